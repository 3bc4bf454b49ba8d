/*
 * List item that builds its own view holder by inflating layoutRes into the parent, unattached,
 * then wrapping the view with createHolder.
 */
package list

import adapter.ViewHolderFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class InflatingItem : SelectableItem(), ViewHolderFactory {
    abstract fun createHolder(view: View): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflatedView = inflateView(parent.context, parent)
        return createHolder(inflatedView)
    }

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Passing false leaves the view unattached so RecyclerView adds it itself. Subclasses may
     * override this to build the view another way.
     */
    open fun inflateView(ctx: Context, group: ViewGroup?): View {
        return LayoutInflater
            .from(ctx)
            .inflate(layoutRes, group, false)
    }
}
