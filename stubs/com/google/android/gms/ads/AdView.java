// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner; a loaded ad has no creative, so the view stays empty. */
public class AdView extends FrameLayout {
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) { super(context); }

  public void setAdSize(AdSize adSize) {}
  public String getAdUnitId() { return adUnitId; }
  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
  public AdListener getAdListener() { return adListener; }
  public void setAdListener(AdListener adListener) { this.adListener = adListener; }

  public void loadAd(AdRequest request) {
    final LoadAdError error = StandInAds.loadError(adUnitId);
    final AdListener listener = adListener;
    if (listener == null) return;
    StandInAds.post(() -> {
      if (error == null) listener.onAdLoaded();
      else listener.onAdFailedToLoad(error);
    });
  }
}
