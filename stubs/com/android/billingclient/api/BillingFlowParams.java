// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
  final List<ProductDetailsParams> productDetailsParamsList;

  private BillingFlowParams(List<ProductDetailsParams> list) { productDetailsParamsList = list; }

  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    private List<ProductDetailsParams> list = new ArrayList<>();

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> l) {
      list = new ArrayList<>(l);
      return this;
    }

    public BillingFlowParams build() { return new BillingFlowParams(list); }
  }

  public static class ProductDetailsParams {
    final ProductDetails productDetails;

    private ProductDetailsParams(ProductDetails productDetails) {
      this.productDetails = productDetails;
    }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
      private ProductDetails productDetails;

      public Builder setProductDetails(ProductDetails d) {
        productDetails = d;
        return this;
      }

      public ProductDetailsParams build() { return new ProductDetailsParams(productDetails); }
    }
  }
}
