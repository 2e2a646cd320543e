package app.tasks;

/** Stand-in for an ad SDK's full-screen video ad loader (the SDK is not served): the loaded ad. */
public class FullVideoAdLoader {
    public Ad fullScreenVideoAd;

    public interface Ad {
        void setFullScreenVideoAdInteractionListener(Object listener);
    }
}
