/*
 * Hook that RewardVideoAdViewModel calls when the SDK delivers a non-null reward video ad.
 */
package com.galvafen.wdd.libmiad.listener;

public interface OnRewardVideoLoaderListener {
  /**
   * 广告视频加载完成
   */
  void onVideoAdLoaded();
}
