// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public class AdManagerInterstitialAd {
  private FullScreenContentCallback callback;

  private AdManagerInterstitialAd() {}

  public static void load(Context context, String adUnitId, AdManagerAdRequest request,
      AdManagerInterstitialAdLoadCallback callback) {
    StandInAds.load(adUnitId, new AdManagerInterstitialAd(), callback);
  }

  public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
  public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

  /**
   * Displays nothing and reports an instant close; Google Mobile Ads displays the ad.
   */
  public void show(Activity activity) { StandInAds.show(callback, null); }
}
