/*
 * Binds category rows: a label in the device language, an image chosen by the dark flag, and a
 * click that passes the shown name and the category key to onCategoryClicked.
 */
package com.evnelia.ui.home

import coil.load
import com.evnelia.data.model.CategoryModel
import com.evnelia.databinding.RingtoneItemCategoryBinding
import com.evnelia.ui.BaseRecyclerViewAdapter
import java.util.Locale

internal class CategoryAdapter(
    private val isDark: Boolean,
    val onCategoryClicked: (String, String) -> Unit,
) : BaseRecyclerViewAdapter<RingtoneItemCategoryBinding, CategoryModel>(RingtoneItemCategoryBinding::inflate) {

    override fun onViewHolder(
        holder: MyViewHolder,
        item: CategoryModel,
        position: Int
    ) {
        with(holder.binding) {
            // Localized name for the current language, falling back to the default name
            val id = Locale.getDefault().toString().substring(0, 2)
            val name = item.name_map[id]
            textCategory.text = name ?: item.name
            imageCategory.load(if (isDark) item.source else item.lightModeSource)
            root.setOnClickListener {
                onCategoryClicked.invoke(name ?: item.name, item.key)
            }
        }
    }
}
