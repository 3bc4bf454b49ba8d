package com.ixrimex.ui.chat.alert;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixrimex.databinding.HmDialogTranslateBinding;
import com.ixrimex.utils.NetworkChecker;

import languages.LanguageList;
import prefs.AppPrefs;

public class TranslateDialog extends DialogFragment {

    private HmDialogTranslateBinding binding;
    /**
     * -1 means the user has not changed that spinner since the dialog opened.
     */
    private int srcIndex = -1, targetIndex = -1;
    private DownloadListener listener;

    public TranslateDialog() {
        // Required empty public constructor
    }

    public static TranslateDialog newInstance() {
        return new TranslateDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HmDialogTranslateBinding.inflate(inflater, container, false);
        loadSpinner();
        return binding.getRoot();
    }

    private void loadSpinner() {
        // Without an activity the spinners stay empty and the download button has no listener.
        if(getActivity() == null) return;
        NetworkChecker networkChecker = NetworkChecker.getInstance(getActivity());
        AppPrefs appPrefs = AppPrefs.getInstance(getActivity());
        networkChecker.setEnabled(true);
        binding.srcSpinner.setItems(LanguageList.getItems(getActivity()));
        binding.targetSpinner.setItems(LanguageList.getItems(getActivity()));
        // Both spinners use the same language list, so the saved indices select items from the
        // same set.
        binding.srcSpinner.selectItemByIndex(appPrefs.getSrcIndex());
        binding.targetSpinner.selectItemByIndex(appPrefs.getTargetIndex());
        binding.srcSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> srcIndex = newIndex);
        binding.targetSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> targetIndex = newIndex);
        binding.btnDownload.setOnClickListener(view -> {
            // keep the stored selection when the user did not pick a new one
            appPrefs.setSrcIndex(srcIndex == -1 ? appPrefs.getSrcIndex() : srcIndex);
            appPrefs.setTargetIndex(targetIndex == -1 ? appPrefs.getTargetIndex() : targetIndex);
            // The prefs are written before startDownload, so the listener reads the new selection.
            if (listener != null) listener.startDownload();
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background leaves only the layout's own drawing visible. The null
        // checks cover a fragment shown without a dialog window.
        if(getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setListener(DownloadListener listener) { this.listener = listener; }

    public interface DownloadListener { void startDownload(); }

}
