// Stand-in for the ad SDK (no ad service is reached): loads a reward video for one ad tag id.
package com.xiaomi.ad.mediation.rewardvideoad;

import a.a.a.a.a.a_2;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {

  /** The code a load fails with when no ad tag id was given. */
  public static final int ERROR_NO_TAG_ID = -2;

  private final String tagId;

  public MMAdRewardVideo(Context context, String tagId) {
    this.tagId = tagId;
  }

  /** The stand-in has nothing to prepare before a load. */
  public void onCreate() {
  }

  /**
   * Answers on the main thread: an error when the tag id is empty, else an ad made from the config.
   */
  public void load(final MMAdConfig config, final RewardVideoAdListener listener) {
    a_2.a(new Runnable() {
      @Override
      public void run() {
        if (TextUtils.isEmpty(tagId)) {
          listener.onRewardVideoAdLoadError(new MMAdError(ERROR_NO_TAG_ID, "ad tag id is empty"));
        } else {
          listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config));
        }
      }
    });
  }

  public interface RewardVideoAdListener {

    void onRewardVideoAdLoadError(MMAdError error);

    void onRewardVideoAdLoaded(MMRewardVideoAd ad);
  }
}
