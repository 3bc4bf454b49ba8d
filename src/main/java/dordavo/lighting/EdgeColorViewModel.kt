/*
 * Builds palettes of edge colors and fetches a list of wallpaper models, and exposes each through
 * its own LiveData. Creating the view model starts the wallpaper request, and its result or error
 * lands in filteredColors as a Resource. The colors stream stays empty until a caller invokes
 * loadColors. That method either republishes the saved custom models or builds the full set of
 * presets from color resources and keeps only those with the requested number of colors. The two
 * streams share no state.
 */
package dordavo.lighting

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiProvider
import app.jalnetor.JalneTorModel
import app.resources.ColorResources
import app.resources.DrawableIds
import app.ui2.Resource
import com.dordavo.model.WallpaperModel
import com.dordavo.utils.ColorMap
import com.dordavo.utils.EdgePrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends AndroidViewModel so the application context is available for resolving color resource
 * ids without holding an activity.
 */
class EdgeColorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Written only by loadColors, from an IO thread through postValue; observers receive the most
     * recent list posted.
     */
    private val colors = MutableLiveData<List<JalneTorModel>>()
    /**
     * Returns the mutable field typed as read-only LiveData, so observers can watch it but not
     * post to it through this type.
     */
    fun getColors(): LiveData<List<JalneTorModel>> {
        return colors
    }
    /**
     * Written only by the callbacks of the wallpaper request, with either a success wrapping the
     * response body or an error with a message and null data.
     */
    private val filteredColors = MutableLiveData<Resource>()
    fun getFilteredColors(): LiveData<Resource> {
        return filteredColors
    }

    /**
     * Runs once per view model instance, so the request is made once and is not repeated on
     * configuration changes.
     */
    init {
        getWpFilteredModels()
    }

    /**
     * Appends 24 presets to the given list: eight with two colors, then eight with three, then
     * eight with four. Ids follow count times 100 plus index, for example 203 is the third
     * two-color preset and 407 the seventh four-color one. The second constructor argument matches
     * the size of the colors list. The list is not cleared, so callers pass a fresh one. Each
     * preset needs a matching thumbnail entry, or the lookup throws.
     */
    private fun getColorModels(list: MutableList<JalneTorModel>) {

        // First two-color preset, with id 201, built from two resolved ARGB ints.
        val color1 = getColor(ColorResources.edge_color_2_1_1)
        val color2 = getColor(ColorResources.edge_color_2_1_2)
        val colors = listOf(color1, color2)
        // Reverse lookup: scans the thumbnail map for the entry whose value is this drawable id
        // and takes its key. If several keys share that drawable, the first in iteration order
        // wins. If none matches, firstOrNull gives null and the !! throws a NullPointerException,
        // which aborts the whole build.
        list.add(JalneTorModel(201, 2, colors, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_1_result }!!.key))

        val color1a = getColor(ColorResources.edge_color_2_2_1)
        val color2b = getColor(ColorResources.edge_color_2_2_2)
        val colorsa = listOf(color1a, color2b)
        list.add(JalneTorModel(
            202, 2, colorsa, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_2_result }!!.key
        ))

        val color1b = getColor(ColorResources.edge_color_2_3_1)
        val color2c = getColor(ColorResources.edge_color_2_3_2)
        val colorsb = listOf(color1b, color2c)
        list.add(JalneTorModel(
            203, 2, colorsb, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_3_result }!!.key
        ))

        val color1c = getColor(ColorResources.edge_color_2_4_1)
        val color2d = getColor(ColorResources.edge_color_2_4_2)
        val colorsc = listOf(color1c, color2d)
        list.add(JalneTorModel(
            204, 2, colorsc, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_4_result }!!.key
        ))

        val color1d = getColor(ColorResources.edge_color_2_5_1)
        val color2e = getColor(ColorResources.edge_color_2_5_2)
        val colorsd = listOf(color1d, color2e)
        list.add(JalneTorModel(
            205, 2, colorsd, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_5_result }!!.key
        ))

        val color1e = getColor(ColorResources.edge_color_2_6_1)
        val color2f = getColor(ColorResources.edge_color_2_6_2)
        val colorse = listOf(color1e, color2f)
        list.add(JalneTorModel(
            206, 2, colorse, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_6_result }!!.key
        ))

        val color1f = getColor(ColorResources.edge_color_2_7_1)
        val color2g = getColor(ColorResources.edge_color_2_7_2)
        val colorsf = listOf(color1f, color2g)
        list.add(JalneTorModel(
            207, 2, colorsf, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_7_result }!!.key
        ))

        val color1g = getColor(ColorResources.edge_color_2_8_1)
        val color2h = getColor(ColorResources.edge_color_2_8_2)
        val colorsg = listOf(color1g, color2h)
        list.add(JalneTorModel(
            208, 2, colorsg, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_2col_8_result }!!.key
        ))

        // Three-color presets start here, with ids 301 to 308, each listing three resolved colors.
        val color1h = getColor(ColorResources.edge_color_3_1_1)
        val color2i = getColor(ColorResources.edge_color_3_1_2)
        val color3 = getColor(ColorResources.edge_color_3_1_3)
        val colors1 = listOf(color1h, color2i, color3)
        list.add(JalneTorModel(
            301, 3, colors1, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_1_result }!!.key
        ))

        val color1j = getColor(ColorResources.edge_color_3_2_1)
        val color2k = getColor(ColorResources.edge_color_3_2_2)
        val color3a = getColor(ColorResources.edge_color_3_2_3)
        val colors3 = listOf(color1j, color2k, color3a)
        list.add(JalneTorModel(
            302, 3, colors3, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_2_result }!!.key
        ))

        val color1l = getColor(ColorResources.edge_color_3_3_1)
        val color2l = getColor(ColorResources.edge_color_3_3_2)
        val color3b = getColor(ColorResources.edge_color_3_3_3)
        val colors4 = listOf(color1l, color2l, color3b)
        list.add(JalneTorModel(
            303, 3, colors4, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_3_result }!!.key
        ))

        val color1m = getColor(ColorResources.edge_color_3_4_1)
        val color2m = getColor(ColorResources.edge_color_3_4_2)
        val color3c = getColor(ColorResources.edge_color_3_4_3)
        val colors5 = listOf(color1m, color2m, color3c)
        list.add(JalneTorModel(
            304, 3, colors5, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_4_result }!!.key
        ))

        val color1n = getColor(ColorResources.edge_color_3_5_1)
        val color2n = getColor(ColorResources.edge_color_3_5_2)
        val color3d = getColor(ColorResources.edge_color_3_5_3)
        val colors6 = listOf(color1n, color2n, color3d)
        list.add(JalneTorModel(
            305, 3, colors6, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_5_result }!!.key
        ))

        val color1o = getColor(ColorResources.edge_color_3_6_1)
        val color2o = getColor(ColorResources.edge_color_3_6_2)
        val color3e = getColor(ColorResources.edge_color_3_6_3)
        val colors7 = listOf(color1o, color2o, color3e)
        list.add(JalneTorModel(
            306, 3, colors7, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_6_result }!!.key
        ))

        val color1p = getColor(ColorResources.edge_color_3_7_1)
        val color2p = getColor(ColorResources.edge_color_3_7_2)
        val color3f = getColor(ColorResources.edge_color_3_7_3)
        val colors8 = listOf(color1p, color2p, color3f)
        list.add(JalneTorModel(
            307, 3, colors8, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_7_result }!!.key
        ))

        val color1q = getColor(ColorResources.edge_color_3_8_1)
        val color2q = getColor(ColorResources.edge_color_3_8_2)
        val color3g = getColor(ColorResources.edge_color_3_8_3)
        val colors9 = listOf(color1q, color2q, color3g)
        list.add(JalneTorModel(
            308, 3, colors9, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_3col_8_result }!!.key
        ))

        // Four-color presets start here, with ids 401 to 408, each listing four resolved colors.
        val color1r = getColor(ColorResources.edge_color_4_1_1)
        val color2r = getColor(ColorResources.edge_color_4_1_2)
        val color3h = getColor(ColorResources.edge_color_4_1_3)
        val color4 = getColor(ColorResources.edge_color_4_1_4)
        val colors10 = listOf(color1r, color2r, color3h, color4)
        list.add(JalneTorModel(
            401, 4, colors10, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_1_result }!!.key
        ))

        val color1s = getColor(ColorResources.edge_color_4_2_1)
        val color2s = getColor(ColorResources.edge_color_4_2_2)
        val color3i = getColor(ColorResources.edge_color_4_2_3)
        val color4a = getColor(ColorResources.edge_color_4_2_4)
        val colors11 = listOf(color1s, color2s, color3i, color4a)
        list.add(JalneTorModel(
            402, 4, colors11, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_2_result }!!.key
        ))

        val color1t = getColor(ColorResources.edge_color_4_3_1)
        val color2t = getColor(ColorResources.edge_color_4_3_2)
        val color3j = getColor(ColorResources.edge_color_4_3_3)
        val color4b = getColor(ColorResources.edge_color_4_3_4)
        val colors12 = listOf(color1t, color2t, color3j, color4b)
        list.add(JalneTorModel(
            403, 4, colors12, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_3_result }!!.key
        ))

        val color1u = getColor(ColorResources.edge_color_4_4_1)
        val color2u = getColor(ColorResources.edge_color_4_4_2)
        val color3k = getColor(ColorResources.edge_color_4_4_3)
        val color4c = getColor(ColorResources.edge_color_4_4_4)
        val colors13 = listOf(color1u, color2u, color3k, color4c)

        list.add(JalneTorModel(
            404, 4, colors13, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_4_result }!!.key
        ))

        val color1v = getColor(ColorResources.edge_color_4_5_1)
        val color2v = getColor(ColorResources.edge_color_4_5_2)
        val color3l = getColor(ColorResources.edge_color_4_5_3)
        val color4d = getColor(ColorResources.edge_color_4_5_4)
        val colors14 = listOf(color1v, color2v, color3l, color4d)

        list.add(JalneTorModel(
            405, 4, colors14, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_5_result }!!.key
        ))

        val color1w = getColor(ColorResources.edge_color_4_6_1)
        val color2w = getColor(ColorResources.edge_color_4_6_2)
        val color3m = getColor(ColorResources.edge_color_4_6_3)
        val color4e = getColor(ColorResources.edge_color_4_6_4)
        val colors15 = listOf(color1w, color2w, color3m, color4e)

        list.add(JalneTorModel(
            406, 4, colors15, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_6_result }!!.key
        ))

        val color1x = getColor(ColorResources.edge_color_4_7_1)
        val color2x = getColor(ColorResources.edge_color_4_7_2)
        val color3n = getColor(ColorResources.edge_color_4_7_3)
        val color4f = getColor(ColorResources.edge_color_4_7_4)
        val colors16 = listOf(color1x, color2x, color3n, color4f)

        list.add(JalneTorModel(
            407, 4, colors16, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_7_result }!!.key
        ))
        val color1y = getColor(ColorResources.edge_color_4_8_1)
        val color2y = getColor(ColorResources.edge_color_4_8_2)
        val color3o = getColor(ColorResources.edge_color_4_8_3)
        val color4g = getColor(ColorResources.edge_color_4_8_4)
        val colors17 = listOf(color1y, color2y, color3o, color4g)

        list.add(JalneTorModel(
            408, 4, colors17, false, null,
            drawableMapKey = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == DrawableIds.tmb_4col_8_result }!!.key
        ))
    }

    /**
     * Turns a color resource id into a packed ARGB int through the application context; an unknown
     * id throws Resources.NotFoundException.
     */
    private fun getColor(color: Int): Int {
        return ContextCompat.getColor(getApplication<Application>(), color)
    }

    /**
     * Runs on Dispatchers.IO and returns the Job so a caller can cancel or join it. With isCustom
     * true, colorCount is ignored and the saved custom models are posted unfiltered. Otherwise all
     * 24 presets are rebuilt on every call and filtered: colorCount 3 posts presets 301 to 308,
     * and a count with no presets, such as 5, posts an empty list.
     */
    fun loadColors(isCustom: Boolean, colorCount: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // colorModels gathers every candidate, while models collects the filtered subset
            // posted in the preset case.
            val colorModels: MutableList<JalneTorModel> = ArrayList()
            val models: MutableList<JalneTorModel> = ArrayList()
            if (isCustom) {
                // When nothing is saved and the preferences return null, the list stays empty and
                // an empty list is still posted.
                EdgePrefs.getSavedCustomModels()?.let { colorModels.addAll(it) }
                // postValue is required because this runs off the main thread, where setValue
                // would throw. If several posts arrive before the main thread handles them,
                // observers see only the last.
                colors.postValue(colorModels)
            } else {
                getColorModels(colorModels)
                // Linear filter that keeps the order of insertion, so results come out in
                // ascending id order within the chosen count.
                for (model in colorModels) {
                    if (model.colorCount == colorCount) {
                        models.add(model)
                    }
                }
                // Posted even when empty, so observers can tell that a load finished with no
                // matching presets.
                colors.postValue(models)
            }
        }
    }

    /**
     * Launched on the view model scope's default main dispatcher, but enqueue returns at once. The
     * coroutine therefore finishes immediately, and the request runs on its own and reports only
     * through the callback below.
     */
    private fun getWpFilteredModels(): Job {
        return viewModelScope.launch {
            // Retrofit runs the call asynchronously and calls exactly one of onResponse or
            // onFailure for it.
            ApiProvider.api.wpModels.enqueue(object : Callback<List<WallpaperModel>> {
                override fun onResponse(call: Call<List<WallpaperModel>>, response: Response<List<WallpaperModel>>) {
                    // A non-2xx response or an empty body posts an error carrying the status code.
                    if (response.isSuccessful && response.body() != null) {
                        // Reads body() a second time after the null check, and the !! depends on
                        // it returning the same value again.
                        filteredColors.postValue(Resource.success(response.body()!!))
                    } else {
                        // The message is built from the status code alone: a 404 response posts
                        // the error text "HTTP 404", and any body is discarded.
                        filteredColors.postValue(Resource.error("HTTP ${response.code()}", null))
                    }
                }

                // Reached when no HTTP response was obtained, for example on a network or parsing
                // error, rather than for a non-2xx status.
                override fun onFailure(call: Call<List<WallpaperModel>>, t: Throwable) {
                    // If the throwable has no message, Kotlin's toString on null gives the literal
                    // text "null", so the error is never posted with a null message.
                    filteredColors.postValue(Resource.error(t.message.toString(), null))
                }
            })
        }
    }
}
