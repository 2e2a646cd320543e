package app.tasks;

/** Stand-in for an ad SDK's ad closer (the SDK is not served): closes a shown ad. */
public class KsAdCloser {
    public void close() {
    }
}
