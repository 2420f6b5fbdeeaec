// Stand-in for Google Play Billing: the real service can't be reached here.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Answers as for a user who has not paid: connecting, product queries and acknowledgements
 * succeed, a purchase flow ends cancelled. Callbacks are posted on the main looper.
 */
public class BillingClient {
  public static final class BillingResponseCode {
    public static final int OK = 0, USER_CANCELED = 1;
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
  }

  private static boolean allowNextPurchase;

  private final PurchasesUpdatedListener listener;

  private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

  public static Builder newBuilder(Context context) { return new Builder(); }

  /** For tests only: the next purchase flow, on any client, ends in a purchase. */
  public static synchronized void allowNextPurchaseForTest() { allowNextPurchase = true; }

  private static synchronized boolean takeAllowNextPurchase() {
    boolean allowed = allowNextPurchase;
    allowNextPurchase = false;
    return allowed;
  }

  public void startConnection(final BillingClientStateListener l) {
    post(() -> l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  /**
   * Does nothing here, unlike Play Billing, where this closes the connection to the service.
   */
  public void endConnection() {}

  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      final ProductDetailsResponseListener l) {
    final List<ProductDetails> details = new ArrayList<>();
    // Each requested product gets one ProductDetails with nothing set, whatever its id. Play
    // Billing instead answers with the store's details, such as price, for products it finds.
    for (int i = 0; i < params.productList.size(); i++) details.add(new ProductDetails());
    post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
  }

  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
    List<Purchase> purchases = null;
    if (takeAllowNextPurchase()) {
      result = new BillingResult(BillingResponseCode.OK);
      purchases = new ArrayList<>();
      purchases.add(new Purchase(UUID.randomUUID().toString(),
          Purchase.PurchaseState.PURCHASED));
    }
    final BillingResult updated = result;
    final List<Purchase> bought = purchases;
    if (listener != null) post(() -> listener.onPurchasesUpdated(updated, bought));
    return new BillingResult(BillingResponseCode.OK);
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      final AcknowledgePurchaseResponseListener l) {
    post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
  }

  private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

  public static class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener l) {
      listener = l;
      return this;
    }

    public Builder enablePendingPurchases() { return this; }
    public BillingClient build() { return new BillingClient(listener); }
  }
}
