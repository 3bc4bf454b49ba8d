/*
 * Shows every Language constant as a checkable row for picking one language, saved to AppPrefs as
 * src or target according to which. Binding checks the row whose position equals the stored index,
 * and a press stores the new index and rebinds all rows, so only that row stays checked.
 */
package com.lantavel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantavel.databinding.KbItemLngBinding

import languages.Language
import prefs.AppPrefs

class LngAdapter(private val context: Context, private val which:String) : RecyclerView.Adapter<LngAdapter.ViewHolder>() {

    private val list: Array<Language> = Language.values()
    private val pref = AppPrefs.get(context)

    override fun getItemCount(): Int = list.size

    fun isSrc() = which == src

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
        // Stored values are indexes into Language.values(), so pref.target == 3, for example,
        // checks the fourth row.
        holder.binding.lngBox.isChecked = if (isSrc())  pref.src == position else pref.target == position
        holder.binding.lngBox.setOnCheckedChangeListener { b, _ ->
            if (b.isPressed) {
                if (isSrc())    pref.src = position
                else            pref.target = position
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(KbItemLngBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: KbItemLngBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lng: Language) {
            binding.language = lng
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val src = "src"
        private const val target = "target"

        fun getSrc() = src
        fun getTarget() = target
    }
}
