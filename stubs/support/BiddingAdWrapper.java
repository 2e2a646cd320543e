package support;

/** Stand-in for an ad SDK's bidding wrapper (the SDK is not served): the ad and its price. */
public abstract class BiddingAdWrapper {
    public BiddingAd biddingAd;

    public abstract Number getCpm();

    public interface BiddingAd {
        void sendWinNotification(int price);
    }
}
