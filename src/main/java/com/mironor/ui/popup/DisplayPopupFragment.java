/*
 * A dialog that shows one sticker image, taken from the "url" and "title" arguments, with
 * download, share and edit actions routed through onClick by view id. Download asks for the
 * storage write permission on versions before Q, then calls startDownload. When the host activity
 * wants a result, the saved image's URI is returned to it and the activity finishes; otherwise the
 * image is just saved. Share saves the image and passes its URI to ImageSharer. Edit dismisses and
 * calls the OnPopupListener.
 */
package com.mironor.ui.popup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;

import com.mironor.R;
import com.mironor.MiroNorActivity;
import com.mironor.databinding.WhFragmentDisplayPopupBinding;
import com.mironor.WhStickerHelper;

import sharing.ImageSharer;
import app.util.ActivityCheck;

public class DisplayPopupFragment extends DialogFragment implements View.OnClickListener {

    private WhFragmentDisplayPopupBinding binding;
    /**
     * Null when the no-argument constructor is used, and then the edit action only dismisses.
     */
    private final OnPopupListener onPopupListener;

    private String title;
    private String url;

    private ActivityResultLauncher<String> writeStoragePermission;

    public DisplayPopupFragment(OnPopupListener onPopupListener) {
        this.onPopupListener = onPopupListener;
    }

    public DisplayPopupFragment() {
        this.onPopupListener = null;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = WhFragmentDisplayPopupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the method returns before wiring any buttons, so the dialog stays
        // inert.
        if (getContext() == null || getArguments() == null) return;

        this.url = getArguments().getString("url");
        this.title = getArguments().getString("title");

        binding.title.setText(title);
        WhStickerHelper.loadImage(getContext(), url, binding.img, binding.placeholder);

        binding.actionDownload.setOnClickListener(this);
        binding.actionShare.setOnClickListener(this);
        binding.actionEdit.setOnClickListener(this);

        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());

        // A denial does nothing. A grant starts the download with the download button, because
        // this callback has no clicked view of its own.
        writeStoragePermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        startDownload(binding.actionDownload, this::setResultWithData);
                    }
                });

        // Set background Drawable transparent
        if (getDialog() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Result mode needs both the permission and a host that asks for a result. The cast assumes
     * the host is MiroNorActivity.
     */
    private boolean isStickerForResult(){
        if (!ActivityCheck.isValid(getActivity()))
            return false;
        return ((MiroNorActivity)getActivity()).isStickerForResult();
    }

    /**
     * The URI string goes back under "result_sticker_key" with RESULT_OK. finish then closes the
     * requesting activity, which also removes this dialog.
     */
    private void setResultWithData(Uri data) {
        if (getActivity() == null) return;

        Intent resultIntent = new Intent();
        resultIntent.putExtra("result_sticker_key", data.toString());
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    private void startDownload(View view, Consumer<Uri> onResult) {
        // The button is dimmed and disabled so repeated taps cannot start parallel saves. Nothing
        // in this class re-enables it.
        view.setAlpha(0.5f);
        view.setEnabled(false);

        // onResult is only used in result mode. The plain save path takes no callback, so the
        // activity stays open.
        if (isStickerForResult() && getContext() != null) {
            WhStickerHelper.saveStickerForResult(
                    getContext(), url, title, onResult);
        }
        else
            WhStickerHelper.saveSticker(
                    getContext(), url, title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_download) {
            // Q is API 29. Before it, writing to shared storage needs the runtime
            // WRITE_EXTERNAL_STORAGE permission, so the download waits for the launcher's answer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                writeStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                startDownload(v, this::setResultWithData);
            }
        }
        else if (id == R.id.action_share) {
            v.setAlpha(0.5f);
            v.setEnabled(false);

            if (getContext() == null) return;

            // Share always uses the for-result save, because it needs the saved file's URI to hand
            // to the share intent.
            WhStickerHelper.saveStickerForResult(
                    getContext(), url, title, uri -> {
                ImageSharer.share(getContext(), uri, "image/*");
            });
        }
        else if (id == R.id.action_edit) {
            // The dialog is dismissed before the listener runs. In WhStickerListFragment that
            // listener navigates to the add-text screen.
            dismissAllowingStateLoss();
            if (onPopupListener != null) onPopupListener.onEditRequested();
        }
    }

    public interface OnPopupListener {
        void onEditRequested();
    }
}
