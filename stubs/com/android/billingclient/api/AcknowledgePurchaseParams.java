// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
  private final String purchaseToken;

  private AcknowledgePurchaseParams(String purchaseToken) { this.purchaseToken = purchaseToken; }

  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    private String purchaseToken;

    public Builder setPurchaseToken(String token) {
      purchaseToken = token;
      return this;
    }

    public AcknowledgePurchaseParams build() {
      return new AcknowledgePurchaseParams(purchaseToken);
    }
  }
}
