/*
 * A dialog that asks for a line of text. The field is prefilled from the optional "defaultText"
 * argument. The Add button hands the text to the OnAddTextListener given in the constructor and
 * closes the dialog; the close icon only closes it. When the no-argument constructor is used, the
 * listener is null and Add simply dismisses.
 */
package com.mironor.ui.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mironor.R;
import com.mironor.databinding.WhAddTextPopupBinding;

public class AddTextPopupFragment extends DialogFragment {
    private static final String TAG = "AddTextPopupFragment";

    private WhAddTextPopupBinding binding;
    /**
     * The listener exists only on the instance built with it. It is not saved in arguments, so an
     * instance created through the no-argument constructor has none.
     */
    private final OnAddTextListener onAddTextListener;

    public AddTextPopupFragment() {
        this.onAddTextListener = null;
    }

    public AddTextPopupFragment(OnAddTextListener onAddTextListener) {
        this.onAddTextListener = onAddTextListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MiroNor_NoFloating);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = WhAddTextPopupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is available by onStart. Setting full width and wrapped height here
        // widens the dialog beyond its default floating size.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            String defaultText = getArguments().getString("defaultText");

            if (defaultText != null) binding.editText.setText(defaultText);
        }

        binding.textAdd.setOnClickListener(v -> {
            // An empty field still delivers an empty string. Whether or not text was delivered,
            // the dialog is dismissed.
            if (binding.editText.getText() != null && onAddTextListener != null) {
                String t = binding.editText.getText().toString();
                onAddTextListener.onTextAdded(t);
            }
            // The state-loss variant avoids an exception if the click arrives after the host's
            // state has been saved.
            dismissAllowingStateLoss();
        });
        binding.imageClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public interface OnAddTextListener {
        void onTextAdded(String text);
    }
}
