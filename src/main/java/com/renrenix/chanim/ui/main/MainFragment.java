/*
 * Home screen listing animations from the view model's paged data. Tapping an item opens
 * BackgroundAnimationsFragment with that item as arguments, but only when permissions are granted.
 * A content picker is also registered; a picked URI is wrapped as an image AnimationScreen and
 * opened on the same detail screen. Navigation to the detail screen goes through the activity's
 * show callback, and the settings button calls show after navigating.
 */
package com.renrenix.chanim.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.renrenix.chanim.R;
import com.renrenix.chanim.activities.ChAnimActivity;
import com.renrenix.chanim.adapter.AnimationsAdapter;
import com.renrenix.chanim.databinding.ChanimMainFragmentBinding;
import com.renrenix.chanim.model.AnimationScreen;
import com.renrenix.chanim.ui.animations.BackgroundAnimationsFragment;

import w2.PermissionUtils;

public class MainFragment extends Fragment {

    private ChanimMainFragmentBinding binding;
    private MainViewModel mViewModel;

    private ActivityResultLauncher<String> getContentLauncher;
    private AnimationsAdapter animationsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result launcher is registered in onCreate because the Activity Result API needs
        // registration before the fragment is started; a null URI means the user cancelled the
        // picker.
        getContentLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                AnimationScreen screen = new AnimationScreen();
                screen.setUrl(uri.toString());
                // The URI serves as both the media URL and the thumbnail, so the detail screen
                // loads the same content for both.
                screen.setImage();
                screen.setThumbnail(uri.toString());
                Bundle bundle = BackgroundAnimationsFragment.getArgsBundle(screen);
                Navigation.findNavController(getView()).navigate(R.id.action_mainFragment_to_animationScreenFragment, bundle);
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding = ChanimMainFragmentBinding.inflate(inflater, container, false);

        ChAnimActivity activity = (ChAnimActivity) getActivity();
        animationsAdapter = new AnimationsAdapter();
        animationsAdapter.setClickListener(item -> {
            // Taps are ignored without permissions or once the view is gone; the NavController is
            // looked up now so that the deferred navigation inside show uses it.
            if(PermissionUtils.hasPermissions(activity) && getView() != null) {
                Bundle bundle = BackgroundAnimationsFragment.getArgsBundle(item);
                NavController navController = Navigation.findNavController(getView());
                activity.show(() -> navController.navigate(R.id.action_mainFragment_to_animationScreenFragment, bundle));
            }
        });
        binding.rvAnimScreens.setAdapter(animationsAdapter);

        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // submitData follows that same lifecycle.
        mViewModel.getPagingData().observe(getViewLifecycleOwner(), it -> {
            animationsAdapter.submitData(getViewLifecycleOwner().getLifecycle(), it);
        });

        binding.back.setOnClickListener(v -> getActivity().onBackPressed());

        binding.settings.setOnClickListener(v -> {
            Navigation.findNavController(getView()).navigate(R.id.settingsFragment);
            activity.show();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
