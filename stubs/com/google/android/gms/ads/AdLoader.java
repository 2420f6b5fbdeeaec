// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; a loaded ad is blank (all assets null). */
public class AdLoader {
  private final String adUnitId;
  private final NativeAd.OnNativeAdLoadedListener nativeListener;
  private final AdListener adListener;

  private AdLoader(Builder b) {
    adUnitId = b.adUnitId;
    nativeListener = b.nativeListener;
    adListener = b.adListener;
  }

  /**
   * Ignores the request; the id alone decides success, unlike Google Mobile Ads, which sends the
   * request to its servers.
   */
  public void loadAd(AdRequest request) {
    final LoadAdError error = StandInAds.loadError(adUnitId);
    StandInAds.post(() -> {
      if (error != null) {
        if (adListener != null) adListener.onAdFailedToLoad(error);
        return;
      }
      if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd() {});
      if (adListener != null) adListener.onAdLoaded();
    });
  }

  public static class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) {
      nativeListener = l;
      return this;
    }

    public Builder withAdListener(AdListener l) {
      adListener = l;
      return this;
    }

    public AdLoader build() { return new AdLoader(this); }
  }
}
