/*
 * Immutable request settings, built with the nested Builder and copied field by field into an
 * MMAdConfig by the ad loaders. Each setter stores one value and returns the builder for chaining.
 * build copies the current values into a new AdParams, so later setter calls leave instances
 * already built unchanged, and one builder can produce several. Unset values keep Java defaults:
 * false, 0 and null. The loaders read isHorizontal themselves to choose which ad object loads; the
 * rest go straight into the config.
 */
package com.galvafen.wdd.libmiad.reward;

/**
 * 广告对象参数.
 */
public class AdParams {

  /**
   * When true the landscape loader is used; that loader exists only if a horizontal id was given.
   */
  private final boolean isHorizontal;
  private final boolean supportDeepLink;
  private final int imageWidth;
  private final int imageHeight;
  private final int viewWidth;
  private final int viewHeight;
  private final int rewardCount;
  private final String rewardName;
  private final String userId;

  public boolean isHorizontal() {
    return isHorizontal;
  }

  public boolean isSupportDeepLink() {
    return supportDeepLink;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public int getViewWidth() {
    return viewWidth;
  }

  public int getViewHeight() {
    return viewHeight;
  }

  public int getRewardCount() {
    return rewardCount;
  }

  public String getRewardName() {
    return rewardName;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Private, so Builder.build is the only way to get an instance.
   */
  private AdParams(Builder builder) {
    isHorizontal = builder.isHorizontal;
    supportDeepLink = builder.supportDeepLink;
    imageWidth = builder.imageWidth;
    imageHeight = builder.imageHeight;
    viewWidth = builder.viewWidth;
    viewHeight = builder.viewHeight;
    rewardCount = builder.rewardCount;
    rewardName = builder.rewardName;
    userId = builder.userId;
  }

  public static class Builder {

    private boolean isHorizontal;
    private boolean supportDeepLink;
    private int imageWidth;
    private int imageHeight;
    private int viewWidth;
    private int viewHeight;
    private int rewardCount;
    private String rewardName;
    private String userId;

    /**
     * Nothing is checked: a builder with no setters called yields false, zeros and null strings.
     */
    public AdParams build() {
      return new AdParams(this);
    }

    /**
     * 广告是否是横向.
     *
     * @param isHorizontal 是否是横向
     */
    public Builder setIsHorizontal(boolean isHorizontal) {
      this.isHorizontal = isHorizontal;
      return this;
    }

    /**
     * 广告是否支持deepLink.
     */
    public Builder setSupportDeepLink(boolean supportDeepLink) {
      this.supportDeepLink = supportDeepLink;
      return this;
    }

    /**
     * 图片宽度.
     */
    public Builder setImageWidth(int imageWidth) {
      this.imageWidth = imageWidth;
      return this;
    }

    /**
     * 图片高度.
     */
    public Builder setImageHeight(int imageHeight) {
      this.imageHeight = imageHeight;
      return this;
    }

    /**
     * view宽度.
     */
    public Builder setViewWidth(int viewWidth) {
      this.viewWidth = viewWidth;
      return this;
    }

    /**
     * view高度.
     */
    public Builder setViewHeight(int viewHeight) {
      this.viewHeight = viewHeight;
      return this;
    }

    /**
     * 奖励信息，比如金币数量.
     */
    public Builder setRewardCount(int rewardCount) {
      this.rewardCount = rewardCount;
      return this;
    }

    /**
     * 奖励名称：比如“金币”.
     */
    public Builder setRewardName(String rewardName) {
      this.rewardName = rewardName;
      return this;
    }

    /**
     * 用户 id
     */
    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
  }
}
