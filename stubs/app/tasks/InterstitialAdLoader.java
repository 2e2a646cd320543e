package app.tasks;

/** Stand-in for an ad SDK's interstitial ad loader (the SDK is not served): the loaded ad. */
public class InterstitialAdLoader {
    public Ad interstitialAd;

    public interface Ad {
        void setAdInteractionListener(Object listener);
    }
}
