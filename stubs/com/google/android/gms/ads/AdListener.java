// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}
  public void onAdFailedToLoad(LoadAdError error) {}
  public void onAdClicked() {}
}
