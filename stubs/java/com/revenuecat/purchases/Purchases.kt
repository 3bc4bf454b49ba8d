/*
 * Stand-in for RevenueCat's Purchases (billing). There is no store: it answers UNPAID, with no
 * entitlement active, purchases failing and restores finding nothing. Only a test's own call to
 * grantEntitlement makes it paid. Offerings hold one "default" offering of three packages.
 */
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import org.json.JSONObject

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val handler = Handler(Looper.getMainLooper())
    private val granted = LinkedHashSet<String>()
    private val purchased = LinkedHashSet<String>()

    /** Stand-in only, for tests: makes [entitlementId] active and lets purchases complete. */
    fun grantEntitlement(entitlementId: String) {
        granted.add(entitlementId)
    }

    private fun customerInfo() = CustomerInfo(
        granted.associateWith { EntitlementInfo(it, true) },
        LinkedHashSet(purchased),
    )

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        handler.post { callback.onReceived(customerInfo()) }
    }

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        handler.post { callback.onReceived(customerInfo()) }
    }

    /**
     * No billing flow opens in this stub. While no entitlement has been granted, each purchase
     * fails with StoreProblemError; once one has been granted, it completes at once. The library
     * goes through the store instead.
     */
    fun purchase(params: PurchaseParams, callback: PurchaseCallback) {
        handler.post {
            if (granted.isEmpty()) {
                callback.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "No store is available"), false)
            } else {
                purchased.add(params.product.id)
                val json = JSONObject().put("productId", params.product.id)
                callback.onCompleted(StoreTransaction(json, ""), customerInfo())
            }
        }
    }

    /**
     * Offerings are fixed here rather than fetched from RevenueCat: one "default" offering of
     * monthly, annual and lifetime packages, and onError is never called.
     */
    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        handler.post {
            val packages = listOf(
                Package("\$rc_monthly", PackageType.MONTHLY, StoreProduct("remove_ads_monthly", Price("$1.99", 1_990_000, "USD"))),
                Package("\$rc_annual", PackageType.ANNUAL, StoreProduct("remove_ads_yearly", Price("$9.99", 9_990_000, "USD"))),
                Package("\$rc_lifetime", PackageType.LIFETIME, StoreProduct("remove_ads_lifetime", Price("$19.99", 19_990_000, "USD"))),
            )
            onSuccess(Offerings(mapOf("default" to Offering("default", ArrayList(packages)))))
        }
    }

    /**
     * These two calls do nothing in this stub, while the library records these identifiers as
     * subscriber attributes.
     */
    fun collectDeviceIdentifiers() {}

    fun setAdjustID(adjustId: String?) {}

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure was not called")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

enum class PurchasesErrorCode { StoreProblemError }

class PurchasesError(val code: PurchasesErrorCode, val message: String)

class PurchasesConfiguration private constructor(val context: android.content.Context, val apiKey: String) {
    class Builder(private val context: android.content.Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class CustomerInfo(val entitlements: Map<String, EntitlementInfo>, val allPurchasedProductIds: Set<String>)

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

class PurchaseParams private constructor(val product: StoreProduct) {
    class Builder(activity: android.app.Activity, private val product: StoreProduct) {
        fun build() = PurchaseParams(product)
    }
}
