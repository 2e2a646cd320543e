package app.tasks;

/** Stand-in for an ad SDK's ad releaser (the SDK is not served): lets go of a loaded ad. */
public class KsAdReleaser {
    public void release() {
    }
}
