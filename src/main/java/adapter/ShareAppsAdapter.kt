/*
 * Lists every ShareApps entry in declaration order and reports taps to the listener. WhatsApp gets
 * a wide text button (view type 0) and each other entry an icon button (type 1).
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.valvimex.databinding.EsItemOtherBinding
import com.valvimex.databinding.EsItemWhatsappBinding
import com.valvimex.model.ShareApps

/** The share targets: WhatsApp as a wide button, the others as icons. */
class ShareAppsAdapter(
    private val context: Context,
    private val listener: BaseRecyclerAdapter.OnItemClickListener<ShareApps>
) : RecyclerView.Adapter<ShareAppsAdapter.Holder>() {

    private val items = ShareApps.entries

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] == ShareApps.WHATSAPP) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(context)
        return Holder(
            if (viewType == 0) EsItemWhatsappBinding.inflate(inflater, parent, false)
            else EsItemOtherBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // For WhatsApp, item.bg is the button background and item.title its text. For the others,
        // item.bg is the icon and the title serves only as the content description.
        val button = when (val b = holder.binding) {
            is EsItemWhatsappBinding -> b.btnWhatsapp.apply { setText(item.title); setBackgroundResource(item.bg) }
            is EsItemOtherBinding -> b.btnAction.apply { setImageResource(item.bg); contentDescription = context.getString(item.title) }
            else -> holder.itemView
        }
        // The listener goes on the button rather than the row, and the position is looked up when
        // the button is tapped.
        button.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
    }
}
