package tracking

import analytics.firebase.firebase
import androidx.core.os.bundleOf
import com.google.firebase.Firebase

/** Reports an ad's revenue (as reported, and in USD) to analytics. */
object ValueReporter {
    fun report(revenue: Double, revenueUsd: Double) {
        Firebase.firebase.logEvent("ad_revenue", bundleOf("value" to revenue, "value_usd" to revenueUsd))
    }
}
