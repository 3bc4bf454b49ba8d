/*
 * Shows the sticker categories in a list. The adapter is filled from HomeViewModel's LiveData,
 * first with placeholder items and then with the server list. A tap on a category goes through the
 * host activity's showAds, with a callback that opens the category screen. That screen gets the
 * category name under the "category" key.
 */
package com.mironor.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.mironor.R;
import com.mironor.MiroNorActivity;
import com.mironor.adapters.CategoryAdapter;
import com.mironor.databinding.WhFragmentCategoriesBinding;

import model.StickerCategory;

public class HomeFragment extends Fragment {

    private WhFragmentCategoriesBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = WhFragmentCategoriesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and onDestroyView. Clearing it here stops
        // the fragment from holding the destroyed view hierarchy while the fragment itself lives
        // on.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CategoryAdapter adapter = new CategoryAdapter((MiroNorActivity) getActivity());
        adapter.setClickListener(category -> {
            // A click can arrive after the fragment has been detached. The cast assumes the host
            // is MiroNorActivity.
            if (getActivity() == null) return;
            ((MiroNorActivity)getActivity()).showAds(() -> navigate(category));
        });
        this.binding.recyclerView.setAdapter(adapter);

        HomeViewModel model = new ViewModelProvider(this).get(HomeViewModel.class);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed. This
        // avoids touching an adapter whose RecyclerView is gone; a new observer is attached each
        // time the view is recreated.
        model.getCategoriesLiveData().observe(getViewLifecycleOwner(), adapter::setData);
    }

    private void navigate(StickerCategory c) {
        Bundle bundle = new Bundle();
        bundle.putString("category", c.getName());

        // navigate runs later from the showAds callback, when the view may already be gone. In
        // that case the prepared bundle is dropped and no navigation happens.
        if (getView() == null) return;

        Navigation.findNavController(getView())
                .navigate(R.id.action_whHomeFragment_to_whCategoryFragment, bundle);
    }
}
