/*
 * Wraps the shared RevenueCat Purchases instance with three asynchronous operations: checking an
 * entitlement, buying a product and restoring purchases. Each method hands the SDK a callback and
 * reports the outcome later through a BooleanCallback or a PurchaseListener, and the class keeps
 * no state of its own. A purchase is reported to PrineRel before the listener hears success. A
 * restore that finds the entitlement active turns ads off through AdFilter.
 */
package billing;

import prinerel.sdk.base.PrineRel;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Set;

import ad.filter.AdFilter;
import app.util.ActivityCheck;
import callback.BooleanCallback;

public abstract class PurchaseUtils {

    /**
     * An entitlement id missing from the map counts as inactive, the same as one that is present
     * but not active.
     */
    private static boolean hasActiveEntitlement(CustomerInfo customerInfo, String entitlementId) {
        EntitlementInfo entitlement = customerInfo.getEntitlements().get(entitlementId);
        return entitlement != null && entitlement.isActive();
    }

    private static Set<String> getPurchasedProductIds(CustomerInfo customerInfo) {
        return customerInfo.getAllPurchasedProductIds();
    }

    /**
     * The callback is invoked unconditionally, so it must not be null. An SDK error is folded into
     * false, so the caller sees the same answer for "not entitled" and "lookup failed".
     */
    public static void checkEntitlement(String entitlementId, BooleanCallback callback) {
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                if (hasActiveEntitlement(customerInfo, entitlementId)) {
                    callback.accept(true);
                } else {
                    callback.accept(false);
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                callback.accept(false);
            }
        });
    }

    /**
     * The listener must not be null here, unlike in restoreEntitlement. It hears success only when
     * the returned customer info lists this product's id. A user cancel, which is the
     * userCancelled flag, gets the same generic failure text as any other error. The placement is
     * sent to PrineRel as a one-element array.
     */
    public static void purchaseProduct(Activity activity, StoreProduct product, PurchaseListener listener, String placement) {
        Purchases.getSharedInstance().purchase(new PurchaseParams.Builder(activity, product).build(), new PurchaseCallback() {
            @Override
            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                // The check looks for this product's id among every product id purchased on the
                // customer's account, not only in this transaction.
                if (getPurchasedProductIds(customerInfo).contains(product.getId())) {
                    // Report the purchase to PrineRel for revenue tracking
                    PrineRel.getInstance().trackIAP(storeTransaction.getOriginalJson().toString(), storeTransaction.getSignature(), product.getPrice().getAmountMicros(), product.getPrice().getCurrencyCode(), new String[]{placement}, false);
                    listener.onSuccess();
                } else {
                    // The purchase completed, but the customer info does not list the product, so
                    // it is reported as a failure.
                    listener.onFailure(activity.getString(billing.StringIds.utils_error));
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                listener.onFailure(activity.getString(billing.StringIds.utils_error));
            }
        });
    }

    public static void restoreEntitlement(Activity activity, String entitlementId, PurchaseListener listener) {
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                if (hasActiveEntitlement(customerInfo, entitlementId)) {
                    // Ads are turned off only while the activity is still alive. The listener is
                    // notified whether or not that happens.
                    if (ActivityCheck.isAlive(activity)) {
                        AdFilter.Companion.getInstance(activity).setAdsEnabled(false);
                    }
                    if (listener != null) listener.onSuccess();
                } else {
                    if (listener != null) listener.onFailure(activity.getString(StringIds.utils_error));
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                // Unlike the no-entitlement branch, which sends the generic string, an SDK error
                // passes the SDK's own message through.
                if (listener != null) listener.onFailure(purchasesError.getMessage());
            }
        });
    }

    /**
     * Results come back on whatever thread the SDK callback uses. In restoreEntitlement a null
     * listener is simply skipped.
     */
    public interface PurchaseListener {
        void onSuccess();

        void onFailure(String message);
    }

}
