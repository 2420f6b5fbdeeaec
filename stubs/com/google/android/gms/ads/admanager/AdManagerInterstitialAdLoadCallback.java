// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback
    extends AdLoadCallback<AdManagerInterstitialAd> {}
