package ad.error

import prinerel.sdk.base.PrineRel

/**
 * Passed to ConsentManager so the consent outcome sets PrineRel's ad-request permission.
 */
object AdsConsentSetter : (Boolean) -> Unit {
    override fun invoke(canRequestAds: Boolean) {
        PrineRel.getInstance().setCanRequestAds(canRequestAds)
    }
}
