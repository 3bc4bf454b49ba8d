/*
 * Presents a two-page tutorial in a ViewPager with a "don't show again" checkbox kept in the
 * NetworkUtils instance's skip-tutorial flag. The checkbox state is saved on every change and
 * again when the view is destroyed. Each page change disables and dims the Next button, then
 * re-enables it three seconds later. Next moves from the first page to the second, and from the
 * second navigates to the home screen, but only while the tutorial is still the current
 * destination.
 */
package com.ixrimex.ui.tutorial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import res.IdResources;
import app.res2.StringResources;

import com.ixrimex.databinding.HmFragmentTutBinding;

import pager.TutorialPagerAdapter;

import utils.NetworkUtils;

public class TutFragment extends Fragment implements ViewPager.OnPageChangeListener
{

    private HmFragmentTutBinding binding;
    private NetworkUtils prefs;
    /**
     * Set by onPageSelected; 0 means the first page, where Next advances the pager instead of
     * leaving.
     */
    private int pageIndex = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = HmFragmentTutBinding.inflate(inflater, container, false);
        prefs = NetworkUtils.getInstance(getActivity());
        TutorialPagerAdapter adapter = new TutorialPagerAdapter();
        binding.tutorialPager.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the tutorial view stores the current checkbox state.
        prefs.setSkipTutorial(binding.showCheckBox.isChecked());
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get and set state of check box
        binding.showCheckBox.setChecked(prefs.isSkipTutorial());
        binding.showCheckBox.setOnCheckedChangeListener((v, isChecked) -> onDontShowChanged(v, isChecked));
        binding.tutorialPager.addOnPageChangeListener(this);
        binding.nextButton.setOnClickListener(v -> onNextClicked(v));
        scheduleEnableNextButton();
    }

    private void onDontShowChanged(CompoundButton v, boolean isChecked) {
        prefs.setSkipTutorial(isChecked);
    }

    private void onNextClicked(View v) {
        // A detached fragment also takes this branch, so it only moves the pager and never
        // navigates.
        if (pageIndex == 0 || getActivity() == null || getView() == null) {
            // Go next page
            binding.tutorialPager.setCurrentItem(1);
        } else {
            // Enter application
            NavController navController = Navigation.findNavController(getView());
            // A repeated click after navigation finds another destination and returns, since
            // navigating this action from any other destination would throw.
            if(navController.getCurrentDestination() == null || navController.getCurrentDestination().getId() != IdResources.hmTutFragment) return;
            navController.navigate(IdResources.action_hmTutFragment_to_hmHomeFragment);
        }
    }

    @Override
    public void onPageSelected(int i) {
        pageIndex = i;
        // Example: selecting page 1 shows hm_open_feature, disables the button and dims it to half
        // alpha until the scheduled callback restores it.
        binding.nextButton.setText(i == 0 ? StringResources.hm_next : StringResources.hm_open_feature);
        binding.nextButton.setEnabled(false);
        binding.nextButton.setAlpha(0.5F);
        scheduleEnableNextButton();
    }

    private void enableNextButton(){
        // The delayed callback can fire after the fragment has left its activity or is being
        // removed; it then returns without touching the button.
        if(getActivity() == null || isRemoving()) return;
        binding.nextButton.setEnabled(true);
        binding.nextButton.setAlpha(1F);
    }

    private void scheduleEnableNextButton(){
         // 3 * 1000 is a 3000 ms delay, posted to the main looper so the callback runs on the UI
         // thread.
         new Handler(Looper.getMainLooper()).postDelayed(this::enableNextButton, 3 * 1000);
    }

    /**
     * Required by ViewPager.OnPageChangeListener; only page selection matters here, so both scroll
     * callbacks are empty.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
