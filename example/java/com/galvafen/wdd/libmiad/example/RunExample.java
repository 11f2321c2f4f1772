package com.galvafen.wdd.libmiad.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the example app under Robolectric (the host): opens ExampleActivity, lets its main thread
 * run until the ad has played, then closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

  @Test
  public void run() {
    ActivityController<ExampleActivity> controller =
        Robolectric.buildActivity(ExampleActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    controller.pause().stop().destroy();
  }
}
