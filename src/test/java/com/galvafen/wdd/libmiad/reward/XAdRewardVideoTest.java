/*
 * Tests XAdRewardVideo, which is shown with show() and freed with release(), using a Robolectric
 * activity and the SDK's reward-video classes. It checks a full show, that a show after release
 * reports the destroyed error through the listener, and which tag id each orientation uses.
 */
package com.galvafen.wdd.libmiad.reward;

import static com.galvafen.wdd.libmiad.Events.idle;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.galvafen.wdd.libmiad.Events;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XAdRewardVideoTest {

  private final AppCompatActivity activity =
      Robolectric.buildActivity(AppCompatActivity.class).setup().get();

  @Test
  public void loadsShowsAndAfterReleaseRefusesToShow() {
    Events events = new Events();
    XAdRewardVideo video = new XAdRewardVideo(activity, "portrait", "horizontal",
        new AdParams.Builder().build(), events);
    idle();
    assertEquals(List.of("loaded"), events.heard);

    video.show();
    idle();
    assertEquals(List.of("loaded", "shown", "video complete", "reward", "closed"), events.heard);

    events.heard.clear();
    // After release the ad is destroyed but still answers, so show() yields an error event instead
    // of silence.
    video.release();
    video.show();
    idle();
    assertEquals(List.of("error: ad is destroyed"), events.heard);
  }

  @Test
  public void orientationPicksTheIdThatLoads() {
    Events horizontal = new Events();
    Events portrait = new Events();
    Events portraitOnly = new Events();
    // The horizontal flag selects the horizontal id, so the empty portrait id is never tried and
    // the load succeeds.
    new XAdRewardVideo(activity, "", "horizontal",
        new AdParams.Builder().setIsHorizontal(true).build(), horizontal);
    // Without the flag the empty portrait id is used, so the load fails.
    new XAdRewardVideo(activity, "", "horizontal", new AdParams.Builder().build(), portrait);
    // A null horizontal id is never read in portrait mode.
    new XAdRewardVideo(activity, "portrait", null, new AdParams.Builder().build(), portraitOnly);
    idle();

    assertEquals(List.of("loaded"), horizontal.heard);
    assertEquals(List.of("error: ad tag id is empty"), portrait.heard);
    assertEquals(List.of("loaded"), portraitOnly.heard);
  }
}
