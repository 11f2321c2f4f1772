package com.galvafen.wdd.libmiad.listener;

/**
 * 激励视频广告开屏 互动 回调.
 */
public interface OnRewardVideoAdListener {

  /**
   * 视频广告出错.
   *
   * @param msg 错误信息
   */
  void onAdError(String msg);

  /**
   * 广告点击接口.
   */
  void onAdClicked();

  /**
   * 广告关闭接口.
   */
  void onAdClosed();

  /**
   * 广告展示回调接口.
   */
  void onAdShown();

  /**
   * 广告跳过回调接口.
   */
  void onAdVideoSkipped();

  /**
   * 广告视频播放完成接口.
   */
  void onAdVideoComplete();

  /**
   * 广告奖励发放回调接口.
   */
  void onAdReward();

  /**
   * 广告视频加载完成.
   */
  void onVideoAdLoaded();
}
