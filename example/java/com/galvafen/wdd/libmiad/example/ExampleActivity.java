/*
 * Starts the ad SDK in onCreate and builds an AdRewardVideo only once the init listener reports
 * success, so the whole chain of init, then load, then show runs through callbacks rather than in
 * sequence. The video's loaded callback shows the ad at once, so nothing else has to poll for
 * readiness. The field mRewardVideo is shared by the load step, that callback and onDestroy, which
 * releases it. Failures at any step are only printed and are not retried.
 */
package com.galvafen.wdd.libmiad.example;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvafen.wdd.libmiad.XAdSdk;
import com.galvafen.wdd.libmiad.listener.OnAdInitListener;
import com.galvafen.wdd.libmiad.listener.OnRewardVideoAdListener;
import com.galvafen.wdd.libmiad.reward.AdParams;
import com.galvafen.wdd.libmiad.reward.AdRewardVideo;

/**
 * An app's screen: starts the ad SDK, loads a reward video and shows it once it is loaded.
 */
public class ExampleActivity extends AppCompatActivity {

  /**
   * Stays null until init has succeeded, so every reader must allow for null.
   */
  private AdRewardVideo mRewardVideo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    XAdSdk.init(this, true, false, "example-app-id", "example-app-key", new OnAdInitListener() {
      @Override
      public void onSucceed() {
        System.out.println("init: succeeded");
        // Loading starts here, not in onCreate, so that no ad request is made before the SDK is up
        // or after init has failed.
        loadRewardVideo();
      }

      @Override
      public void onFailed(String errorMsg) {
        System.out.println("init: failed, " + errorMsg);
      }
    });
  }

  private void loadRewardVideo() {
    AdParams params = new AdParams.Builder()
        .setRewardName("coins")
        .setRewardCount(10)
        .setUserId("user-1")
        .build();
    mRewardVideo = new AdRewardVideo(this, "portrait-tag-id", "horizontal-tag-id", params,
        new OnRewardVideoAdListener() {
          @Override
          public void onAdError(String msg) {
            System.out.println("ad: error, " + msg);
          }

          @Override
          public void onAdClicked() {
            System.out.println("ad: clicked");
          }

          @Override
          public void onAdClosed() {
            System.out.println("ad: closed");
          }

          @Override
          public void onAdShown() {
            System.out.println("ad: shown");
          }

          @Override
          public void onAdVideoSkipped() {
            System.out.println("ad: video skipped");
          }

          @Override
          public void onAdVideoComplete() {
            System.out.println("ad: video complete");
          }

          @Override
          public void onAdReward() {
            System.out.println("ad: reward");
          }

          @Override
          public void onVideoAdLoaded() {
            System.out.println("ad: loaded");
            // Reads the field rather than a local, which relies on the constructor having returned
            // and assigned it before this callback runs; the tests show the load answer arrives
            // later on the main thread.
            mRewardVideo.showVideo();
          }
        });
  }

  @Override
  protected void onDestroy() {
    // Null when init failed or the screen closed before init answered, and in both cases there is
    // no ad to release.
    if (mRewardVideo != null) {
      mRewardVideo.releaseAd();
    }
    super.onDestroy();
  }
}
