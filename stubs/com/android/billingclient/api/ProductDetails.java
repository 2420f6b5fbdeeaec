// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

public class ProductDetails {
  private final String productId;
  private final String productType;

  ProductDetails(String productId, String productType) {
    this.productId = productId;
    this.productType = productType;
  }

  public String getProductId() { return productId; }
}
