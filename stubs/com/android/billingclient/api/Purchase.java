// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
  public static final class PurchaseState {
    public static final int PURCHASED = 1;
  }

  private final List<String> products;
  private final String purchaseToken;
  private final int purchaseState;

  Purchase(List<String> products, String purchaseToken, int purchaseState) {
    this.products = products;
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
  }

  public List<String> getProducts() { return products; }
  public String getPurchaseToken() { return purchaseToken; }
  public int getPurchaseState() { return purchaseState; }
}
