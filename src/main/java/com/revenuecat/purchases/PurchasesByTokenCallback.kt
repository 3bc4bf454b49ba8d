/*
 * Callback for purchases keyed by hashed token: it logs each one, calls cleanPreviouslySentTokens
 * with the current token set, then posts only the active purchases the device cache reports as not
 * cached, for the given app user.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log
import com.revenuecat.purchases.models.StoreTransaction

internal class PurchasesByTokenCallback(
    private val appUserID: String,
    private val queueUpdate: PendingPurchaseQueueUpdate
) : (Map<String, StoreTransaction>) -> Unit {
    override fun invoke(purchasesByHashedToken: Map<String, StoreTransaction>) {
        purchasesByHashedToken.forEach { entry ->
            log(LogIntent.DEBUG, "Purchase of type %s with hash %s".format(entry.value.type, entry.key))
        }

        queueUpdate.purchases.deviceCache.cleanPreviouslySentTokens(purchasesByHashedToken.keys)
        queueUpdate.purchases.apply {
            // Sharing and finishing flags come from the Purchases instance at call time.
            postPurchases(
                deviceCache.getActivePurchasesNotInCache(purchasesByHashedToken),
                allowSharingPlayStoreAccount,
                finishTransactions,
                appUserID
            )
        }
    }
}
