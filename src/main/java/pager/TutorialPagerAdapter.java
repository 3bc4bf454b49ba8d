/*
 * Supplies a ViewPager with tutorial pages built from two parallel arrays: each page inflates a
 * binding, sets the animation and title found at the same index, and adds its root view to the
 * container. That root view is also the page's key object, so destroyItem removes it directly and
 * isViewFromObject compares by identity.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixrimex.R;
import com.ixrimex.databinding.HmItemTutBinding;

/**
 * The messenger tutorial's two pages: each plays its animation under the feature's name.
 */
public class TutorialPagerAdapter extends PagerAdapter {
    private static final int[] ANIMATIONS = {R.raw.hm_tut_1, R.raw.hm_tut_2};
    private static final int[] TITLES = {R.string.hm_hidden_messages, R.string.hm_inbox};

    @Override
    public int getCount() {
        // The count comes from ANIMATIONS alone, so TITLES must be at least as long, since
        // instantiateItem indexes both with the same position.
        return ANIMATIONS.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToParent false so the addView below is the only attach; a view that
        // already has a parent cannot be added again.
        HmItemTutBinding binding = HmItemTutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding.tutImageView.setAnimation(ANIMATIONS[position]);
        binding.appNameView.setText(TITLES[position]);
        binding.appIconView.setImageResource(R.drawable.hm_app_all);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
