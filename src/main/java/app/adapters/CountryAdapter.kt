/*
 * Lists a fixed set of countries and highlights each one whose language code equals selectedLng,
 * drawing its title white and the others black. Selection is keyed by language, not by position. A
 * row click and setSelectedLng both change it and then redraw every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmevel.databinding.PhItemCountryBinding
import com.ixmevel.model.Country

class CountryAdapter(
  private val countryList: List<Country>,
  private val listener: CountryListener
) :
  RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

  /**
   * Starts as "es"; if no country carries this code, no row is highlighted.
   */
  private var selectedLng = "es"

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
    return CountryViewHolder(
      PhItemCountryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
    val country = countryList[position]
    holder.bind(country)
    // Countries that share one language code are all shown as selected together.
    val selected = country.lng == selectedLng
    holder.itemView.isSelected = selected
    // Colors are opaque ARGB values turned into Int, since the hex literals exceed Int's range.
    holder.binding.titleText.setTextColor(
      if (selected) 0xFFFFFFFF.toInt() else 0xFF000000.toInt()
    )
    holder.itemView.setOnClickListener {
      selectedLng = country.lng
      listener.onCountrySelected(country)
      notifyDataSetChanged()
    }
  }

  override fun getItemCount() = countryList.size
  fun setSelectedLng(selectedLng: String) {
    this.selectedLng = selectedLng
    notifyDataSetChanged()
  }
  class CountryViewHolder(val binding: PhItemCountryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(country: Country) {
      binding.country = country
      binding.executePendingBindings()
    }
  }

  interface CountryListener {
    fun onCountrySelected(country: Country)
  }
}
