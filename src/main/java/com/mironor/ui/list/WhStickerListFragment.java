/*
 * Shows the images of one sticker pack, and lets the user add the whole pack. The sticker and its
 * title come from the activity-scoped ShareViewModel, so another screen of the same activity
 * publishes them. Each new sticker value rebuilds the adapter. Tapping an image opens
 * DisplayPopupFragment, whose edit callback navigates to the add-text screen with the same title
 * and url. The header action downloads the pack through WhStickerHelper, reporting progress into
 * the header, and then registers it with WhStickerProvider.
 */
package com.mironor.ui.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.mironor.R;
import com.mironor.adapters.StickerDataAdapter;
import com.mironor.databinding.WhFragmentStickerListBinding;
import com.mironor.WhStickerHelper;
import com.mironor.helper.ShareViewModel;
import com.mironor.ui.popup.DisplayPopupFragment;
import com.mironor.wh.StickerPack;
import com.mironor.wh.WhStickerProvider;
import com.mironor.wh.StickerFileHelper;

import model.Sticker;

public class WhStickerListFragment extends Fragment {
    private static final String TAG = "WhStickerListFragment";

    private WhFragmentStickerListBinding binding;
    /**
     * Set by initRecyclerView. It stays null until the first sticker arrives, and until then the
     * header action only shows the toast.
     */
    private Sticker curSticker = null;

    private String mTitle;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = WhFragmentStickerListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Using the activity as the scope shares this ViewModel instance with every other fragment
        // of the same activity.
        ShareViewModel model = new ViewModelProvider(getActivity()).get(ShareViewModel.class);
        model.getData().observe(getViewLifecycleOwner(), this::initRecyclerView);
        // The title is also cached in mTitle, because the popup and edit bundles built later read
        // it.
        model.getTitle().observe(getViewLifecycleOwner(), s -> {
            mTitle = s;
            binding.whPacketTopLayout.title.setText(s);
        });

        binding.whPacketTopLayout.actionWh.setOnClickListener(v -> {
            // The toast appears on every tap, even when no download starts.
            if (curSticker != null) addWh(curSticker);
            Toast.makeText(getContext(), "clicked", Toast.LENGTH_SHORT).show();
        });
    }

    private void initRecyclerView(Sticker s) {
        this.curSticker = s;

        StickerDataAdapter adapter = new StickerDataAdapter(s.getImages(),
                true, img -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", mTitle);
                bundle.putString("url", img.getUrl());

                // The popup gets a lambda that captures this fragment. Edit navigation therefore
                // uses this fragment's view, and is skipped if that view no longer exists.
                DisplayPopupFragment fragment = new DisplayPopupFragment(() -> {
                        Bundle editBundle = new Bundle();
                        editBundle.putString("title", mTitle);
                        editBundle.putString("url", img.getUrl());

                        if (getView() == null) return;

                        Navigation.findNavController(getView())
                                .navigate(R.id.action_whStickerListFragment_to_addTextFragment, editBundle);
                });
                fragment.setArguments(bundle);
                fragment.show(getParentFragmentManager(), "POPUP_TAG");
        });
        // A new adapter is set on each data change, replacing the previous one.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void addWh(Sticker s) {
        if (getContext() == null || getActivity() == null) return;
        // The activity is captured now, so the completion callback can still register the pack if
        // the fragment is detached before the download ends.
        Activity activity = getActivity();
        // An already downloaded pack returns early, leaving the header unchanged.
        if (StickerFileHelper.isDownloaded(getActivity(), s.getId())) return;

        // Hiding the action during the download keeps a second tap from starting another download
        // of the same pack.
        binding.whPacketTopLayout.actionWh.setVisibility(View.INVISIBLE);
        binding.whPacketTopLayout.progress.setText(R.string.wh_download_starting);

        WhStickerHelper.downloadStickerPack(getContext(), s, text -> {
            // The progress and completion callbacks can arrive after onDestroyView has nulled the
            // binding. In that case they skip the UI update, but completion still marks and
            // registers the pack.
            if (binding != null) binding.whPacketTopLayout.progress.setText(text);
        }, sticker -> {
            if (binding != null) binding.whPacketTopLayout.progress.setText(R.string.wh_download_done);
            s.setAdded(true);
            WhStickerProvider.addStickerPack(activity, sticker);
        });
    }
}
