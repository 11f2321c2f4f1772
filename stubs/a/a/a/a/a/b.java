// Stand-in for a helper of the ad SDK's binary (an obfuscated name): the debug switch and debug log.
package a.a.a.a.a;

import android.util.Log;

public class b {

  private static boolean debug;

  /**
   * Turns the debug log on or off.
   */
  public static void a(boolean enabled) {
    debug = enabled;
  }

  /**
   * Writes a debug log line while the switch is on.
   */
  public static void a(String tag, String msg) {
    if (debug) {
      Log.d(tag, String.valueOf(msg));
    }
  }
}
