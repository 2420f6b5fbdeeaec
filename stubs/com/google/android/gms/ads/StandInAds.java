// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared by the ads stand-in: the ad unit id check and delivery on the main looper. */
public final class StandInAds {
  private StandInAds() {}

  public static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  /** Null for an id of the form ca-app-pub-N/N (a blank ad loads), else the load error. */
  public static LoadAdError loadError(String adUnitId) {
    if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) return null;
    return new LoadAdError(1, "Invalid request: bad ad unit id '" + adUnitId + "'",
        "com.google.android.gms.ads");
  }

  /** Answers a full-screen ad load later with {@code ad}, or with the error for a bad id. */
  public static <T> void load(String adUnitId, final T ad, final AdLoadCallback<T> callback) {
    final LoadAdError error = loadError(adUnitId);
    if (callback == null) return;
    post(() -> {
      if (error == null) callback.onAdLoaded(ad);
      else callback.onAdFailedToLoad(error);
    });
  }

  /** Reports a full-screen ad the user closes at once; {@code reward} runs before dismissal. */
  public static void show(FullScreenContentCallback callback, Runnable reward) {
    if (callback != null) {
      post(callback::onAdShowedFullScreenContent);
      post(callback::onAdImpression);
    }
    if (reward != null) post(reward);
    if (callback != null) post(callback::onAdDismissedFullScreenContent);
  }
}
