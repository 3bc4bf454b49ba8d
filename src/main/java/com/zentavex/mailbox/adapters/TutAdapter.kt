/*
 * Pager adapter that builds one tutorial page per Tut, setting its image, title and description
 * from resource ids. The inflated root view is both added to the container and returned as the
 * page key, which is why isViewFromObject compares by identity.
 */
package com.zentavex.mailbox.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.zentavex.mailbox.R
import com.zentavex.mailbox.databinding.ItemTutBinding
import com.zentavex.mailbox.models.Tut

class TutAdapter(val tuts: Array<Tut>) : PagerAdapter() {
    override fun getCount(): Int = tuts.size
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val binding = DataBindingUtil.inflate<ItemTutBinding>(LayoutInflater.from(context), R.layout.item_tut, container, false)
        val root = binding.root
        binding.tutImg.setImageResource(tuts[position].tutPages)
        binding.tutTitle.setText(context.getString(tuts[position].txtTitle))
        binding.tutDesc.setText(context.getString(tuts[position].txtTut))
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        container.removeView(obj as LinearLayout)
}
