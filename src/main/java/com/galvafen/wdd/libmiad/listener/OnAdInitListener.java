package com.galvafen.wdd.libmiad.listener;

/**
 * 广告初始化回调.
 */
public interface OnAdInitListener {

  /**
   * 初始化成功.
   */
  void onSucceed();

  /**
   * 初始化失败.
   *
   * @param errorMsg 错误信息
   */
  void onFailed(String errorMsg);
}
