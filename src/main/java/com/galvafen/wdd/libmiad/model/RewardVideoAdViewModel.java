/*
 * Holds the reward video loaders and the latest load result for an Android ViewModel owner. The
 * three-argument constructor creates one MMAdRewardVideo per non-null id. requestAd copies
 * AdParams into an MMAdConfig and loads with the portrait or landscape object. The shared listener
 * field routes outcomes: errors go into mAdError, a non-null ad is stored in mAd after the loader
 * hook is queued through a_2.a, and a null ad becomes an MMAdError with code -100. onCleared
 * destroys whatever ad mAd holds.
 */
package com.galvafen.wdd.libmiad.model;

import a.a.a.a.a.a_2;
import a.a.a.a.a.b;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.galvafen.wdd.libmiad.listener.OnRewardVideoLoaderListener;
import com.galvafen.wdd.libmiad.reward.AdParams;

/**
 * 激励视频 ViewModel 架构.
 */

public class RewardVideoAdViewModel extends AndroidViewModel {

  public static final String TAG = "XMI";
  private static String AD_TAG_ID;
  private static String AD_HORIZONTAL_TAG_ID;
  private MMAdRewardVideo mAdRewardVideo;
  private MMAdRewardVideo mAdHorRewardVideo;
  /**
   * Latest ad delivered by the SDK; AdRewardVideo reads it to attach listeners and to show it, and
   * onCleared destroys it.
   */
  private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
  /**
   * Latest load error; AdRewardVideo resets it to null and ignores null values, so null means no
   * error pending.
   */
  private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

  /**
   * The loaded callback calls this without a null check, so it must be set before a non-null ad
   * arrives.
   */
  private OnRewardVideoLoaderListener mOnRewardVideoLoaderListener;

  /**
   * Leaves both loaders null; setRewardVideoCreate must run before requestAd.
   */
  public RewardVideoAdViewModel(@NonNull Application application) {
    super(application);
  }

  public RewardVideoAdViewModel(@NonNull Application application, String adRVId,
      String adHorizontalRVId) {
    super(application);
    setRewardVideoCreate(adRVId, adHorizontalRVId);
  }

  /**
   * 获取广告对象.
   */
  public MutableLiveData<MMRewardVideoAd> getAd() {
    return mAd;
  }

  /**
   * 获取Error.
   *
   * @return 获取mAdError
   */
  public MutableLiveData<MMAdError> getAdError() {
    return mAdError;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Runs when the owner's ViewModelStore is cleared; only the stored ad is destroyed.
    MMRewardVideoAd rewardVideoAd = mAd.getValue();
    if (rewardVideoAd != null) {
      rewardVideoAd.destroy();
    }
  }

  /**
   * 广告请求.
   */
  public void requestAd(final Activity activity, AdParams adParams) {
    // A fresh config per request; every AdParams field except the orientation is copied across,
    // and the activity goes in through setRewardVideoActivity.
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
    // Example: AdParams built with setIsHorizontal(true) loads through mAdHorRewardVideo, which
    // exists only if a horizontal id was given.
    if (adParams.isHorizontal()) {
      mAdHorRewardVideo.load(adRewardVideoConfig, mRewardVideoAdListener);
    } else {
      mAdRewardVideo.load(adRewardVideoConfig, mRewardVideoAdListener);
    }
  }

  /**
   * 新建广告相关对象并调用 onCreate.
   */
  public void setRewardVideoCreate(String adRVId, String adHorizontalRVId) {
    // Each given id gets its ad object; a null id leaves that orientation without one.
    if (adRVId != null) {
      mAdRewardVideo = new MMAdRewardVideo(getApplication(), adRVId);
      mAdRewardVideo.onCreate();
    }
    if (adHorizontalRVId != null) {
      mAdHorRewardVideo = new MMAdRewardVideo(getApplication(), adHorizontalRVId);
      mAdHorRewardVideo.onCreate();
    }
  }

  public void setonRewardVideoAdLoadedListener(
      OnRewardVideoLoaderListener onRewardVideoLoaderListener) {
    this.mOnRewardVideoLoaderListener = onRewardVideoLoaderListener;
  }

  /**
   * 广告的 Listener.
   */
  public MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
      // Codes and message are logged; setValue rather than postValue means this callback has to
      // arrive on the main thread.
      b.a("onRewardVideoAdLoadError", " " + error.errorCode);
      b.a("onRewardVideoAdLoadError", error.externalErrorCode);
      b.a("onRewardVideoAdLoadError", error.errorMessage);
      mAdError.setValue(error);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
      b.a("AAAAAA", "onRewardVideoAdLoaded------");
      if (rewardVideoAd != null) {
        // AdRewardVideo's hook reads getAd().getValue(), so mAd must hold the ad by the time this
        // runnable runs.
        a_2.a(new Runnable() {
          @Override
          public void run() {
            mOnRewardVideoLoaderListener.onVideoAdLoaded();
          }
        });
        mAd.setValue(rewardVideoAd);
      } else {
        // A null ad is reported as a load error with code -100, so mAdError observers handle it
        // like any other failure.
        mAdError.setValue(new MMAdError(-100));
      }
    }
  };
}
