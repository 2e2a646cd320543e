package app.tasks;

/** Stand-in for an ad SDK's native ad loader (the SDK is not served): the loaded ad. */
public class NativeAdLoader {
    public Ad nativeAd;

    public interface Ad {
        void setVideoPlayListener(Object listener);
    }
}
