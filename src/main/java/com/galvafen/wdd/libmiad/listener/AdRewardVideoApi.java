package com.galvafen.wdd.libmiad.listener;

/**
 * 激励视频广告互动接口，包括展示和释放.
 */
public interface AdRewardVideoApi {

  /**
   * 释放广告（在fragment或者Activity销毁时释放广告，否则会有内存问题产生）
   */
  void release();

  /**
   * 显示广告.
   */
  void show();
}
