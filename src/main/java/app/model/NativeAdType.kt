package app.model

/** Native ad sizes; each has its own layout in app.ads.NativeAd. */
enum class NativeAdType {
    NATIVE_BANNER, NATIVE_LARGE, NATIVE_XL, NATIVE_BANNER_LARGE
}
