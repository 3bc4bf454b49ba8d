package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener

// Wraps each received CustomerInfo into a PurchaserInfo for the older listener type.
internal class PurchaserInfoListenerAdapter(
    private val listener: UpdatedPurchaserInfoListener
) : UpdatedCustomerInfoListener {
    /**
     * Each update is wrapped in a new PurchaserInfo, and the adapter keeps no state between calls.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        listener.onReceived(PurchaserInfo(customerInfo))
    }
}
