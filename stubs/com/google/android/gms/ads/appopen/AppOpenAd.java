// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

/**
 * Loading hands StandInAds a new ad with no content; unlike Google Mobile Ads, it ignores the
 * context and request, and show ignores the activity.
 */
public class AppOpenAd {
  private FullScreenContentCallback callback;

  private AppOpenAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      AppOpenAdLoadCallback callback) {
    StandInAds.load(adUnitId, new AppOpenAd(), callback);
  }

  public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
  public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

  public void show(Activity activity) { StandInAds.show(callback, null); }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
