/*
 * Loads a reward video through a RewardVideoAdViewModel scoped to the given activity and relays
 * results to an OnRewardVideoAdListener. The constructor gets the ViewModel via
 * AdViewModelFactory, installs a loader hook, replaces any earlier error observer and only then
 * starts the request, so no result arrives before both are in place. When the hook fires, the
 * listener hears onVideoAdLoaded and an interaction listener is attached to the stored ad. That
 * listener forwards each SDK event through a_2.a. showVideo plays the stored ad, and releaseAd
 * drops this object's references.
 */
package com.galvafen.wdd.libmiad.reward;

import a.a.a.a.a.a_2;
import a.a.a.a.a.b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.galvafen.wdd.libmiad.listener.OnRewardVideoAdListener;
import com.galvafen.wdd.libmiad.listener.OnRewardVideoLoaderListener;
import com.galvafen.wdd.libmiad.model.AdViewModelFactory;
import com.galvafen.wdd.libmiad.model.RewardVideoAdViewModel;

import java.lang.ref.WeakReference;

/**
 * 激励广告 业务类.
 */

public class AdRewardVideo {

  /**
   * ViewModelProvider returns the instance already stored for the activity, so every AdRewardVideo
   * on one activity shares it and ids passed after the first creation are ignored.
   */
  private RewardVideoAdViewModel mViewModel;
  private WeakReference<AppCompatActivity> mActivity;
  private OnRewardVideoAdListener mOnRewardVideoAdListener;

  public AdRewardVideo(final AppCompatActivity activity, String adRVId, String adHorizontalRVId,
      AdParams adParams,
      final OnRewardVideoAdListener listener) {
    // On a null activity the listener, if any, is told "activity is null" and every field stays
    // null.
    if (activity == null) {
      setListenerCall(listener, "activity is null");
      return;
    }
    // With no listener nothing is loaded; only a log line records it.
    if (listener == null) {
      b.a("listener", "OnRewardVideoAdListener is null");
      return;
    }
    //弱引用这里的Activity， 防止内存泄漏
    this.mActivity = new WeakReference<AppCompatActivity>(activity);
    this.mOnRewardVideoAdListener = listener;
    mViewModel = new ViewModelProvider(activity,
        new AdViewModelFactory(activity.getApplication(), adRVId, adHorizontalRVId))
        .get(RewardVideoAdViewModel.class);
    // Replaces the hook of any earlier AdRewardVideo on the shared ViewModel, so only the newest
    // object hears loads.
    mViewModel.setonRewardVideoAdLoadedListener(new OnRewardVideoLoaderListener() {

      @Override
      public void onVideoAdLoaded() {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            // Reads mOnRewardVideoAdListener when run; after a releaseAd there is no one to tell.
            if (mOnRewardVideoAdListener != null) {
              mOnRewardVideoAdListener.onVideoAdLoaded();
              getCallBackAd(mOnRewardVideoAdListener);
            }
          }
        });
      }
    });
    b.a("AAAAAA", "getAdError");
    //设置错误回调
    // The ViewModel outlives this object: drop an earlier object's observer and the last error,
    // so that only this request's error is heard.
    mViewModel.getAdError().removeObservers(this.mActivity.get());
    mViewModel.getAdError().setValue(null);
    mViewModel.getAdError().observe(this.mActivity.get(), new Observer<MMAdError>() {
      @Override
      public void onChanged(final MMAdError error) {
        if (error == null) {
          return;
        }
        // Uses the constructor's listener argument rather than the field, so errors still arrive
        // after releaseAd until the activity's lifecycle removes the observer.
        a_2.a(new Runnable() {
          @Override
          public void run() {
            if (error.errorMessage != null) {
              listener.onAdError(error.errorMessage);
            } else {
              listener.onAdError("ad load failed, please check mi log");
            }
          }
        });
      }
    });
    // Runs last, after the hook and the observer are in place.
    mViewModel.requestAd(activity, adParams);
  }

  /**
   * Expects mAd to hold an ad; the ViewModel only calls the loaded hook once it has stored one.
   */
  private void getCallBackAd(final OnRewardVideoAdListener listener) {
    b.a("AAAAAA", "getCallBackAd");
    //广告成功加载，通过 LiveData的方法进行回调数据
    mViewModel.getAd().getValue()
        .setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {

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
          public void onAdError(MMRewardVideoAd ad, final MMAdError error) {
            a_2.a(new Runnable() {
              @Override
              public void run() {
                if (error.errorMessage != null) {
                  listener.onAdError(error.errorMessage);
                } else {
                  listener.onAdError("ad load failed, please check mi log");
                }
              }
            });
          }

          @Override
          public void onAdClosed(final MMRewardVideoAd ad) {
            a_2.a(new Runnable() {
              @Override
              public void run() {
                b.a("onAdClosed", "ad video closed");
                // Only an expired ad is destroyed on close; an unexpired one stays in mAd, where
                // showVideo still finds it.
                if (ad != null) {
                  if (ad.isExpired()) {
                    ad.destroy();
                  }
                }
                listener.onAdClosed();
              }
            });
          }
        });
  }

  /**
   * Used only for the null-activity case; a null msg is dropped without a callback.
   */
  private void setListenerCall(final OnRewardVideoAdListener listener, final String msg) {
    if (listener != null) {
      a_2.a(new Runnable() {
        @Override
        public void run() {
          if (msg != null) {
            listener.onAdError(msg);
          }
        }
      });
    }
  }

  /**
   * Clears this object's references only; the ad itself is destroyed when the ViewModel's
   * onCleared runs.
   */
  public void releaseAd() {
    if (mViewModel != null) {
      mViewModel = null;
    }
    if (mOnRewardVideoAdListener != null) {
      mOnRewardVideoAdListener = null;
    }
    if (mActivity != null) {
      mActivity.clear();
    }
  }

  //展示广告
  public void showVideo() {
    // Does nothing until an ad is stored; mViewModel is null after releaseAd, so calls must come
    // before it.
    if (mViewModel.getAd().getValue() != null) {
      a_2.a(new Runnable() {
        @Override
        public void run() {
          // The ad is read again when the runnable runs, and mActivity.get() yields null once the
          // activity has been collected or releaseAd cleared it.
          mViewModel.getAd().getValue().showAd(mActivity.get());
        }
      });
    }
  }

}
