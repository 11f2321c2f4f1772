/*
 * Implements both the init listener and the reward-video listener, and each callback appends one
 * fixed string, with the message added for the two error callbacks. A test can therefore compare
 * the whole ordered list with a single List.of(...). idle drains the main looper, which is needed
 * because the SDK classes post their answers there instead of calling back at once.
 */
package com.galvafen.wdd.libmiad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvafen.wdd.libmiad.listener.OnAdInitListener;
import com.galvafen.wdd.libmiad.listener.OnRewardVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Records, in order, what an app's listener hears.
 */
public class Events implements OnAdInitListener, OnRewardVideoAdListener {

  /**
   * Public and mutable so that a test can clear it between steps and check only what came after.
   */
  public final List<String> heard = new ArrayList<>();

  /** Runs all that waits on the main thread, as the app's looper would. */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Override
  public void onSucceed() {
    heard.add("succeeded");
  }

  @Override
  public void onFailed(String errorMsg) {
    // Keeps the message word for word, for example "failed: Context is null".
    heard.add("failed: " + errorMsg);
  }

  @Override
  public void onAdError(String msg) {
    heard.add("error: " + msg);
  }

  @Override
  public void onAdClicked() {
    heard.add("clicked");
  }

  @Override
  public void onAdClosed() {
    heard.add("closed");
  }

  @Override
  public void onAdShown() {
    heard.add("shown");
  }

  @Override
  public void onAdVideoSkipped() {
    heard.add("skipped");
  }

  @Override
  public void onAdVideoComplete() {
    heard.add("video complete");
  }

  @Override
  public void onAdReward() {
    heard.add("reward");
  }

  @Override
  public void onVideoAdLoaded() {
    heard.add("loaded");
  }
}
