/*
 * Shows a paged list of call screens under a row of categories and themes itself from
 * PhoneAccountHolder.isDarkTheme. Tapping a screen may first show a popup from the activity's
 * AdSlot controller; the screen's URL is then stored in UserImageStore before the call-screen
 * destination opens. A gallery category asks for image permission, opens the system content
 * picker, and navigates with the picked image without storing it. A flash toggle flips the
 * "call_screen_torch" preference. All view access goes through binding, which is valid only
 * between onCreateView and onDestroyView.
 */
package com.zalvitra.ui.main;

import ads.AdSlot;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.util.ActivityCheck;

import com.zalvitra.ZalviTraActivity;
import com.zalvitra.adapter.CallScreenAdapter;
import com.zalvitra.adapter.CategoryAdapter;
import com.zalvitra.PhoneAccountHolder;
import com.zalvitra.databinding.CcMainFragmentBinding;
import com.zalvitra.model.CallScreen;
import com.zalvitra.model.Category;
import com.zalvitra.ui.callscreen.CallScreenFragment;
import com.zalvitra.util.AppSetup;
import com.zalvitra.util.NavigationUtil;
import com.zalvitra.util.UserImageStore;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PagingData;

import app.res3.PermissionRequester;

import app.zalvitra.DrawableIds;
import app.zalvitra.StringResources;
import app.zalvitra.ViewIds;

public class MainFragment extends Fragment {

    private CcMainFragmentBinding binding;
    private CallScreenAdapter adapter;
    /**
     * Registered in onCreate because an activity-result launcher has to be registered before the
     * fragment reaches the started state; its result goes to onImagePicked.
     */
    private ActivityResultLauncher imagePicker;

    /**
     * URLs of images the user already saved, passed to the adapter as its unlocked list.
     */
    private List categories;
    private boolean isDarkMode = false;
    private MainViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imagePicker = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                this::onImagePicked
        );
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Scoped to this fragment, so the selected category index survives view recreation but not
        // removal of the fragment.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding = CcMainFragmentBinding.inflate(inflater, container, false);

        isDarkMode = PhoneAccountHolder.isDarkTheme;
        // Only the light theme recolors views here; the dark theme keeps the layout's own colors
        // and icons.
        if (!isDarkMode) {
            binding.getRoot().setBackgroundColor(Color.WHITE);
            binding.back.setImageResource(DrawableIds.light_ic_arrow_back);
            binding.title.setTextColor(Color.parseColor("#1E2E27"));
            binding.selectedCat.setTextColor(Color.parseColor("#1E2E27"));
        }

        final UserImageStore imgStore = new UserImageStore(getContext());
        categories = imgStore.getImages();

        // May be null if the fragment is detached. Each path that uses it either checks it or
        // reaches it only from a click.
        ZalviTraActivity activity = ((ZalviTraActivity) getActivity());

        adapter = new CallScreenAdapter();
        adapter.setClickListener(
                (screen, ad) -> onScreenSelected(activity, imgStore, screen, ad)
        );
        // The adapter is marked locked only when the activity has a controller whose popup is
        // ready at view creation time.
        updateAdapterState(
                activity != null
                        && activity.controller != null
                        && activity.controller.isPopupReady()
        );

        binding.rvCallscreens.setAdapter(adapter);

        // Both adapters start from the view model's current selection, but only the one matching
        // the theme gets a click listener and is attached. The other one stays unused.
        CategoryAdapter categoryAdapter =
                new CategoryAdapter((Integer) viewModel.getCategorySelectedIndex().getValue());
        CategoryAdapter lightCategoryAdapter =
                new CategoryAdapter((Integer) viewModel.getCategorySelectedIndex().getValue());

        if (PhoneAccountHolder.isDarkTheme)
            categoryAdapter.setClickListener(
                    cat -> selectCategory(activity, cat)
            );
        else
            lightCategoryAdapter.setClickListener(
                    cat -> selectLightCategory(activity, cat)
            );

        binding.rvCategories.setAdapter(
                PhoneAccountHolder.isDarkTheme ? categoryAdapter : lightCategoryAdapter
        );

        // Both observers use the view lifecycle, so they stop delivering after onDestroyView
        // clears binding.
        viewModel.getPagingData()
                .observe(getViewLifecycleOwner(),
                        target -> attachAdapterLifecycle(target));
        if (PhoneAccountHolder.isDarkTheme)
            viewModel.getCategoriesLiveData()
                    .observe(
                            getViewLifecycleOwner(),
                            data -> updateCategoryTitle(categoryAdapter, (List) data)
                    );
        else
            viewModel.getCategoriesLiveData()
                    .observe(
                            getViewLifecycleOwner(),
                            data -> updateLightCategoryTitle(lightCategoryAdapter, (List) data)
                    );

        binding.back.setOnClickListener(this::onBackClick);
        updateTorchIcon();

        return binding.getRoot();
    }

    private void updateTorchIcon() {
        // A missing preference counts as on, so the active icon shows on first launch.
        boolean torch = AppSetup.getBoolean("call_screen_torch", true);
        if (!isDarkMode) {
            binding.flash.setBackgroundResource(
                    torch ?
                            DrawableIds.light_ic_flash_notifs_active :
                            DrawableIds.light_ic_flash_notifs_passive
            );
            binding.flash.setOnClickListener(this::toggleTorchLight);
        } else {
            binding.flash.setBackgroundResource(
                    torch ? DrawableIds.cc_ic_flash_notifs_active :
                            DrawableIds.cc_ic_flash_notifs_passive
            );
            binding.flash.setOnClickListener(this::toggleTorchClassic);
        }
    }

    private void toggleTorchLight(View v) {
        // Reads the stored flag, writes its opposite, and swaps to the matching light icon. A
        // second tap reverses this.
        boolean torch = AppSetup.getBoolean("call_screen_torch", true);
        if (torch) {
            AppSetup.putBoolean("call_screen_torch", false);
            Toast
                    .makeText(requireContext(), StringResources.flashlight_off,
                            Toast.LENGTH_SHORT).show();
            binding.flash.setBackgroundResource(DrawableIds.light_ic_flash_notifs_passive);
        } else {
            AppSetup.putBoolean("call_screen_torch", true);
            Toast.makeText(requireContext(), StringResources.flashlight_on, Toast.LENGTH_SHORT)
                    .show();
            binding.flash.setBackgroundResource(DrawableIds.light_ic_flash_notifs_active);
        }
    }

    private void toggleTorchClassic(View v) {
        // Same toggle as toggleTorchLight, but with the dark-theme icons.
        boolean torch = AppSetup.getBoolean("call_screen_torch", true);
        if (torch) {
            AppSetup.putBoolean("call_screen_torch", false);
            Toast
                    .makeText(requireContext(), StringResources.flashlight_off,
                            Toast.LENGTH_SHORT).show();
            binding.flash.setBackgroundResource(DrawableIds.cc_ic_flash_notifs_passive);
        } else {
            AppSetup.putBoolean("call_screen_torch", true);
            Toast.makeText(requireContext(), StringResources.flashlight_on, Toast.LENGTH_SHORT)
                    .show();
            binding.flash.setBackgroundResource(DrawableIds.cc_ic_flash_notifs_active);
        }
    }

    private void onImagePicked(Uri u) {
        // The URI is null when the user leaves the picker without choosing, and nothing happens
        // then.
        if (u != null) {
            CallScreen screen = new CallScreen();
            screen.setUrl(u.toString());
            // The picked image goes straight to navigation, without the ad path and without being
            // added to UserImageStore.
            screen.setImage();
            screen.setThumbnail(u.toString());
            navigateToCallScreen(screen);
        }
    }

    private void saveUserImage(
            UserImageStore s, CallScreen screen,
            ZalviTraActivity a, Boolean res
    ) {
        // Starts a new list if none is stored. The URL is appended with no duplicate check, and
        // the popup's Boolean result is not consulted.
        List images = s.getImages();
        if (images == null) images = new ArrayList();
        images.add(screen.getUrl());
        s.setImages(images);
        showScreenOrAd(a, screen, false);
    }

    private void updateCategoryTitle(CategoryAdapter categoryAdapter, List data) {
        // The selection index comes from the view model rather than from the adapter. The title is
        // set only if that index exists in the new list: with index 2 and two categories it stays
        // unchanged.
        int id = (Integer) viewModel.getCategorySelectedIndex().getValue();
        categoryAdapter.setData(id, data);
        if (data != null && data.size() > id) {
            binding.selectedCat.setText(((Category) data.get(id)).getName());
        }
    }

    private void updateLightCategoryTitle(CategoryAdapter categoryAdapter, List data) {
        int id = (Integer) viewModel.getCategorySelectedIndex().getValue();
        categoryAdapter.setData(id, data);
        if (data != null && data.size() > id) {
            binding.selectedCat.setText(((Category) data.get(id)).getName());
        }
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    private void onScreenSelected(
            ZalviTraActivity a, UserImageStore s, CallScreen screen,
            boolean ad
    ) {
        // A finishing or invalid activity ends the tap here, before any popup or navigation.
        if (!ActivityCheck.isValid(a)) return;

        AdSlot controller = a.controller;
        // The popup path runs only when the tapped item asks for it and a controller has a popup
        // ready. Every other tap goes to showScreenOrAd with ad set, which defers navigation to
        // runWithController.
        if (controller != null && controller.isPopupReady() && ad) {
            controller.showPopup(
                    a, res -> saveUserImage(s, screen, a, (Boolean) res)
            );
        } else {
            showScreenOrAd(a, screen, true);
        }
    }

    private void launchGalleryPicker() {
        imagePicker.launch("image/*");
    }

    private void onCategorySelected(Pair<Integer, Category> selection) {
        // The index is stored before the branch, so a gallery category becomes the selected one
        // even though the filter and title stay on the previous category.
        viewModel.setCategorySelectedIndex(selection.first);
        Category cat = selection.second;
        if (cat.getImportGallery()) {
            // The picker opens only through PermissionRequester's callback for "image" access, and
            // its result arrives in onImagePicked.
            PermissionRequester
                    .request(getActivity(), this::launchGalleryPicker, "image", false);
        } else {
            String id = cat.getId();
            viewModel.setFilter(id);
            binding.selectedCat.setText(cat.getName());
        }
    }

    private void selectCategory(ZalviTraActivity activity, Pair<Integer, Category> selection) {
        activity.runWithController(() -> onCategorySelected(selection));
    }

    private void launchLightGalleryPicker() {
        imagePicker.launch("image/*");
    }

    private void onLightCategorySelected(Pair<Integer, Category> selection) {
        viewModel.setCategorySelectedIndex(selection.first);
        Category cat = selection.second;
        if (cat.getImportGallery()) {
            PermissionRequester.request(
                    getActivity(),
                    this::launchLightGalleryPicker,
                    "image",
                    false
            );
        } else {
            String id = cat.getId();
            viewModel.setFilter(id);
            binding.selectedCat.setText(cat.getName());
        }
    }

    private void selectLightCategory(ZalviTraActivity activity, Pair<Integer, Category> selection) {
        activity.runWithController(() -> onLightCategorySelected(selection));
    }

    /**
     * Binds to the view's lifecycle, not the fragment's own.
     */
    private void attachAdapterLifecycle(PagingData<CallScreen> s) {
        adapter.submitData(getViewLifecycleOwner().getLifecycle(), s);
    }

    private void showCallScreenDirect(CallScreen screen) {
        navigateToCallScreen(screen);
    }

    private void navigateToCallScreen(CallScreen screen) {
        Bundle bundle = CallScreenFragment.createArguments(screen);
        // Navigation happens only if the action exists from the current destination, so a second
        // tap after leaving this screen is ignored.
        NavController nav = Navigation.findNavController(getView());
        NavigationUtil.navigateIfExists(nav,
                ViewIds.action_zalviTraFragment_to_callScreenFragment, bundle);
    }

    private void showScreenOrAd(ZalviTraActivity a, CallScreen screen, boolean ad) {
        // The ad flag is true when the screen is shown directly, and navigation then waits on
        // runWithController. When false, after a popup already ran, navigation is immediate.
        if (ad) {
            a.runWithController(() -> showCallScreenDirect(screen));
        } else navigateToCallScreen(screen);
    }

    private void updateAdapterState(boolean ready) {
        adapter.setLockedFeature(ready);
        // Without stored images, the adapter keeps whatever unlocked list it already had.
        if (categories != null) adapter.setUnlockedUrlList(categories);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy. Code that touches binding after this point would hit null,
        // which is why observers are bound to the view lifecycle.
        binding = null;
    }
}
