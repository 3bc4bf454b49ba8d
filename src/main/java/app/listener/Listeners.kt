package app.listener

/** Told once an ad load has ended: true when an ad came back. */
fun interface LoadFinishedListener {
    fun onFinished(success: Boolean)
}

/** Handed to an interstitial's params; the params do not keep it. */
interface LoadListener

/** Told an ad's revenue: as the network reports it, and that divided by 1000 (USD). */
fun interface RevenueListener {
    fun onRevenue(revenue: Double, revenueUsd: Double)
}

/** Outcome of a native ad load. */
interface AdLoadListener {
    fun onAdLoaded()
    fun onAdFailed(error: String)
}

/** Events of a shown native ad. */
interface AdEventListener {
    fun onAdClicked() {}
    fun onAdRevenue(revenue: Double) {}
}

/** Extra values handed to an ad controller. */
interface AdExtras
