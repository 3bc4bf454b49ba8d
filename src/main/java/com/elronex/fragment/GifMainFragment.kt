/*
 * Shows GIF categories, a tab for each subcategory of the chosen category, and GIF content for the
 * chosen tab. A non-null apiKey from the activity-wide SharedViewModel starts a category load. On
 * success the categories are filtered, listed, and the first one is selected. Selecting a category
 * hands its subcategories to GifMainViewModel and observes listSubCategory. Each emission stores
 * the list on GifMainActivity and rebuilds the pager and tabs. Tab labels and content loads both
 * read that activity list and the activity's apiKey. Loaded content is pushed into
 * sharedViewModel.list. A separate boolean flow shows the content views when it emits true and the
 * connection text when it emits false.
 */
package com.elronex.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elronex.R
import com.elronex.activity.GifMainActivity
import com.elronex.adapter.GifCategoryAdapter
import com.elronex.adapter.GifPagerAdapter
import com.elronex.model.GifCategoryModel
import com.elronex.viewmodel.GifMainViewModel
import com.elronex.viewmodel.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import resource.ResourceStatus
import util.Logger

class GifMainFragment() : Fragment(R.layout.fragment_gif_main) {
    private lateinit var sharedViewModel : SharedViewModel
    private val mainViewModel : GifMainViewModel by viewModels()
    lateinit var gifViewPager : ViewPager2
    lateinit var gifTabLayout:TabLayout
    lateinit var rvGifCategories: RecyclerView
    lateinit var textConnection: TextView

    private lateinit var categoryAdapter : GifCategoryAdapter
    private lateinit var mainProgressBar:ProgressBar

    /**
     * Holds the filtered categories. It stays null until the first successful load, and
     * selectCategory indexes into it.
     */
    private var curCategoryModel : GifCategoryModel? = null
    /**
     * Kept so the previous mediator can be detached before the tabs are rebuilt.
     */
    private var tabLayoutMediator : TabLayoutMediator? = null
    /**
     * The content LiveData of the current subcategory. Its observers are removed before a new one
     * is subscribed, so only the latest subcategory writes to the shared list.
     */
    private var gifContentSource : LiveData<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gifViewPager = view.findViewById(R.id.gif_view_pager)!!
        gifTabLayout = view.findViewById(R.id.gif_tab_layout)!!
        textConnection = view.findViewById(R.id.text_connection)!!
        mainProgressBar = view.findViewById(R.id.main_progress_bar)!!

        //big native
        val bigNativeLayout: LinearLayout = view.findViewById(R.id.layout_big_native)!!
        (activity as GifMainActivity).loadNativeAd(bigNativeLayout)



        // Scoped to the activity, so this fragment gets the same instance as anything else the
        // activity hosts.
        sharedViewModel  = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // A tap on a category passes its index to selectCategory.
        categoryAdapter  = GifCategoryAdapter(requireContext()) { category ->
            selectCategory(category)
        }
        rvGifCategories = view.findViewById(R.id.rv_gif_categories)!!
        rvGifCategories.adapter = categoryAdapter
        val snapHelper = LinearSnapHelper()
        // Snaps the category list so that the item nearest the centre settles there after a
        // scroll.
        snapHelper.attachToRecyclerView(rvGifCategories)

        // A null key is skipped, and each non-null key requests the categories again.
        sharedViewModel.apiKey.observe(viewLifecycleOwner){
            if (it==null) return@observe
            mainViewModel.getCategory(it)
            mainViewModel.categoryModel.observe(viewLifecycleOwner){ event ->
                val resource = event.content ?: return@observe
                when(resource.status){
                    ResourceStatus.LOADING -> {
                        println("loading")
                    }
                    ResourceStatus.SUCCESS -> {
                        val category = resource.data
                        if (category!=null){
                            Logger.log("category:$category")
                            mainProgressBar.visibility = View.GONE
                            // The filtered list replaces the loaded one. The adapter and
                            // selectCategory both index into this filtered list.
                            curCategoryModel = GifCategoryModel(with(GifCategoryModel) { category.all_category_data.filterCategories() })
                            categoryAdapter.submitList(curCategoryModel!!.all_category_data)


                            // The first category opens by default, with no tap needed.
                            selectCategory(0)
                        }

                    }
                    ResourceStatus.ERROR -> {

                        // Hides the spinner on failure as well, so it doesn't keep spinning.
                        mainProgressBar.visibility = View.GONE
                        Logger.log("categoryModel observe error:${resource.message}")
                    }
                }

            }
        }

        //pager will depend on the flow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted{
            // launchWhenStarted collects only while the view lifecycle is at least started.
            Logger.observeConnection(requireContext()).collect {
                textConnection.visibility = if (it) View.GONE else View.VISIBLE
                gifViewPager.visibility = if (it) View.VISIBLE else View.GONE
                gifTabLayout.visibility = if (it) View.VISIBLE else View.GONE

                rvGifCategories.visibility  = if (it) View.VISIBLE else View.GONE

            }
        }

    }
    private fun selectCategory(index:Int){
        val curCategoryItem = curCategoryModel?.all_category_data?.get(index)
        // Returns silently if the categories haven't loaded yet or the category has no
        // subcategories.
        val subCategories = curCategoryItem?.subCategories?:return
        Logger.log("selectCategory triggered")
        mainViewModel.subCategoryList = subCategories
        subscribeToSubCategoryList()
    }

    private fun subscribeToSubCategoryList(){
        mainViewModel.listSubCategory.observe(viewLifecycleOwner){
            // An emission with null content leaves the pager unchanged.
            val subCategories = it.content
            if (subCategories!=null){
                Logger.log("subscribeToSubCategoryList triggered")
                (activity?:return@observe).let {
                    (it as GifMainActivity).subCategoryList = subCategories
                }
                createViewPager()
            }
        }
    }

    private fun createViewPager(){

        // Detaching and clearing the listeners first keeps old tabs and listeners off the rebuilt
        // pager. Without the clear, every rebuild would add one more listener, and a single tab
        // selection would load content several times.
        tabLayoutMediator?.detach()
        gifTabLayout.clearOnTabSelectedListeners()
        val pagerAdapter = GifPagerAdapter(requireActivity())
        gifViewPager.adapter = pagerAdapter

        // Each label is the activity's subCategoryList entry at the tab's position, so that list
        // has to be set before attach.
        tabLayoutMediator = TabLayoutMediator(gifTabLayout, gifViewPager) { tab, position ->
            activity?.let {
                tab.setText(
                    Logger.format(
                        (it as GifMainActivity).subCategoryList[position].sub_category_name
                    )
                )
            }
        }.apply { attach() }

        // The listener is added after attach, so the first tab's content is loaded here directly.
        selectTabSubCategory(0)
        //when a tab is selected and part of this tab was clicked
        gifTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger.log("onTabSelected tab?.position:${tab?.position}")

                (this@GifMainFragment.activity as GifMainActivity).showAds{
                    selectTab(tab = tab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


    }
    private fun selectTab(tab: TabLayout.Tab?){
        tab?.let{
            selectTabSubCategory(it.position)
        }
    }
    /**
     * Does nothing if the activity or its apiKey is null. The index has to fall within the
     * activity's subCategoryList.
     */
    private fun selectTabSubCategory(index:Int){



        (activity as GifMainActivity?)?.let {
            val apiKey = it.apiKey?:return@let
            val subCatName = it.subCategoryList[index].sub_category_name
            Logger.log("subCatName:${subCatName}")
            // Drops the previous subcategory's observer so a late result from it can't overwrite
            // the new content.
            gifContentSource?.removeObservers(viewLifecycleOwner)
            val gifContent = mainViewModel.loadGifContent(apiKey, subCatName)
            gifContentSource = gifContent
            gifContent
                .observe(viewLifecycleOwner){gifModel ->
                    if (gifModel!=null){
                        mainProgressBar.visibility = View.GONE
                        // A non-null result hides the spinner and is published to
                        // sharedViewModel.list for any observers in the activity scope.
                        sharedViewModel.list.value = gifModel
                    }
                }
        }

    }
}
