package com.galvafen.wdd.libmiad.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 使用ViewModel 重用 RewardVideoAd.
 */
public class AdViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private Application mApplication;
  private String mAdRVId;
  private String mAdHorizontalRVId;

  /**
   * The two ids are handed unchanged to the ViewModel, which creates an ad object for each non-null
   * one.
   */
  public AdViewModelFactory(Application application, String adRVId, String adHorizontalRVId) {
    this.mApplication = application;
    this.mAdRVId = adRVId;
    this.mAdHorizontalRVId = adHorizontalRVId;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // Ignores modelClass and always builds RewardVideoAdViewModel, so any other requested class
    // gets the wrong type.
    return (T) new RewardVideoAdViewModel(mApplication, mAdRVId, mAdHorizontalRVId);
  }
}
