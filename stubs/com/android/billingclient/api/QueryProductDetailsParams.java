// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class QueryProductDetailsParams {
  final List<Product> productList;

  private QueryProductDetailsParams(List<Product> productList) { this.productList = productList; }

  public static Builder newBuilder() { return new Builder(); }

  public static class Builder {
    private List<Product> productList = new ArrayList<>();

    public Builder setProductList(List<Product> list) {
      productList = new ArrayList<>(list);
      return this;
    }

    public QueryProductDetailsParams build() { return new QueryProductDetailsParams(productList); }
  }

  public static class Product {
    private Product() {}

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Id and type are both dropped, unlike Play Billing, where they pick the queried product.
     */
    public static class Builder {
      public Builder setProductId(String id) { return this; }

      public Builder setProductType(String type) { return this; }

      public Product build() { return new Product(); }
    }
  }
}
