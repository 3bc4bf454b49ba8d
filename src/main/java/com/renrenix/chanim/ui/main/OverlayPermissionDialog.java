/*
 * Dialog that explains the overlay permission. Its action button asks BroadcastReceiverService to
 * request overlay permission from the hosting activity and then dismisses; the close button only
 * dismisses.
 */
package com.renrenix.chanim.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renrenix.chanim.databinding.ChanimPermissionDialogBinding;
import com.renrenix.chanim.services.BroadcastReceiverService;

public class OverlayPermissionDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ChanimPermissionDialogBinding binding = ChanimPermissionDialogBinding.inflate(inflater, container, false);
        binding.close.setOnClickListener(v -> dismiss());
        binding.action.setOnClickListener(v -> {
            BroadcastReceiverService.requestOverlayPermission(getActivity());
            dismiss();
        });
        return binding.getRoot();
    }
}
