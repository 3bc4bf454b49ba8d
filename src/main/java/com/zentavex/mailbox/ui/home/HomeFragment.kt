/*
 * Builds the home screen's two menus: a fixed second menu set on menuRecycler once the view
 * exists, and a main menu rebuilt on each onResume. The main menu is a two-column grid or a
 * looping pager, chosen by the remote config flag main_with_swipe. Main menu taps reach invoke
 * because the fragment itself is the adapter's listener, and they go through the activity's rate
 * scenario before a screen opens.
 */
package com.zentavex.mailbox.ui.home

import androidx.fragment.app.Fragment as BaseFragment
import app.util.ActivityCheck
import prinerel.sdk.base.PrineRelRemoteConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.menu.MainMenu2Adapter
import app.menu.MainMenuAdapter
import com.zentavex.mailbox.activities.MainStarterActivity
import com.zentavex.mailbox.databinding.FragmentHomeBinding
import com.zentavex.mailbox.models.MainMenu
import com.zentavex.mailbox.models.MainMenu2

class HomeFragment : BaseFragment(), (MainMenu) -> Unit {
    private lateinit var homeViewModel: HomeViewModel
    private var binding: FragmentHomeBinding? = null
    /**
     * The callback from the last showPagerMenu call, kept so the next call can unregister it
     * instead of stacking another.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    private companion object {
        /**
         * Entries without a branch here do nothing when tapped.
         */
        private fun trackMainMenuClick(menu: MainMenu, activity: MainStarterActivity) {
            when (menu) {
                MainMenu.CHAT -> activity.openChatTranslatorWithEvent("main_chattranslate_button_click", true)
                MainMenu.KEYBOARD -> activity.openKeyboardWithEvent("main_keyboard_button_click", true)
                MainMenu.COMMON_PHRASES -> activity.openCommonPhrasesWithEvent("main_common_phrase_button_click", true)
                MainMenu.ALL_IN_ONE_TRANSLATE -> activity.openTranslateWithEvent("main_all_in_one_translate_button_click", true)
                else -> {}
            }
        }
    }
    /**
     * Lazy, so it is built with the context attached at its first use in onViewCreated, and it is
     * kept when the view is recreated.
     */
    private val menu2Adapter by lazy {
        MainMenu2Adapter(requireContext(), ::onMenu2ItemSelected)
    }

    private fun showGridMenu(adapter: MainMenuAdapter, list: MutableList<MainMenu>) {
        val manager = GridLayoutManager(activity, 2)
        requireBinding().pagesRecycler.layoutManager = manager
        requireBinding().pagesRecycler.adapter = adapter
        adapter.setItems(list)
    }

    private fun showPagerMenu(adapter: MainMenuAdapter, items: MutableList<MainMenu>) {
        requireBinding().pager.clipToPadding = false
        requireBinding().pager.clipChildren = false
        requireBinding().pager.offscreenPageLimit = 2
        // The 120 px side padding with clipping off lets neighbouring pages show, and
        // MarginPageTransformer(30) adds a 30 px gap between them.
        requireBinding().pager.setPadding(120, 0, 120, 0)
        val transformer = MarginPageTransformer(30)
        requireBinding().pager.setPageTransformer(transformer)
        // Endless paging: the first and last items are copies, so jump to the real item once scrolling settles
        pageCallback?.let { requireBinding().pager.unregisterOnPageChangeCallback(it) }
        requireBinding().pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 0 is idle and 1 is dragging. With six wrapped items, resting on 0 (the
                // copy of the last real item) jumps to 4, and resting on 5 (the copy of the first)
                // jumps to 1.
                if (state == 0 || state == 1) {
                    if (requireBinding().pager.currentItem == 0) {
                        requireBinding().pager.setCurrentItem(items.size - 2, false)
                    } else if (requireBinding().pager.currentItem == items.size - 1) {
                        requireBinding().pager.setCurrentItem(1, false)
                    }
                }
            }
        }.also { pageCallback = it })
        // Wraps the list with copies: A B C D becomes D A B C D, then get(1) is A, giving D A B C
        // D A. The callback reads items.size only when it fires, so it sees 6.
        items.add(0, items.get(items.size - 1))
        items.add(items.get(1))
        adapter.setItems(items)
        requireBinding().pager.adapter = adapter
        // Starts on the first real item, not on the leading copy.
        requireBinding().pager.setCurrentItem(1, false)
        requireBinding().dotsIndicator.setViewPager2(requireBinding().pager)
    }

    /**
     * Throws if called before onCreateView or after onDestroyView nulls the binding.
     */
    private fun requireBinding(): FragmentHomeBinding = binding!!

    /**
     * Read from remote config on each access, defaulting to "bottom".
     */
    private val nativePosition
        get() = PrineRelRemoteConfig.getInstance().getString("main_native_position", "bottom")

    private val isSwipeEnabled: Boolean
        get() = PrineRelRemoteConfig.getInstance().getBoolean("main_with_swipe", false)

    private fun onMenu2ItemSelected(menu: MainMenu2) {
        val activity = activity as MainStarterActivity
        when (menu) {
            MainMenu2.EMOJIS_WITH_SOUNDS -> activity.openEmojiSoundsWithEvent("main_valvimex_button_click", true)
            MainMenu2.FLASHING_BORDERLIGHT -> activity.openDordaVoWithEvent("main_edge_lighting_button_click", true)
            MainMenu2.POPULAR_RINGTONES -> activity.openRingtonesWithEvent("main_ringtone_button_click", true)
            MainMenu2.STYLISH_CALL_SCREEN -> activity.openZalviTraWithEvent("main_color_call_button_click", true)
            else -> {}
        }
    }

    fun onMainMenuItemSelected(menu: MainMenu) {
        // Ignores the tap when ActivityCheck.isAlive reports that the host activity is not alive.
        if (!ActivityCheck.isAlive(activity)) {
            return
        }
        val activity = activity as MainStarterActivity
        // runAfterRateScenario receives the navigation as a block, so that method decides when it
        // runs.
        activity.runAfterRateScenario("home_rate_scenario") { trackMainMenuClick(menu, activity) }
    }

    override fun invoke(p1: MainMenu) {
        onMainMenuItemSelected(p1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root = requireBinding()
        root.apply {
            setLifecycleOwner(
               this@HomeFragment
            )
            setViewModel(homeViewModel)
        }
        return requireBinding().root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val swipeEnabled = isSwipeEnabled
        val nativePosition = nativePosition
        val activity = activity ?: return
        // Built fresh on each resume because showPagerMenu inserts the wrap-around copies into it.
        val list = MainMenu.values().toList().toMutableList()

        val activity1 = activity as MainStarterActivity
        val adapter = MainMenuAdapter(activity1, swipeEnabled, nativePosition!!, this)
        // Only one container is shown: the header in grid mode, the content in pager mode.
        requireBinding().headerContainer.visibility = if (swipeEnabled) View.GONE else View.VISIBLE
        requireBinding().contentContainer.visibility = if (!swipeEnabled) View.GONE else View.VISIBLE
        if (swipeEnabled) {
            showPagerMenu(adapter, list)
        } else {
            showGridMenu(adapter, list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().menuRecycler.adapter = menu2Adapter
    }

}
