// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

public class Purchase {
  public static final class PurchaseState {
    public static final int PURCHASED = 1;
  }

  private final String purchaseToken;
  private final int purchaseState;

  Purchase(String purchaseToken, int purchaseState) {
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
  }

  public String getPurchaseToken() { return purchaseToken; }
  public int getPurchaseState() { return purchaseState; }
}
