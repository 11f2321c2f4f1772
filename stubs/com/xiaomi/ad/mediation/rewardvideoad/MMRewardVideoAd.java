// Stand-in for the ad SDK (no video plays): a loaded reward video that can be shown once.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

  /** The code a show fails with when the ad is destroyed or there is no activity. */
  public static final int ERROR_SHOW = -3;

  private final MMAdConfig config;
  private RewardVideoAdInteractionListener listener;
  private boolean destroyed;
  private boolean expired;

  public MMRewardVideoAd(MMAdConfig config) {
    this.config = config;
  }

  public void setInteractionListener(RewardVideoAdInteractionListener listener) {
    this.listener = listener;
  }

  /**
   * Plays the ad to its end: shown, video complete, reward, closed; the ad is expired then.
   */
  public void showAd(Activity activity) {
    if (destroyed || activity == null) {
      listener.onAdError(this, new MMAdError(ERROR_SHOW,
          destroyed ? "ad is destroyed" : "activity is null"));
      return;
    }
    listener.onAdShown(this);
    listener.onAdVideoComplete(this);
    listener.onAdReward(this, new MMAdReward(config.rewardName, config.rewardCount));
    expired = true;
    listener.onAdClosed(this);
  }

  public boolean isExpired() {
    return expired;
  }

  public void destroy() {
    destroyed = true;
  }

  public interface RewardVideoAdInteractionListener {

    void onAdClicked(MMRewardVideoAd ad);

    void onAdShown(MMRewardVideoAd ad);

    void onAdVideoSkipped(MMRewardVideoAd ad);

    void onAdVideoComplete(MMRewardVideoAd ad);

    void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

    void onAdError(MMRewardVideoAd ad, MMAdError error);

    void onAdClosed(MMRewardVideoAd ad);
  }
}
