// Stand-in for the ad SDK: the listener that hears how the SDK's start went.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {

  void onSuccess();

  void onFailed(int code);
}
