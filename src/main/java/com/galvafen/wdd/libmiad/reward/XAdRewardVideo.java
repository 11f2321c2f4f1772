/*
 * Loads and shows a reward video without a ViewModel, keeping the loaded ad in its own field and
 * implementing AdRewardVideoApi's show and release. The constructor creates one MMAdRewardVideo
 * per non-null id and builds a load listener that captures the caller's listener. It ends by
 * calling requestAd, which fills an MMAdConfig from AdParams and loads with the loader the
 * orientation selects. A loaded ad is stored in mAd; then, through a_2.a, the listener hears
 * onVideoAdLoaded and getCallBackAd attaches the interaction listener. Both load and display
 * errors go through setCallBackError.
 */
package com.galvafen.wdd.libmiad.reward;

import a.a.a.a.a.a_2;
import a.a.a.a.a.b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.galvafen.wdd.libmiad.listener.AdRewardVideoApi;
import com.galvafen.wdd.libmiad.listener.OnRewardVideoAdListener;

import java.lang.ref.WeakReference;

/**
 * 激励广告 业务类
 */
public class XAdRewardVideo implements AdRewardVideoApi {

  /**
   * Each stays null when its id is null; requestAd loads the one that the orientation picks.
   */
  private MMAdRewardVideo mAdRewardVideo;
  /**
   * Landscape loader; must exist whenever AdParams.isHorizontal is true.
   */
  private MMAdRewardVideo mAdHorRewardVideo;
  /**
   * Holds only the latest loaded ad; no observer is attached in this class, so it serves as a
   * holder for show and release.
   */
  private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
  /**
   * Built in the constructor before requestAd runs, since load receives it.
   */
  private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener;
  private WeakReference<AppCompatActivity> mActivity;

  public XAdRewardVideo(final AppCompatActivity activity, String adRVId, String adHorizontalRVId,
      AdParams adParams,
      final OnRewardVideoAdListener listener) {
    // A null activity or listener is only logged; the caller gets no callback and nothing loads.
    if (activity == null) {
      b.a("XActivity", "Activity is null");
      return;
    }
    if (listener == null) {
      b.a("XListener", "Listener is null");
      return;
    }
    //弱引用这里的Activity， 防止内存泄漏
    this.mActivity = new WeakReference<AppCompatActivity>(activity);

    // The loaders get the application context, so they keep no reference to the activity.
    if (adRVId != null) {
      mAdRewardVideo = new MMAdRewardVideo(activity.getApplicationContext(), adRVId);
      mAdRewardVideo.onCreate();
    }
    if (adHorizontalRVId != null) {
      mAdHorRewardVideo = new MMAdRewardVideo(activity.getApplicationContext(), adHorizontalRVId);
      mAdHorRewardVideo.onCreate();
    }
    mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {

      @Override
      public void onRewardVideoAdLoadError(MMAdError error) {
        b.a("onRewardVideoAdLoadError", "Error+++" + error.errorCode);
        b.a("onRewardVideoAdLoadError", "+++" + error.externalErrorCode);
        b.a("onRewardVideoAdLoadError", "+++" + error.errorMessage);
        // Only the message reaches the listener; the codes appear in the log alone.
        setCallBackError(listener, error.errorMessage);
      }

      @Override
      public void onRewardVideoAdLoaded(final MMRewardVideoAd mmRewardVideoAd) {
        b.a("AAAAAA", "onRewardVideoAdLoaded");
        if (mmRewardVideoAd != null) {
          // Stored before the runnable is queued, so show can find the ad by the time the listener
          // hears about it.
          mAd.setValue(mmRewardVideoAd);
          a_2.a(new Runnable() {
            @Override
            public void run() {
              listener.onVideoAdLoaded();
              getCallBackAd(mmRewardVideoAd, listener);
            }
          });
        } else {
          // A null ad becomes an MMAdError with code -100 and its message is reported; a null
          // message falls back to the fixed text.
          setCallBackError(listener, new MMAdError(-100).errorMessage);
        }
      }

    };
    requestAd(activity, adParams);
  }


  /**
   * Each SDK event is forwarded to the caller's listener through a_2.a, and errors reuse
   * setCallBackError.
   */
  private void getCallBackAd(final MMRewardVideoAd mmRewardVideoAd, final OnRewardVideoAdListener listener) {
    //设置广告展示交互回调
    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {


      @Override
      public void onAdClicked(MMRewardVideoAd ad) {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            listener.onAdClicked();
          }
        });
      }

      @Override
      public void onAdShown(MMRewardVideoAd ad) {
        if (listener != null) {
          a_2.a(new Runnable() {
            @Override
            public void run() {
              listener.onAdShown();
            }
          });
        }
      }

      @Override
      public void onAdVideoSkipped(MMRewardVideoAd ad) {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            listener.onAdVideoSkipped();
          }
        });
      }

      @Override
      public void onAdVideoComplete(MMRewardVideoAd ad) {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            listener.onAdVideoComplete();
          }
        });
      }

      @Override
      public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            listener.onAdReward();
          }
        });
      }

      @Override
      public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        // Errors while the ad is showing take the same path as load errors, so the listener gets
        // both through onAdError.
        setCallBackError(listener, error.errorMessage);
      }

      @Override
      public void onAdClosed(MMRewardVideoAd ad) {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            listener.onAdClosed();
          }
        });
      }
    });
  }

  /**
   * Example: AdParams built with setIsHorizontal(true) loads with mAdHorRewardVideo, which is
   * created only when adHorizontalRVId was non-null.
   */
  private void requestAd(AppCompatActivity activity, AdParams adParams) {
    MMAdConfig adRewardVideoConfig = new MMAdConfig();
    adRewardVideoConfig.supportDeeplink = adParams.isSupportDeepLink();
    adRewardVideoConfig.imageHeight = adParams.getImageHeight();
    adRewardVideoConfig.imageWidth = adParams.getImageWidth();
    adRewardVideoConfig.viewWidth = adParams.getViewWidth();
    adRewardVideoConfig.viewHeight = adParams.getViewHeight();
    adRewardVideoConfig.rewardCount = adParams.getRewardCount();
    adRewardVideoConfig.rewardName = adParams.getRewardName();
    adRewardVideoConfig.userId = adParams.getUserId();
    adRewardVideoConfig.setRewardVideoActivity(activity);
    //根据横竖方向选用对应广告id的广告对象加载
    if (adParams.isHorizontal()) {
      mAdHorRewardVideo.load(adRewardVideoConfig, mRewardVideoAdListener);
    } else {
      mAdRewardVideo.load(adRewardVideoConfig, mRewardVideoAdListener);
    }
  }

  /**
   * The listener must be non-null, which the constructor's check ensures; a null message becomes
   * "ad load failed, please check mi log".
   */
  private void setCallBackError(final OnRewardVideoAdListener listener, final String errorMsg) {
    a_2.a(new Runnable() {
      @Override
      public void run() {
        if (errorMsg != null) {
          listener.onAdError(errorMsg);
        } else {
          listener.onAdError("ad load failed, please check mi log");
        }
      }
    });
  }

  /**
   * Destroys only the latest ad; the loaders and the activity reference are left as they are.
   */
  @Override
  public void release() {
    MMRewardVideoAd rewardVideoAd = this.mAd.getValue();
    if (rewardVideoAd != null) {
      rewardVideoAd.destroy();
    }
  }

  /**
   * Does nothing until a load has succeeded; showAd receives null once the activity has been
   * collected.
   */
  @Override
  public void show() {
    MMRewardVideoAd rewardVideoAd = mAd.getValue();
    if (rewardVideoAd != null) {
      rewardVideoAd.showAd(mActivity.get());
    }
  }
}
