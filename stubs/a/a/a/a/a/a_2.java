// Stand-in for a helper of the ad SDK's binary (an obfuscated name): hands work to the main thread.
package a.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 {

  /**
   * Posts the runnable to the main thread, so it never runs inside the caller's own frame.
   */
  public static void a(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
