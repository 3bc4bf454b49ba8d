/*
 * Base for a dialog that fetches other apps from a remote API and passes the result to the
 * showApps hook. On view creation, loading starts only if the constructor flag, the network check
 * and the our_apps_enabled filter flag all allow it. The first response entry supplies the apps
 * and the link. Every failure path, including an empty or missing body, ends in showApps with an
 * empty list. On success, the host app's own package is dropped and the list is cut to getMaxApps.
 */
package app.galderel

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import ad.filter.AdFilter
import app.res.R
import app.res3.NetworkCheck
import app.util.ActivityCheck
import app.util.Logger
import com.github.lanvotor.our_apps.api.RetrofitClient
import com.github.lanvotor.our_apps.model.OurApp
import com.github.lanvotor.our_apps.model.RequestOurApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GaldeRelBaseDialog(private val enabled: Boolean = true) : DialogFragment(),
    Application.ActivityLifecycleCallbacks {

    /**
     * Declares no members and serves only as a parameter type.
     */
    interface Callbacks

    /**
     * Starts as a color resource id, and onCreate replaces it with the mainColor argument when one
     * is present.
     */
    private var mainColor = R.color.zaltetor_tutorial_main_color

    private var ready: Boolean = true

    private var loading: Boolean = false

    /**
     * -1 means no limit; getMaxApps is open so a subclass can return a cap.
     */
    private val maxApps = -1
    private var topApps: List<OurApp> = emptyList()

    private var shownApps: List<OurApp> = emptyList()

    private var appLink: String? = null

    private val logTag = "GaldeRelBaseDialog_"

    open fun getMaxApps(): Int {
        return maxApps
    }

    protected fun getCallbacks(): Callbacks? {
        return null
    }

    protected fun getLink(): String? {
        return appLink
    }

    protected fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    protected fun setReady(ready: Boolean) {
        this.ready = ready
    }

    protected fun setAppLink(link: String?) {
        appLink = link
    }

    fun setCallbacks(callbacks: Callbacks?) {
    }

    private fun loadApps() {
        if (!ActivityCheck.isContextValid(view?.context)) return
        // Results arrive later, when the view may be gone, which is why onLoadSuccess checks the
        // context again.
        RetrofitClient.getApi(requireContext()).getApps().enqueue(object : Callback<List<RequestOurApp>> {
            override fun onFailure(call: Call<List<RequestOurApp>>, t: Throwable) {
                onLoadError(t.message)
            }

            override fun onResponse(
                call: Call<List<RequestOurApp>>,
                response: Response<List<RequestOurApp>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isNotEmpty()) {
                            // Only the first entry of the response list is used.
                            val requestOurApp = it.first()
                            // showApps runs inside onLoadSuccess before setAppLink, so getLink
                            // called from showApps still returns the earlier link, which is null
                            // on a first load.
                            onLoadSuccess(requestOurApp.apps)
                            setAppLink(requestOurApp.link)
                        } else onLoadError("there is no app")
                    } ?: run {
                        onLoadError("response body null")
                    }
                } else {
                    onLoadError("response is not success")
                }
            }
        })

    }

    private fun onLoadError(message: String?) {
        Logger.error("resultError : $message", logTag)

        showApps(emptyList())

    }

    private fun onLoadSuccess(list: List<OurApp>) {
        Logger.info("resultSuccess", logTag)

        // An empty list or an unusable context logs a warning and showApps gets an empty list.
        if (list.isNotEmpty() && ActivityCheck.isContextValid(view?.context)) {
            // Leave out the app that is showing the dialog
            val topAppList = list.filter {
                it.packageName != view?.context?.packageName
            }.toList()

            // With getMaxApps 3 and five apps left after filtering, the first three are used; with
            // two left, or with -1, the whole filtered list is used.
            if (getMaxApps() != -1 && topAppList.size >= getMaxApps()) {
                showApps(topAppList.subList(0, getMaxApps()))
                shownApps = topAppList.subList(0, getMaxApps())
                topApps = topAppList.toList().subList(0, getMaxApps())
            } else {
                showApps(topAppList)
                shownApps = topAppList
                topApps = topAppList.toList()
            }
        } else {
            Logger.warn("there is no app")
            showApps(emptyList())
        }
    }

    /**
     * Called on every outcome, with an empty list for any error, and does nothing unless
     * overridden.
     */
    open fun showApps(galdeRel: List<OurApp>) {

    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        activity.application.unregisterActivityLifecycleCallbacks(this)
        this.dismissAllowingStateLoss()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainColor = arguments?.getInt("mainColor", mainColor) ?: mainColor
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val online = NetworkCheck.isOnline(view.context)
        val galdeRelEnabled = AdFilter.getInstance(view.context).isEnabled("our_apps_enabled")
        // If any condition fails, no request is made and showApps is never called.
        if (enabled && online && galdeRelEnabled) {
            loadApps()
        }
    }

}
