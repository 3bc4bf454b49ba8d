/*
 * Exercises PurchaseUtils against a Purchases instance configured in setUp, which has to happen
 * before any PurchaseUtils call. Outcomes come back through a listener and ad state is read from
 * AdFilter. Granting "remove_ads" up front is what makes the purchase and restore succeed. Results
 * arrive through the main looper, so every test idles before asserting.
 */
package billing

import ad.filter.AdFilter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseUtilsTest {
    private lateinit var activity: AppCompatActivity
    /**
     * RevenueCat prices carry micros, so 1_990_000 matches the formatted "$1.99".
     */
    private val product = StoreProduct("remove_ads_monthly", Price("$1.99", 1_990_000, "USD"))

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Purchases.configure(PurchasesConfiguration.Builder(activity, "REVENUECAT_API_KEY").build())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Keeps the last callback as a string; it stays null if neither fires.
     */
    private class Result : PurchaseUtils.PurchaseListener {
        var outcome: String? = null
        override fun onSuccess() { outcome = "success" }
        override fun onFailure(message: String?) { outcome = "failure: $message" }
    }

    @Test
    fun entitlementIsInactiveUntilPaid() {
        val answers = ArrayList<Boolean>()
        // Asked before and after the grant. The list order shows each answer arrived during its
        // own idle.
        PurchaseUtils.checkEntitlement("remove_ads") { answers.add(it) }
        idle()
        Purchases.sharedInstance.grantEntitlement("remove_ads")
        PurchaseUtils.checkEntitlement("remove_ads") { answers.add(it) }
        idle()
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun unpaidPurchaseAndRestoreFailAndKeepAds() {
        val purchase = Result()
        val restore = Result()
        PurchaseUtils.purchaseProduct(activity, product, purchase, "settings")
        PurchaseUtils.restoreEntitlement(activity, "remove_ads", restore)
        idle()
        // Purchase and restore both fail with the same utils_error text.
        val error = activity.getString(StringIds.utils_error)
        assertEquals("failure: $error", purchase.outcome)
        assertEquals("failure: $error", restore.outcome)
        // Ads stay enabled when nothing was paid.
        assertTrue(AdFilter.getInstance(activity).isEnabled())
    }

    @Test
    fun paidPurchaseSucceedsAndRestoreTurnsAdsOff() {
        Purchases.sharedInstance.grantEntitlement("remove_ads")
        val purchase = Result()
        val restore = Result()
        PurchaseUtils.purchaseProduct(activity, product, purchase, "settings")
        PurchaseUtils.restoreEntitlement(activity, "remove_ads", restore)
        idle()
        assertEquals("success", purchase.outcome)
        assertEquals("success", restore.outcome)
        // Restoring an active entitlement turns ads off in the filter.
        assertFalse(AdFilter.getInstance(activity).isEnabled())
    }
}
