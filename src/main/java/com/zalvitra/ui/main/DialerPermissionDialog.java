/*
 * Presents a bottom sheet that has two prebuilt variants, dark and light, and shows only the one
 * picked by the global theme flag in PhoneAccountHolder. On each variant, the action button opens
 * the system default-apps settings and then closes the sheet, while the close icon only dismisses
 * it. onStart then makes the sheet's window wider and clears its background.
 */
package com.zalvitra.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvitra.PhoneAccountHolder;
import com.zalvitra.databinding.CcPermissionDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Dialog that asks the user to make this app the default dialer. */
public class DialerPermissionDialog extends BottomSheetDialogFragment {

    /**
     * Copied from PhoneAccountHolder.isDarkTheme in onCreateView; true selects the dark variant.
     */
    private boolean useAltLayout = false;

    /** Opens the system default apps settings and closes the dialog. */
    private void openDefaultAppsSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        // Starts the settings screen as a new task instead of stacking it on this app's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The sheet is dismissed right after the launch, so it is already gone when the user
        // returns from settings.
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onLaterClick(View v) {
        dismiss();
    }

    private void onSettingsClick(View v) {
        openDefaultAppsSettings();
    }

    private void onGrantClick(View v) {
        openDefaultAppsSettings();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CcPermissionDialogBinding binding =
                CcPermissionDialogBinding.inflate(inflater, container, false);

        useAltLayout = PhoneAccountHolder.isDarkTheme;
        // The two visibilities are always opposite, so exactly one variant is laid out and
        // receives the listeners that matter.
        binding.dark.getRoot().setVisibility(useAltLayout ? View.VISIBLE : View.GONE);
        binding.light.getRoot().setVisibility(useAltLayout ? View.GONE : View.VISIBLE);

        binding.dark.closeIcon.setOnClickListener(this::onCancelClick);
        binding.light.closeIcon.setOnClickListener(this::onLaterClick);
        binding.dark.actionButton.setOnClickListener(this::onSettingsClick);
        binding.light.actionButton.setOnClickListener(this::onGrantClick);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 90% of the screen, truncated to an int: a 1080 px display gives 972 px.
            // The height matches the parent.
            final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
