// Stand-in for the ad SDK (no ad service is reached): starts when the app gives an id and a key.
package com.xiaomi.ad.mediation.mimonew;

import a.a.a.a.a.a_2;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

  /** The code the SDK refuses a start with when the app id or key is missing. */
  public static final int ERROR_NO_APP = -1;

  private static boolean personalizedAdEnabled = true;

  /**
   * Answers on the main thread: onSuccess when appId and appKey are both given, else onFailed.
   */
  public static void init(Context context, final String appId, final String appKey,
      MIMOAdSdkConfig config, final IMediationConfigInitListener listener) {
    a_2.a(new Runnable() {
      @Override
      public void run() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
          listener.onFailed(ERROR_NO_APP);
        } else {
          listener.onSuccess();
        }
      }
    });
  }

  public static void setPersonalizedAdEnabled(boolean enabled) {
    personalizedAdEnabled = enabled;
  }
}
