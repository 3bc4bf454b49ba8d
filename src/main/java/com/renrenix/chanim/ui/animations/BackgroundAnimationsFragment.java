/*
 * Shows the detail screen for one animation passed in through its arguments and lets the user set
 * it as the charging animation or clear that choice. onCreateView shows the thumbnail and wires
 * the buttons. Each onResume then loads the full media from a cache file, downloading it first if
 * needed, and swaps in the image or a looping video. Setting the animation copies that cached file
 * to its storage location, marks it selected and starts the receiver service, so it only works
 * once the media has been cached.
 */
package com.renrenix.chanim.ui.animations;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.renrenix.chanim.R;
import com.renrenix.chanim.activities.ChAnimActivity;
import com.renrenix.chanim.databinding.ChanimAnimationDetailFragmentBinding;
import com.renrenix.chanim.model.AnimationScreen;
import com.renrenix.chanim.services.BroadcastReceiverService;
import com.zalvitra.util.FileDownloader;

import java.io.File;

import p1.AnimationSettings;

import w2.PermissionUtils;

public class BackgroundAnimationsFragment extends Fragment {
    private ChanimAnimationDetailFragmentBinding binding;

    /**
     * Builds the arguments for this fragment; the "ch_anim" key must match the one onCreateView
     * reads back.
     */
    public static Bundle getArgsBundle(AnimationScreen item) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("ch_anim", item);

        return bundle;
    }

    private AnimationScreen data;

    /**
     * Proceeds only when PermissionUtils.hasPermissions already reports true, then runs the
     * activity's permission request. The check is repeated inside the callback, and only then does
     * the activity's show run setAsChargingAnimation.
     */
    private void checkPermissionAndSetAs(AnimationScreen data) {
        if(!PermissionUtils.hasPermissions(getActivity())) {
            return;
        }
        ((ChAnimActivity) getActivity()).askPermissions(() -> {
            if(!PermissionUtils.hasPermissions(getActivity())) {
                return;
            }
            ((ChAnimActivity) getActivity()).show(() -> setAsChargingAnimation(getContext(), data));
        });
    }

    /**
     * A selected animation gets the cancel label at 0.7 alpha; otherwise the set-as label at full
     * alpha.
     */
    private void updateUiForSelection() {
        boolean selected = AnimationSettings.isSelected(data);
        binding.setAsAnimation.setText(selected ? R.string.chanim_cancel_animation : R.string.chanim_setas_left);
        binding.setAsAnimation.setAlpha(selected ? 0.7F : 1.0F);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChanimAnimationDetailFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        data = (AnimationScreen) getArguments().getSerializable("ch_anim");

        Glide.with(getContext())
                .load(data.getThumbnail())
                .into(binding.img);
        binding.video.setVisibility(View.GONE);
        updateUiForSelection();
        binding.back.setOnClickListener(v -> Navigation.findNavController(getView()).popBackStack());
        // Toggles the selection; updating here covers the clear path, while the set path may
        // finish later and refreshes the UI itself in setAsChargingAnimation.
        binding.setAsAnimation.setOnClickListener(v -> {
            if(AnimationSettings.isSelected(data)) {
                AnimationSettings.clearSelection(data);
            } else {
                checkPermissionAndSetAs(data);
            }
            updateUiForSelection();
        });
        return view;
    }

    /**
     * Runs on every resume and does nothing without storage permission; the set-as button stays
     * hidden until the media has loaded successfully.
     */
    private void downloadLiveMediaAndDisplay() {
        if (!PermissionUtils.hasStoragePermission(getContext())) {
            return;
        }

        File localFile = data.getCacheFile(getContext());

        binding.setAsAnimation.setVisibility(View.INVISIBLE);

        Consumer<Boolean> onDownloadComplete =  (result) -> {
            // The callback can arrive after the view is gone, when binding is null, so it exits
            // before touching any views.
            if (getContext() == null || isRemoving() || binding == null) {
                // Fragment detached or being removed.
                return;
            }
            if (result) {
                if(data.isImage()) {
                    Glide.with(getContext())
                            .load(localFile)
                            .into(binding.img);
                } else if(data.isVideo()) {
                    // Video replaces the thumbnail only after a successful load, and it loops
                    // through the prepared listener.
                    binding.video.setVisibility(View.VISIBLE);
                    binding.video.setVideoURI(Uri.fromFile(localFile));
                    binding.video.setOnPreparedListener(mp -> mp.setLooping(true));
                    binding.video.start();
                    binding.video.requestFocus();
                }

                binding.setAsAnimation.setVisibility(View.VISIBLE);
            }
            binding.loading.setVisibility(View.GONE);
        };

        // A non-empty cached file is reused without downloading; a zero-length file counts as
        // missing and is fetched again.
        if (localFile.exists() && localFile.length() > 0) {
            onDownloadComplete.accept(true);
        } else {
            new FileDownloader()
                    .setOnDone(() -> binding.loading.setVisibility(View.VISIBLE))
                    .setResultCallback(onDownloadComplete::accept)
                    .start(getActivity(), data.getUrl(), localFile);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadLiveMediaAndDisplay();
    }

    /**
     * Does nothing unless the cached file exists and is non-empty, so pressing set-as before the
     * media loads leaves the selection unchanged.
     */
    private void setAsChargingAnimation(Context context, AnimationScreen data) {
        File f = data.getCacheFile(context);
        File dest = data.getStorageFile(context);
        if(f.exists() && f.length() > 0) {
            FileDownloader.copyFile(f, dest);
            AnimationSettings.select(data);
            BroadcastReceiverService.startIfEnabled(getActivity());
            updateUiForSelection();
        }
    }
}
