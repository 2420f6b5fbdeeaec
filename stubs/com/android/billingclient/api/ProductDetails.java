// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

public class ProductDetails {
  ProductDetails() {}
}
