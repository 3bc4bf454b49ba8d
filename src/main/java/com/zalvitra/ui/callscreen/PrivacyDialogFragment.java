/*
 * Shows a bottom sheet about contact access before the contacts permission is requested, and
 * reports consent through its PermissionListener. showIfNeeded skips the sheet and calls onGranted
 * at once when READ_CONTACTS is already granted. The layout holds a dark copy and a light copy of
 * the content, and only the one matching PhoneAccountHolder.isDarkTheme is visible. The action
 * button in either copy calls onGranted and then dismisses the sheet, while the dismiss icon
 * closes it without calling back.
 */
package com.zalvitra.ui.callscreen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.zalvitra.StringResources;
import app.zalvitra.StyleIds;

import com.zalvitra.PhoneAccountHolder;
import com.zalvitra.databinding.CcPrivacyDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.res3.AppUtils;

public class PrivacyDialogFragment extends BottomSheetDialogFragment {
    /**
     * Read from PhoneAccountHolder in onViewCreated; it decides which copy is visible and which
     * one gets the description text.
     */
    private boolean isDarkTheme = false;
    /**
     * Set before the sheet is shown; when it is null, confirming only dismisses.
     */
    private PermissionListener callback;
    private CcPrivacyDialogBinding binding;

    @Override
    public int getTheme() {
        return StyleIds.CCBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CcPrivacyDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set width to 90% of screen width
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static void showIfNeeded(FragmentActivity activity, PermissionListener callback) {
        if (activity == null) {
            return;
        }

        PrivacyDialogFragment fragment = new PrivacyDialogFragment();
        fragment.setCallback(callback);

        // With the permission already held, the dialog is never shown and the callback runs
        // directly inside this call.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }

        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }

    public void setCallback(PermissionListener callback) {
        this.callback = callback;
    }

    /**
     * The only callback, used for consent; a dismissal reports nothing.
     */
    public interface PermissionListener {
        void onGranted();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDarkTheme = PhoneAccountHolder.isDarkTheme;
        binding.dark.getRoot().setVisibility(isDarkTheme ? View.VISIBLE : View.GONE);
        binding.light.getRoot().setVisibility(!isDarkTheme ? View.VISIBLE : View.GONE);

        // Append app name to descriptions
        if (getActivity() != null) {
            // Only the visible copy gets the formatted description, with the app name filling the
            // string's format argument.
            String appName = AppUtils.getAppName(getActivity());
            if (isDarkTheme) {
                binding.dark.descText.setText(getString(StringResources.cc_privacy_dialog_desc, appName));
            } else {
                binding.light.descText.setText(getString(StringResources.cc_privacy_dialog_desc, appName));
            }
        }

        setupPrimaryButtons();
        setupSecondaryButtons();
    }

    private void setupPrimaryButtons() {
        // Both copies are wired because either may be the visible one. The light copy's button
        // goes through onSecondaryClicked, which does the same as the primary handler.
        binding.dark.actionButton.setOnClickListener(this::onPrimaryClicked);
        binding.light.actionButton.setOnClickListener(this::onSecondaryClicked);
    }

    private void setupSecondaryButtons() {
        binding.dark.dismissIcon.setOnClickListener(this::onPrimaryDismissClicked);
        binding.light.dismissIcon.setOnClickListener(this::onSecondaryDismissClicked);
    }

    private void onPrimaryClicked(View view) {
        confirmAndDismiss();
    }

    private void onSecondaryClicked(View view) {
        confirmAndDismiss();
    }

    private void onPrimaryDismissClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onSecondaryDismissClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Consent is reported first and the sheet closes after. dismissAllowingStateLoss does not
     * throw if the host's state has already been saved.
     */
    private void confirmAndDismiss() {
        if (callback != null) {
            callback.onGranted();
        }
        dismissAllowingStateLoss();
    }

}
