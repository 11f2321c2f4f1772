/*
 * Starts the ad mediation SDK and reports the outcome to an optional listener. init only forwards
 * to initMISdk, which first hands the debug flag to b.a and then, given a context, calls
 * MiMoNewSdk.init with a config built from debug and staging. Each SDK result, success or failure,
 * is wrapped in a Runnable passed to a_2.a before the listener hears it. A null context skips the
 * SDK and reports failure the same way.
 */
package com.galvafen.wdd.libmiad;

import a.a.a.a.a.a_2;
import a.a.a.a.a.b;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.galvafen.wdd.libmiad.listener.OnAdInitListener;

/**
 * XMi SDK 初始化入口.
 */
public class XAdSdk {

  public static void init(Context context, final boolean debug, final boolean staging,
      final String appId,
      final String appKey, final OnAdInitListener listener) {
    initMISdk(context, debug, staging, appId, appKey, listener);
  }

  /**
   * 初始化 MISdk 方法.
   *
   * @param context 上下文
   * @param debug 是否打开调试
   * @param staging 环境
   * @param appId appId
   * @param appKey appKey
   * @param listener 检测回调
   */
  public static void initMISdk(Context context, final boolean debug, boolean staging,
      String appId, String appKey, final OnAdInitListener listener) {
    b.a(debug);
    if (context != null) {
      MiMoNewSdk.init(context, appId, appKey,
          new MIMOAdSdkConfig.Builder().setDebug(debug).setStaging(staging).build(),
          new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
              if (listener != null) {
                a_2.a(new Runnable() {
                  @Override
                  public void run() {
                    listener.onSucceed();
                  }
                });
              }
            }

            @Override
            public void onFailed(final int errorCode) {
              if (listener != null) {
                a_2.a(new Runnable() {
                  @Override
                  public void run() {
                    // The listener only takes text, so the int code is folded into a string, e.g.
                    // code 3 gives "errorCode: 3".
                    listener.onFailed("errorCode: " + errorCode);
                  }
                });
              }
            }
          });
    } else {
      // Without a context nothing is initialised, and a null listener means the failure goes
      // unreported.
      if (listener != null) {
        a_2.a(new Runnable() {
          @Override
          public void run() {
            listener.onFailed("Context is null");
          }
        });
      }
    }
  }

  /**
   * 个性化投放开关.
   *
   * @param enabled 是否开启个性化广告
   */
  public static void setPersonalizedAdEnabled(boolean enabled) {
    MiMoNewSdk.setPersonalizedAdEnabled(enabled);
  }
}
