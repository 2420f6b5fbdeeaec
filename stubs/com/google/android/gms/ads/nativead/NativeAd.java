// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A native ad's assets, null where it has none; loaded ads have none, a test may subclass. */
public abstract class NativeAd {
  public String getHeadline() { return null; }
  public String getBody() { return null; }
  public String getCallToAction() { return null; }
  public Image getIcon() { return null; }
  public String getPrice() { return null; }
  public Double getStarRating() { return null; }
  public String getAdvertiser() { return null; }

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
