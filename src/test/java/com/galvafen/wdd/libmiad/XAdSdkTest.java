/*
 * Checks the three outcomes of XAdSdk.init in one run: an id and key succeed, an empty key is
 * refused with the SDK's code, and a null context fails.
 */
package com.galvafen.wdd.libmiad;

import static com.galvafen.wdd.libmiad.Events.idle;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XAdSdkTest {

  @Test
  public void initReportsSuccessRefusalAndMissingContextOnTheMainThread() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Events started = new Events();
    Events refused = new Events();
    Events noContext = new Events();

    XAdSdk.init(activity, true, false, "app-id", "app-key", started);
    XAdSdk.init(activity, false, true, "app-id", "", refused);
    XAdSdk.init(null, false, false, "app-id", "app-key", noContext);
    // Nothing is heard before idle, so even the null-context failure is posted to the main thread
    // rather than reported synchronously.
    assertEquals(List.of(), noContext.heard);
    idle();

    assertEquals(List.of("succeeded"), started.heard);
    // -1 is MiMoNewSdk.ERROR_NO_APP, passed on as "errorCode: -1".
    assertEquals(List.of("failed: errorCode: -1"), refused.heard);
    assertEquals(List.of("failed: Context is null"), noContext.heard);
  }
}
