/*
 * Settings screen with four switches, each mirroring one boolean in AnimationSettings (date and
 * time, module, muted, don't loop). Every switch is set from the stored value, and each toggle
 * writes the new value back at once; the back button pops the navigation stack.
 */
package com.renrenix.chanim.ui.animations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.renrenix.chanim.databinding.ChanimSettingsFragmentBinding;

import p1.AnimationSettings;

public class SettingsFragment extends Fragment {
    private ChanimSettingsFragmentBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChanimSettingsFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.back.setOnClickListener(v -> Navigation.findNavController(getView()).popBackStack());

        // The stored value is applied before the listener is attached, so this initial setChecked
        // writes nothing back.
        binding.swDatetime.setChecked(AnimationSettings.dateTime.get());
        binding.swDatetime.setOnCheckedChangeListener((view1, isChecked) -> AnimationSettings.dateTime.set(isChecked));

        binding.swModule.setChecked(AnimationSettings.module.get());
        binding.swModule.setOnCheckedChangeListener((view1, isChecked) -> AnimationSettings.module.set(isChecked));

        binding.swMuted.setChecked(AnimationSettings.muted.get());
        binding.swMuted.setOnCheckedChangeListener((view1, isChecked) -> AnimationSettings.muted.set(isChecked));

        binding.swDontloop.setChecked(AnimationSettings.dontLoop.get());
        binding.swDontloop.setOnCheckedChangeListener((view1, isChecked) -> AnimationSettings.dontLoop.set(isChecked));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding when the view is destroyed keeps the fragment from holding on to
        // old views.
        binding = null;
    }
}
