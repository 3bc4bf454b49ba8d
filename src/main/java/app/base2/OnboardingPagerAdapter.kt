/*
 * Feeds a fixed list of already-built fragments to a pager, one page per entry.
 */
package app.base2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(
    activity.supportFragmentManager,
    activity.lifecycle
) {

    override fun createFragment(position: Int): Fragment {
        // Position equals list index; an index outside the list throws.
        return fragments[position]
    }

    public override fun getItemCount(): Int {
        return fragments.size
    }
}
