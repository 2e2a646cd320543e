package request;

/** Stand-in for the maker's stark request callback (not served): success, a message and the data. */
public interface RequestCallback {
    void onResult(boolean success, String msg, Object data);
}
