/*
 * Shows categories one per row, labelled with each category's text for the current language, and
 * tracks one selected row by its position. setCategories swaps in the list and language and
 * redraws every row. A row click moves the selection, tells the listener and redraws, so the old
 * row loses its highlight. getSelectedCategory reads the selection back.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.ColorResources
import com.ixmevel.databinding.PhItemCategoryBinding
import com.ixmevel.model.Category

class CategoryAdapter(
  private val listener: CategoryListener,
) :
  RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

  private var categories: List<Category> = ArrayList()
  /**
   * Selection is by position and starts at the first item. setCategories keeps it, unless the new
   * list (the other tab's) is too short for it: then its first item is selected.
   */
  private var selectedPosition = 0

  private var srcLng = "es"

  class CategoryViewHolder(val binding: PhItemCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(category: Category, srcLng: String) {
      // The label is looked up in categoryMap by language code; a missing key gives null, which
      // leaves the text empty.
      binding.categoryText.text = category.categoryMap.get(srcLng) as CharSequence?
      binding.executePendingBindings()
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CategoryViewHolder {
    return CategoryViewHolder(
      PhItemCategoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      )
    )
  }

  override fun getItemCount() = categories.size

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    // The row's data is read from the holder's adapter position rather than the position argument.
    val category = categories[holder.adapterPosition]

    holder.bind(category, srcLng)
    val selected = (selectedPosition == holder.adapterPosition)
    holder.itemView.isSelected = selected
    holder.binding.categoryText.setTextColor(
      ContextCompat.getColor(holder.itemView.context,
        if (selected) ColorResources.ph_picton_blue else ColorResources.cadet_grey)
    )
    // The lambda keeps the category bound here, but the new selection comes from the holder's
    // position at click time.
    holder.itemView.setOnClickListener {
      val clicked = holder.adapterPosition
      // Clicks that arrive while the holder has no adapter position are dropped, leaving the
      // selection and the listener untouched.
      if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
      selectedPosition = clicked
      listener.onCategorySelected(category)
      notifyDataSetChanged()
    }
  }

  fun setCategories(categoryList: List<Category>, srcLng: String) {
    this.categories = categoryList
    // For example, selection 5 with a new list of 3 falls back to 0, while selection 2 with a list
    // of 3 is kept.
    if (selectedPosition >= categoryList.size) selectedPosition = 0
    this.srcLng = srcLng
    notifyDataSetChanged()
  }

  interface CategoryListener {
    fun onCategorySelected(category: Category)
  }

  /**
   * Throws IndexOutOfBoundsException while no categories are set.
   */
  fun getSelectedCategory(): Category {
    return categories[selectedPosition]
  }
}
