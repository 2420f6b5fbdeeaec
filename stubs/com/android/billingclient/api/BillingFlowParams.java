// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
  private BillingFlowParams() {}

  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    /**
     * Ignores the list, unlike Play Billing, which keeps it for the flow.
     */
    public Builder setProductDetailsParamsList(List<ProductDetailsParams> l) { return this; }

    public BillingFlowParams build() { return new BillingFlowParams(); }
  }

  public static class ProductDetailsParams {
    private ProductDetailsParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
      public Builder setProductDetails(ProductDetails d) { return this; }

      public ProductDetailsParams build() { return new ProductDetailsParams(); }
    }
  }
}
