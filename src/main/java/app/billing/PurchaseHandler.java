/*
 * Handles purchase updates from the Play Billing client that it builds and listens to. From each
 * update it picks the first purchase whose JSON purchaseState is not 4 and reads that purchase's
 * product ids. If any id is in productIds, the purchase is consumed. Otherwise it is acknowledged,
 * but only when its JSON says it has not been acknowledged yet. Both requests report back to a new
 * PurchaseAckCallback, which only logs.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseHandler implements PurchasesUpdatedListener {
    /**
     * Built once in the constructor with this handler as its purchase listener, so store updates
     * come back into handlePurchases.
     */
    public final BillingClient billingClient;
    /**
     * Products whose purchases are consumed rather than acknowledged. The list is empty at
     * construction, so until ids are added every purchase takes the acknowledge path.
     */
    public final ArrayList productIds;

    static {
        // Reflection metadata for the delegated "log" property
        PropertyReference1Impl logReference = new PropertyReference1Impl(PurchaseHandler.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        Reflection.property1(logReference);
    }

    public PurchaseHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the application context so the client does not hold a shorter-lived context that
        // was passed in.
        context = context.getApplicationContext();
        // The client reports purchase updates to this handler; pending one-time purchases are
        // supported.
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        productIds = new ArrayList();
    }

    /**
     * The result is only null-checked, and its response code is never read. A null or empty list,
     * or a list where every purchase has state 4, does nothing. Only one purchase is handled per
     * call: for the states [4, 1, 1], only the second purchase is processed.
     */
    public final void handlePurchases(BillingResult result, List<Purchase> list) {
        Purchase purchase;

        Intrinsics.checkNotNullParameter(result, "result");
        if (list != null) {
            // First purchase whose state is not 4
            Iterator<Purchase> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    purchase = null;
                    break;
                }
                Purchase next = it.next();
                // The default of 1 means a purchase with no purchaseState field counts as not 4,
                // so it is processed.
                if (json(next).optInt("purchaseState", 1) != 4) {
                    purchase = next;
                    break;
                }
            }
            if (purchase != null) {
                ArrayList purchaseProductIds = new ArrayList();
                JSONObject json = json(purchase);
                // A productIds array takes priority over a single productId. With neither key, the
                // id list stays empty and the purchase falls through to the acknowledge path.
                if (json.has("productIds")) {
                    JSONArray productIdArray = json.optJSONArray("productIds");
                    if (productIdArray != null) {
                        for (int i = 0; i < productIdArray.length(); i++) {
                            purchaseProductIds.add(productIdArray.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    purchaseProductIds.add(json.optString("productId"));
                }
                BillingClient billingClient = this.billingClient;
                // Leaving this block with "break block" means no id matched and control goes on to
                // acknowledge. The inner break means an id matched and control goes on to consume.
                block:
                {
                    if (!purchaseProductIds.isEmpty()) {
                        Iterator it2 = purchaseProductIds.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break block;
                            }
                            if (productIds.contains(it2.next())) {
                                break;
                            }
                        }
                        // A purchase of a listed product is consumed
                        if (json.optInt("purchaseState", 1) != 4) {
                            // Reads the "token" key first, then "purchaseToken", and finally the
                            // empty string that optString returns when neither key is present.
                            final String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();

                            PurchaseAckCallback listener = new PurchaseAckCallback(purchase);

                            billingClient.consumeAsync(consumeParams, listener);
                        }
                        // Returns even when no consume request was sent, so a matching purchase is
                        // never also acknowledged.
                        return;
                    }
                }
                // Any other purchase is acknowledged if not yet done
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    if (json.optString("token", json.optString("purchaseToken")) == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    PurchaseAckCallback listener = new PurchaseAckCallback(purchase);

                    // The request takes its token from getPurchaseToken(), not from the JSON
                    // lookup checked just above.
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), listener);
                }
            }
        }
    }

    /** The purchase's JSON as the store sent it. */
    private static JSONObject json(Purchase purchase) {
        // Parses the JSON again on every call. Malformed JSON becomes an unchecked
        // IllegalStateException, which propagates out of handlePurchases.
        try {
            return new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The billing client's purchase updates. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        handlePurchases(result, list);
    }
}
