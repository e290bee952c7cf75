/*
 * Logs the result of a billing acknowledge or consume request for the one purchase it was built
 * with. A single instance can serve as either listener kind. The acknowledge path logs only when
 * the response code is 0, while the consume path logs without reading the response code.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;

import timber.log.Timber;

public final class PurchaseAckCallback implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    /**
     * Printed through its string form in every log line. It is read only for logging.
     */
    public final Purchase purchase;

    public PurchaseAckCallback(Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * Reached through onAcknowledgePurchaseResponse. Any non-zero response code produces no log
     * output.
     */
    public void onAcknowledgeResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Response code 0 means OK
        if (billingResult.getResponseCode() == 0) {
            String str = purchase + " acknowledged success";
            Timber.Forest.i(str);
        }
    }

    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(outToken, "outToken");

        // Runs for any response code, so this line appears even when the response reports an
        // error.
        String str = purchase + " Consume success";
        Timber.Forest.i(str);
    }

    /** The billing client's acknowledge response. */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        onAcknowledgeResponse(billingResult);
    }
}
