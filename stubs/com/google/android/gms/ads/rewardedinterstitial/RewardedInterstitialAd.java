// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.rewarded.RewardItem;

/** A blank ad grants a reward with no amount and no type. */
public class RewardedInterstitialAd {
  private FullScreenContentCallback callback;

  private RewardedInterstitialAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedInterstitialAdLoadCallback callback) {
    StandInAds.load(adUnitId, new RewardedInterstitialAd(), callback);
  }

  public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
  public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

  public void show(Activity activity, final OnUserEarnedRewardListener listener) {
    StandInAds.show(callback, listener == null ? null
        : () -> listener.onUserEarnedReward(new RewardItem()));
  }
}
