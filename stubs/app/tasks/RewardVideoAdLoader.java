package app.tasks;

/** Stand-in for an ad SDK's reward video ad loader (the SDK is not served): the loaded ad. */
public class RewardVideoAdLoader {
    public Ad rewardVideoAd;

    public interface Ad {
        void setRewardAdInteractionListener(Object listener);
    }
}
