// Stand-in for the ad SDK: an error that a load or a show ends in.
package com.xiaomi.ad.mediation;

public class MMAdError {

  public int errorCode;
  public String errorMessage;
  public String externalErrorCode;

  /** Leaves errorMessage null. */
  public MMAdError(int errorCode) {
    this.errorCode = errorCode;
  }

  public MMAdError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }
}
