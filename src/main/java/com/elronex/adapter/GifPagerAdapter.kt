/*
 * Builds one NewFragment per sub-category of the hosting GifMainActivity, passing each its
 * position and sub-category name.
 */
package com.elronex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elronex.activity.GifMainActivity
import com.elronex.fragment.NewFragment

class GifPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    /**
     * Works only inside GifMainActivity, and later reassignments of `subCategoryList` go unseen
     * because the list is captured here.
     */
    private val mKeyList = (activity as GifMainActivity).subCategoryList

    override fun getItemCount(): Int = mKeyList.size

    override fun createFragment(position: Int): Fragment =
        NewFragment.newInstance(position, mKeyList[position].sub_category_name)
}
