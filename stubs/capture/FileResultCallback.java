package capture;

/** Stand-in for the maker's cartoon library's saved-file callback (not served). */
public interface FileResultCallback {
    /** Takes the path of the file that was saved, or null when the save failed. */
    void onResult(String filePath);
}
