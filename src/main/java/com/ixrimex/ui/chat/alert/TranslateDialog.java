/*
 * Lets the user choose a source and a target language from two spinners, preselected from
 * TranslatePrefs. Spinner picks are held in srcIndex and targetIndex until the download button
 * saves them to the prefs, calls the optional DownloadListener and dismisses the dialog. onStart
 * clears the window background so only the inflated layout is drawn.
 */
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
import translate.models.LanguageSpinnerHelper;
import translate.prefs.TranslatePrefs;
import utils.NetworkUtils;

public class TranslateDialog extends DialogFragment {

    private HmDialogTranslateBinding binding;
    /**
     * -1 means the user has not picked an item since the dialog opened.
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
        // Without an attached activity the spinners stay empty and the button gets no click
        // handler.
        if(getActivity() == null) return;
        NetworkUtils networkChecker = NetworkUtils.getInstance(getActivity());
        TranslatePrefs appPrefs = TranslatePrefs.create(getActivity());
        networkChecker.setEnabled(true);
        binding.srcSpinner.setItems(LanguageSpinnerHelper.INSTANCE.getLanguageNames(getActivity()));
        binding.targetSpinner.setItems(LanguageSpinnerHelper.INSTANCE.getLanguageNames(getActivity()));
        binding.srcSpinner.selectItemByIndex(appPrefs.getInputIndex());
        binding.targetSpinner.selectItemByIndex(appPrefs.getOutputIndex());
        // These listeners are set after the stored indices are selected, so those initial
        // selections cannot reach them and the fields stay -1 until the user picks an item.
        binding.srcSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> srcIndex = newIndex);
        binding.targetSpinner.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> targetIndex = newIndex);
        binding.downloadButton.setOnClickListener(view -> {
            // keep the stored selection when the user did not pick a new one
            appPrefs.setInputIndex(srcIndex == -1 ? appPrefs.getInputIndex() : srcIndex);
            appPrefs.setOutputIndex(targetIndex == -1 ? appPrefs.getOutputIndex() : targetIndex);
            // The listener is optional; when none was set, the choice is still saved before the
            // dialog is dismissed.
            if (listener != null) listener.startDownload();
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only the most recently set listener is called.
     */
    public void setListener(DownloadListener listener) { this.listener = listener; }

    public interface DownloadListener { void startDownload(); }

}
