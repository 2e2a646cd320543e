package capture;

/** Stand-in for the maker's cartoon library's saved-file callback (not served); nothing calls it. */
public interface FileResultCallback {
}
