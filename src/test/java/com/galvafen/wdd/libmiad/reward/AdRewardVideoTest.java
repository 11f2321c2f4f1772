/*
 * Drives AdRewardVideo on a Robolectric activity and checks the order of listener events for load,
 * show, load errors, release, retries and activity destruction. Some tests reach
 * RewardVideoAdViewModel through a ViewModelProvider on the same activity, either to replay an SDK
 * load callback or to take the held ad. They rely on that provider returning the same instance
 * AdRewardVideo uses, since the view model is scoped to the activity.
 */
package com.galvafen.wdd.libmiad.reward;

import static com.galvafen.wdd.libmiad.Events.idle;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvafen.wdd.libmiad.Events;
import com.galvafen.wdd.libmiad.model.RewardVideoAdViewModel;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdRewardVideoTest {

  /**
   * JUnit makes a new test instance for each method, so every test gets its own activity and its
   * own view model.
   */
  private final ActivityController<AppCompatActivity> controller =
      Robolectric.buildActivity(AppCompatActivity.class).setup();
  private final AdParams params = new AdParams.Builder().setRewardName("coins").setRewardCount(5)
      .build();
  private final Events events = new Events();

  @Test
  public void loadsThenShowsTheVideo() {
    AdRewardVideo video = new AdRewardVideo(controller.get(), "portrait", "horizontal", params,
        events);
    // The load answer is posted, so the listener hears nothing until the looper is drained.
    idle();
    assertEquals(List.of("loaded"), events.heard);

    video.showVideo();
    idle();
    // The order follows MMRewardVideoAd.showAd: shown, then video complete, then reward, then
    // closed.
    assertEquals(List.of("loaded", "shown", "video complete", "reward", "closed"), events.heard);
  }

  @Test
  public void failedLoadReachesTheListener() {
    // Default params are not horizontal, so the empty portrait id is the one used and
    // MMAdRewardVideo fails with its empty-id message.
    new AdRewardVideo(controller.get(), "", "horizontal", params, events);
    idle();
    assertEquals(List.of("error: ad tag id is empty"), events.heard);
  }

  @Test
  public void portraitIdAloneLoads() {
    // A null horizontal id does no harm while only the portrait id is used.
    new AdRewardVideo(controller.get(), "portrait", null, params, events);
    idle();
    assertEquals(List.of("loaded"), events.heard);
  }

  @Test
  public void adArrivingAfterReleaseIsIgnored() {
    AdRewardVideo video = new AdRewardVideo(controller.get(), "portrait", "horizontal", params,
        events);
    // Released before the posted load answer runs, so that answer must be dropped rather than
    // reported.
    video.releaseAd();
    controller.pause().stop().destroy();
    idle();
    assertEquals(List.of(), events.heard);
  }

  @Test
  public void nullAdIsAnErrorNotALoad() {
    new AdRewardVideo(controller.get(), "", "horizontal", params, events);
    idle();
    events.heard.clear();
    // Calls the view model's SDK listener directly with a null ad, which must be reported as an
    // error, not as loaded.
    new ViewModelProvider(controller.get()).get(RewardVideoAdViewModel.class)
        .mRewardVideoAdListener.onRewardVideoAdLoaded(null);
    idle();
    assertEquals(List.of("error: ad load failed, please check mi log"), events.heard);
  }

  @Test
  public void retryHearsOnlyItsOwnError() {
    new AdRewardVideo(controller.get(), "", "horizontal", params, events);
    idle();
    Events retry = new Events();
    // The second video shares the activity's view model, and the first listener must not hear the
    // retry's error a second time.
    new AdRewardVideo(controller.get(), "", "horizontal", params, retry);
    idle();
    assertEquals(List.of("error: ad tag id is empty"), events.heard);
    assertEquals(List.of("error: ad tag id is empty"), retry.heard);
  }

  @Test
  public void nullActivityIsAnError() {
    // A null activity is reported through the listener after idle instead of being thrown.
    new AdRewardVideo(null, "portrait", "horizontal", params, events);
    idle();
    assertEquals(List.of("error: activity is null"), events.heard);
  }

  @Test
  public void destroyedActivityDestroysTheHeldAd() {
    new AdRewardVideo(controller.get(), "portrait", "horizontal", params, events);
    idle();
    MMRewardVideoAd ad = new ViewModelProvider(controller.get())
        .get(RewardVideoAdViewModel.class).getAd().getValue();

    controller.pause().stop().destroy();
    // Showing the held ad on a fresh activity yields "ad is destroyed", which proves that
    // destroying the first activity called destroy() on the ad.
    ad.showAd(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    idle();
    assertEquals(List.of("loaded", "error: ad is destroyed"), events.heard);
  }
}
