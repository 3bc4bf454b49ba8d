/*
 * A bottom sheet that the user cannot cancel, asking for notification listener access. Its button
 * opens the system notification listener settings while access is missing. Back in the app,
 * onResume dismisses the sheet once access is on. dismiss is overridden so that closing without
 * access finishes the hosting activity instead. showIfPermissionMissing is the entry point: it
 * navigates to this dialog's destination when PermissionRequester reports the permission missing.
 */
package com.ixrimex.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import res.IdResources;
import res.StyleResources;

import app.res3.PermissionRequester;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.databinding.HmFragmentNotifPermissionBinding;

import notification.NotificationIcons;

public class NotifPermissionDialog extends BottomSheetDialogFragment {

    private HmFragmentNotifPermissionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without cancelling, back presses and outside touches leave the sheet open, so it only
        // closes through dismiss.
        setCancelable(false);
        setStyle(STYLE_NORMAL, StyleResources.HmBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = HmFragmentNotifPermissionBinding.inflate(inflater, container, false);
        binding.actionButton.setOnClickListener(this::onGrantClicked);
        return binding.getRoot();
    }

    private void onGrantClicked(View v){
        // A click does nothing when access is already granted.
        if(!NotificationIcons.isListenerEnabled(getContext())){
            if(getActivity() instanceof HiddenMessengerActivity){
                ((HiddenMessengerActivity)getActivity()).setConfigProgress(false);
            }

            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dismiss once notification access has been granted
        if (NotificationIcons.isListenerEnabled(getContext())) dismiss();
    }

    /**
     * Every dismissal, including the one from onResume, passes this check, so the sheet can only
     * close normally once access exists.
     */
    @Override
    public void dismiss() {
        // Close the activity if notification access is still not granted
        if (!NotificationIcons.isListenerEnabled(getContext())  && getActivity() != null) {
            getActivity().finish();
        } else {
            super.dismiss();
        }
    }

    private static void navigateToDialog(@NonNull View v) {
        Navigation.findNavController(v).navigate(IdResources.hmNotifPermissionDialog);
    }

    public static void showIfPermissionMissing(@NonNull View v){
        if(!PermissionRequester.hasPermission(v.getContext())){
            // Posting defers navigation to a later pass of the view's message queue instead of
            // navigating inside the caller's lifecycle callback.
            v.post(() -> navigateToDialog(v));
        }
    }
}
