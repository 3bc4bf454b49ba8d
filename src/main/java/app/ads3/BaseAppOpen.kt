package app.ads3

/** An app-open ad: an interstitial that is shown on start and opens the next screen after it. */
abstract class BaseAppOpen(param: InterstitialParams) : BaseInters(param, appOpen = true)
