// Stand-in for Google Mobile Ads: the real ad service can't be reached here.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
  private AdManagerAdRequest() {}

  public static class Builder {
    public AdManagerAdRequest build() { return new AdManagerAdRequest(); }
  }
}
