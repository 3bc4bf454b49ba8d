/*
 * Holds two LiveData streams: a wallpaper list fetched over the network once when the view model
 * is created, and a list of border color schemes built when a caller asks for it. The init block
 * starts the Retrofit request, and its callback posts either a success or an error Resource into
 * the wallpaper stream. fillColorList either loads schemes saved in EdgePrefs, or builds
 * twenty-four fixed presets from color resources and keeps those whose colorCount equals the
 * requested count. Both streams are written only through postValue, so writes can come from
 * background threads, and observers see only the latest value posted before the main thread runs.
 */
package com.dordavo.viewmodel

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordavo.R
import com.dordavo.model.WallpaperModel
import api.ApiProvider
import app.jalnetor.JalneTorModel as BorderColorModel
import app.ui2.Resource
import com.dordavo.utils.ColorMap
import com.dordavo.utils.EdgePrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends AndroidViewModel so getApplication() can resolve color resources without holding an
 * Activity, and viewModelScope ties the launched coroutines to this instance's lifetime.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Mutable backing stream written from the IO dispatcher. Only the read-only colorList view
     * below is exposed, so observers cannot post into it.
     */
    private val _colorList: MutableLiveData<List<BorderColorModel>> =
        MutableLiveData()
    val colorList: LiveData<List<BorderColorModel>>
        get() = _colorList

    /**
     * Holds no value until the first network result arrives, so an observer attached earlier
     * receives nothing until then.
     */
    private val _wallPaperList: MutableLiveData<Resource> =
        MutableLiveData()
    val wallPaperList: LiveData<Resource>
        get() = _wallPaperList


    /**
     * Runs once per instance, so a screen that gets the same instance back does not fetch again. A
     * failed fetch is not retried here.
     */
    init {
        fillWallPaperList()
    }

    /**
     * The coroutine only wraps the enqueue call, which returns at once. The request then runs on
     * Retrofit's own threads, and clearing viewModelScope does not cancel the Call.
     */
    private fun fillWallPaperList() = viewModelScope.launch {
        // On Android, Retrofit delivers both callbacks on the main thread by default. postValue is
        // used anyway, and it is safe from any thread.
        ApiProvider.api.getWpModels().enqueue(object : Callback<List<WallpaperModel>> {
            override fun onFailure(call: Call<List<WallpaperModel>>, t: Throwable) {
                // When the throwable has no message, toString on the null String gives the literal
                // text "null". The data slot is always null on failure.
                _wallPaperList.postValue(Resource.error(t.message.toString(), null))
            }

            override fun onResponse(
                call: Call<List<WallpaperModel>>,
                response: Response<List<WallpaperModel>>
            ) {
                // A non-2xx response or a null body posts an error Resource with the HTTP status
                // message.
                if (response.isSuccessful && response.body() != null) {
                    // An empty list still counts as success. Only a missing body routes to the
                    // error branch.
                    _wallPaperList.postValue(Resource.success(response.body()))
                } else {
                    // response.message() is the HTTP reason phrase, not any error text from the
                    // server's body.
                    _wallPaperList.postValue(Resource.error(response.message(), null))
                }
            }
        })
    }

    // Builds the preset color schemes; each preview key is the map entry whose value is the preset's drawable.
    private fun fillTempList(colors: MutableList<BorderColorModel>) {
        // The list is reassigned for each preset, and every listOf call builds a new list. Each
        // model therefore keeps its own colors, and later reassignments do not change earlier
        // presets.
        var list: List<Int> = listOf(
            getColor(R.color.edge_color_2_1_1),
            getColor(R.color.edge_color_2_1_2)
        )
        // Throws NullPointerException if no entry of ColorMap.getThumbnailMap() has this drawable
        // as its value, which aborts the whole list build. If several keys share the drawable, the
        // first in the map's iteration order wins. Every preset below follows the same rule.
        var resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_1_result }!!
            .key
        // The first digit of the id matches the number of colors in the preset, and so does the
        // second argument. For example, 201 is built with two colors, and ids run 201 to 208, 301
        // to 308 and 401 to 408, giving twenty-four presets.
        colors.add(
            BorderColorModel(
                201,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        // Presets are appended in the order written, so the final list is sorted by color count
        // and then by index within each group.
        list = listOf(
            getColor(R.color.edge_color_2_2_1),
            getColor(R.color.edge_color_2_2_2)
        )
       // ColorMap.getThumbnailMap() is called again for every preset, and each lookup scans its
       // entries one by one until the first match.
       resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_2_result }!!
            .key
        colors.add(
            BorderColorModel(
                202,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_2_3_1),
            getColor(R.color.edge_color_2_3_2)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_3_result }!!
            .key
        colors.add(
            BorderColorModel(
                203,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_2_4_1),
            getColor(R.color.edge_color_2_4_2)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_4_result }!!
            .key
        colors.add(
            BorderColorModel(
                204,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_2_5_1),
            getColor(R.color.edge_color_2_5_2)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_5_result }!!
            .key
        colors.add(
            BorderColorModel(
                205,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_2_6_1),
            getColor(R.color.edge_color_2_6_2)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_6_result }!!
            .key
        colors.add(
            BorderColorModel(
                206,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_2_7_1),
            getColor(R.color.edge_color_2_7_2)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_7_result }!!
            .key
        colors.add(
            BorderColorModel(
                207,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_2_8_1),
            getColor(R.color.edge_color_2_8_2)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_2col_8_result }!!
            .key
        colors.add(
            BorderColorModel(
                208,
                2,
                list,
                false,
                null,
                resourseId
            )
        )

        // From here the presets use three colors. The color list grows to three entries, and the
        // second argument changes to 3 to match.
        list = listOf(
            getColor(R.color.edge_color_3_1_1),
            getColor(R.color.edge_color_3_1_2),
            getColor(R.color.edge_color_3_1_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_1_result }!!
            .key
        // Ids restart at 301 for the three-color group, so ids within this list stay unique across
        // the groups.
        colors.add(
            BorderColorModel(
                301,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_2_1),
            getColor(R.color.edge_color_3_2_2),
            getColor(R.color.edge_color_3_2_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_2_result }!!
            .key
        colors.add(
            BorderColorModel(
                302,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_3_1),
            getColor(R.color.edge_color_3_3_2),
            getColor(R.color.edge_color_3_3_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_3_result }!!
            .key
        colors.add(
            BorderColorModel(
                303,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_4_1),
            getColor(R.color.edge_color_3_4_2),
            getColor(R.color.edge_color_3_4_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_4_result }!!
            .key
        colors.add(
            BorderColorModel(
                304,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_5_1),
            getColor(R.color.edge_color_3_5_2),
            getColor(R.color.edge_color_3_5_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_5_result }!!
            .key
        colors.add(
            BorderColorModel(
                305,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_6_1),
            getColor(R.color.edge_color_3_6_2),
            getColor(R.color.edge_color_3_6_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_6_result }!!
            .key
        colors.add(
            BorderColorModel(
                306,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_7_1),
            getColor(R.color.edge_color_3_7_2),
            getColor(R.color.edge_color_3_7_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_7_result }!!
            .key
        colors.add(
            BorderColorModel(
                307,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_3_8_1),
            getColor(R.color.edge_color_3_8_2),
            getColor(R.color.edge_color_3_8_3)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_3col_8_result }!!
            .key
        colors.add(
            BorderColorModel(
                308,
                3,
                list,
                false,
                null,
                resourseId
            )
        )

        // From here the presets use four colors, again with a matching second argument of 4 and
        // ids starting at 401.
        list = listOf(
            getColor(R.color.edge_color_4_1_1),
            getColor(R.color.edge_color_4_1_2),
            getColor(R.color.edge_color_4_1_3),
            getColor(R.color.edge_color_4_1_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_1_result }!!
            .key
        colors.add(
            BorderColorModel(
                401,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_2_1),
            getColor(R.color.edge_color_4_2_2),
            getColor(R.color.edge_color_4_2_3),
            getColor(R.color.edge_color_4_2_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_2_result }!!
            .key
        colors.add(
            BorderColorModel(
                402,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_3_1),
            getColor(R.color.edge_color_4_3_2),
            getColor(R.color.edge_color_4_3_3),
            getColor(R.color.edge_color_4_3_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_3_result }!!
            .key
        colors.add(
            BorderColorModel(
                403,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_4_1),
            getColor(R.color.edge_color_4_4_2),
            getColor(R.color.edge_color_4_4_3),
            getColor(R.color.edge_color_4_4_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_4_result }!!
            .key
        colors.add(
            BorderColorModel(
                404,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_5_1),
            getColor(R.color.edge_color_4_5_2),
            getColor(R.color.edge_color_4_5_3),
            getColor(R.color.edge_color_4_5_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_5_result }!!
            .key
        colors.add(
            BorderColorModel(
                405,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_6_1),
            getColor(R.color.edge_color_4_6_2),
            getColor(R.color.edge_color_4_6_3),
            getColor(R.color.edge_color_4_6_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_6_result }!!
            .key
        colors.add(
            BorderColorModel(
                406,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_7_1),
            getColor(R.color.edge_color_4_7_2),
            getColor(R.color.edge_color_4_7_3),
            getColor(R.color.edge_color_4_7_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_7_result }!!
            .key
        colors.add(
            BorderColorModel(
                407,
                4,
                list,
                false,
                null,
                resourseId
            )
        )

        list = listOf(
            getColor(R.color.edge_color_4_8_1),
            getColor(R.color.edge_color_4_8_2),
            getColor(R.color.edge_color_4_8_3),
            getColor(R.color.edge_color_4_8_4)
        )
        resourseId = ColorMap.getThumbnailMap().entries.firstOrNull { it.value == R.drawable.tmb_4col_8_result }!!
            .key
        // The last preset. After it returns, the caller's list holds all twenty-four presets
        // unless a thumbnail lookup above threw first.
        colors.add(
            BorderColorModel(
                408,
                4,
                list,
                false,
                null,
                resourseId
            )
        )
    }

    /**
     * Resolves a color resource id to its packed ARGB int using the application context.
     * ContextCompat.getColor throws Resources.NotFoundException for an id the resources do not
     * contain.
     */
    private fun getColor(colorId: Int): Int {
        // Resolution uses the Application's resources, not an Activity theme. Colors that vary by
        // theme therefore follow the application's configuration.
        return ContextCompat.getColor(getApplication(), colorId)
    }

    /**
     * Runs on Dispatchers.IO and returns the launched Job. Each call posts a fresh list; a later
     * call that finishes first can be overtaken by an earlier one that posts after it.
     */
    fun fillColorList(isSaved: Boolean, count: Int) = viewModelScope.launch(Dispatchers.IO) {
        // A new list is made on every call, so results from earlier calls are never appended to.
        val colors = ArrayList<BorderColorModel>()
        if (isSaved) {
            // When EdgePrefs returns null, nothing is added and an empty list is posted, so
            // observers can tell "no saved schemes" from "not loaded yet".
            val savedList: List<BorderColorModel>? = EdgePrefs.getSavedCustomModels()
            if (savedList != null) {
                colors.addAll(savedList)
            }
            // count is ignored in this branch. Every saved model is posted, whatever its
            // colorCount.
            _colorList.postValue(colors)

        } else {
            // All twenty-four presets are built and their colors resolved on every call, even
            // though most are filtered out. If a thumbnail lookup throws, the coroutine ends
            // before anything is posted, and the exception is not caught here.
            fillTempList(colors)
            // Keeps only the models whose colorCount equals count, in their original order. A
            // count that no preset has posts an empty list rather than leaving the previous value.
            val list = colors.filter { it.colorCount == count }
            _colorList.postValue(list)
        }


    }
}
