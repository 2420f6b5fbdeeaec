// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
