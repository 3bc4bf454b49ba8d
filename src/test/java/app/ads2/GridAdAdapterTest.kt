/*
 * Checks how GridAdAdapter interleaves ad rows with items. With ad positions 2 and 5 and ten
 * items, it reports twelve rows. Each ad position counts the items placed before it: 2 items come
 * before the first ad (row 2), and 5 items plus one earlier ad row come before the second (row 6).
 * Every item is bound in order. Each ad row asks the host activity, as AdSlot.ViewAdListener, to
 * show a view, passing the ad's running index as viewType.
 */
package app.ads2

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ads.AdSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridAdAdapterTest {
    class HostActivity : AppCompatActivity(), AdSlot.ViewAdListener {
        /**
         * viewType of each slot request, in the order the adapter made them.
         */
        val slots = ArrayList<Int>()
        override fun showView(act: Activity, viewLayout: LinearLayout, viewType: Int) {
            slots.add(viewType)
        }
    }

    private class Adapter(activity: Activity) : GridAdAdapter(activity) {
        val bound = ArrayList<Any>()
        override fun getAdPositions() = intArrayOf(2, 5)
        override fun createItemViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any) {
            bound.add(item)
        }
    }

    @Test
    fun adRowsSitAtTheirPositionsAndItemsShiftPastThem() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val adapter = Adapter(host)
        adapter.setItems((0 until 10).map { "item$it" })

        assertEquals(12, adapter.itemCount)
        // 900 is the view type the adapter gives ad rows.
        val adRows = (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 900 }
        assertEquals(listOf(2, 6), adRows)

        val parent = LinearLayout(host)
        // Creates and binds every row the way RecyclerView would, so both the ad path and the item
        // path run.
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
        }
        assertEquals((0 until 10).map { "item$it" }, adapter.bound)
        // The first ad row asks with 0 and the second with 1.
        assertEquals(listOf(0, 1), host.slots)
    }
}
