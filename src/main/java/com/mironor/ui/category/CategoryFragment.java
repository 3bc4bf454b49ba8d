/*
 * Lists the sticker packs of the category named in the "category" argument, fed by
 * CategoryViewModel's LiveData into a StickerPackAdapter. Tapping an item opens
 * DisplayPopupFragment with its title and url, and the popup's callback navigates to the add-text
 * screen with the same values. Tapping a title runs MiroNorActivity's ad step first, then stores
 * title and sticker in the activity-scoped ShareViewModel and navigates to the sticker list.
 */
package com.mironor.ui.category;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mironor.R;
import com.mironor.MiroNorActivity;
import com.mironor.adapters.StickerPackAdapter;
import com.mironor.databinding.WhFragmentMainCategoryBinding;
import com.mironor.helper.ShareViewModel;
import com.mironor.ui.popup.DisplayPopupFragment;

import model.Sticker;

public class CategoryFragment extends Fragment {

    private WhFragmentMainCategoryBinding binding;
    private ShareViewModel shareViewModel;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = WhFragmentMainCategoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CategoryViewModel viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);

        // Scoped to the activity so the sticker list destination reads the same instance that
        // navigateToList fills.
        shareViewModel = new ViewModelProvider(getActivity()).get(ShareViewModel.class);

        StickerPackAdapter adapter = new StickerPackAdapter(getActivity());
        adapter.setClickListener(pair -> {
            Bundle b = new Bundle();
            b.putString("title", pair.first);
            b.putString("url", pair.second.getUrl());
            DisplayPopupFragment popupFragment = new DisplayPopupFragment(() -> {
                // Navigation gets its own bundle with the same title and url that the popup
                // received.
                Bundle bundle = new Bundle();
                bundle.putString("title", pair.first);
                bundle.putString("url", pair.second.getUrl());
                // The callback may fire after this fragment's view is gone, in which case
                // navigation is skipped.
                if(getView() == null){
                    return;
                }
                Navigation.findNavController(getView()).navigate(R.id.action_whCategoryFragment_to_addTextFragment, bundle);
            });

            popupFragment.setArguments(b);
            popupFragment.show(getParentFragmentManager(), "POPUP_TAG");
        });
        adapter.setTitleClickListener((title, data) -> {

            ((MiroNorActivity)getActivity()).showAds(() -> {
                if(getView() == null){
                    return;
                }
                navigateToList(getView(), data, title);
            });

        });
        // Without a context the list is neither attached nor loaded.
        if(getContext() == null){
            return;
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.wh_divider)));
        binding.recyclerView.addItemDecoration(itemDecoration);


        binding.recyclerView.setAdapter(adapter);
        // The ViewModel already holds placeholder items, so the list fills at once and is replaced
        // when a load succeeds.
        viewModel.getStickersLiveData().observe(getViewLifecycleOwner(), adapter::setData);


        // Without arguments no request is made and the placeholders remain.
        if(getArguments() == null){
            return;
        }
        String input = getArguments().getString("category");
        viewModel.load(input);
    }

    private void navigateToList(View view, Sticker sticker, String title) {
        // setValue updates both values synchronously before navigate, so the destination sees them
        // at once.
        shareViewModel.setTitle(title);
        shareViewModel.setData(sticker);
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_whCategoryFragment_to_whStickerListFragment);
    }
}
