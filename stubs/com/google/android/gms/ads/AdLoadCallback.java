// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads;

/** Answers a full-screen ad load with the ad or the error. */
public abstract class AdLoadCallback<T> {
  public void onAdLoaded(T ad) {}
  public void onAdFailedToLoad(LoadAdError error) {}
}
