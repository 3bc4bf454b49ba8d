/*
 * Shows one sticker, loaded from the "url" argument into two image views, inside two alternative
 * layouts, and lets two top buttons pick one. The choice goes through AddTextViewModel's LiveData
 * into the isFirstSelected field. Text from an AddTextPopupFragment is written into both layouts.
 * Share and download capture the visible layout as a bitmap, save it through BitmapFileSaver, and
 * hand the path to ImageSharer or GalleryPublisher.
 */
package com.mironor.ui.addtext;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.mironor.R;
import com.mironor.databinding.WhFragmentAddTextBinding;
import com.mironor.ui.popup.AddTextPopupFragment;

import fb.GalleryPublisher;
import sharing.ImageSharer;

import nb.ViewBitmapCapturer;
import nb.BitmapFileSaver;

public class AddTextFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "AddTextFragment";
    private AddTextViewModel addTextViewModel;
    /**
     * Copy of the last value observed from the ViewModel; it decides which layout is captured and
     * how the bubble placeholder reacts to new text.
     */
    private boolean isFirstSelected;
    /**
     * Last text entered, passed back to the edit popup as its default.
     */
    private String curText;
    private WhFragmentAddTextBinding binding;
    private ActivityResultLauncher<String> writeStoragePermission;
    /**
     * Set to true by the first popup result and never cleared here; after that the add-text
     * prompts stay hidden whichever layout is selected.
     */
    private boolean isTextAdded = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = WhFragmentAddTextBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected; binding stays null
        // until onCreateView runs again.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addTextViewModel = new ViewModelProvider(this).get(AddTextViewModel.class);

        if(getArguments() != null){
            String url = getArguments().getString("url");
            String title = getArguments().getString("title");

            // Both layouts show the same sticker; without arguments the image views stay empty.
            loadSticker(binding.imageSticker1, url);
            loadSticker(binding.imageSticker2, url);
        }

        // postValue delivers later on the main thread, so the observer registered below still
        // receives this initial true choice.
        addTextViewModel.selectFirst(true);
        binding.btnTop1.setOnClickListener(v -> addTextViewModel.selectFirst(true));
        binding.btnTop2.setOnClickListener(v -> addTextViewModel.selectFirst(false));

        addTextViewModel.isFirstSelected.observe(getViewLifecycleOwner(), isFirstSelected -> {
            this.isFirstSelected = isFirstSelected;

            // Re-enables the buttons that a finished share or download dimmed, so switching layout
            // allows another export.
            binding.textDownload.setAlpha(1.0f);
            binding.textDownload.setEnabled(true);
            binding.textShare.setAlpha(1.0f);
            binding.textShare.setEnabled(true);
            Log.d(TAG, "onViewCreated: isFirstSelected: " + isFirstSelected);
            binding.btnTop1.setBackgroundResource(isFirstSelected ? R.drawable.wh_ic_btn_top_1_active : R.drawable.wh_ic_btn_top_1_pas);
            binding.btnTop2.setBackgroundResource(!isFirstSelected ? R.drawable.wh_ic_btn_top_2_active : R.drawable.wh_ic_btn_top_2_pas);

            // True shows the bottom layout and hides the top one; getInternalPath captures that
            // same bottom layout.
            binding.layoutTop.setVisibility(isFirstSelected ? View.GONE : View.VISIBLE);
            binding.layoutBottom.setVisibility(!isFirstSelected ? View.GONE : View.VISIBLE);

            // Before any text exists, only the visible layout's add-text prompt is shown.
            if(!isTextAdded){

                binding.addTextTop.setVisibility(isFirstSelected ? View.GONE : View.VISIBLE);
                binding.addTextBottom.setVisibility(!isFirstSelected ? View.GONE : View.VISIBLE);
            }

            // Once text exists, the second placeholder hides for the first layout and shows as a
            // bubble for the second.
            if(isTextAdded && isFirstSelected){
                binding.imagePlaceholder2.setVisibility(View.GONE);
            }
            else if(isTextAdded){
                binding.imagePlaceholder2.setVisibility(View.VISIBLE);
                binding.imagePlaceholder2.setBackgroundResource(R.drawable.wh_bubble);
            }

        });

        openPopupAndGetText(binding.addTextTop);
        openPopupAndGetText(binding.addTextBottom);

        // Edit, share and download stay hidden until text has been added.
        setTextVisibilities(false);


        binding.textEdit.setOnClickListener(this);
        binding.textShare.setOnClickListener(this);
        binding.textDownload.setOnClickListener(this);

        // Registered while the view is created, as the Activity Result API requires before the
        // fragment starts; a denied request does nothing.
        writeStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if(isGranted){
                copyFileToGallery(binding.textDownload);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.text_download){

            // Below Android 10 the storage write permission is requested first and the save runs
            // from its callback; on newer versions the save runs at once.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                writeStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            else{
                copyFileToGallery(v);
            }
        }
        else if(v.getId() == R.id.text_share){
            // The share button is dimmed and disabled only if a context is still present when the
            // path arrives.
            getInternalPath(path -> {
                if(getContext() != null){
                    Log.d(TAG, "accept: path: " + path);
                    ImageSharer.share(getContext(),path);
                    v.setAlpha(0.5f);
                    v.setEnabled(false);
                }
            });
        }
        else if(v.getId() == R.id.text_edit){
            openPopupWithText();
        }
    }

    private void copyFileToGallery(View v) {
        getInternalPath(filePath -> {
            if(getContext() != null){
                GalleryPublisher.publish(getContext(), filePath, "Stickers");
                v.setAlpha(0.5f);
                v.setEnabled(false);
            }
        });
    }

    private void getInternalPath(Consumer<String> consumer) {
        // Backgrounds are set before capture, so the top layout is captured on transparent and the
        // bottom one on white.
        binding.layoutTop.setBackgroundColor(Color.TRANSPARENT);
        binding.layoutBottom.setBackgroundColor(Color.WHITE);

        Bitmap bitmap = ViewBitmapCapturer.capture(isFirstSelected ? binding.layoutBottom : binding.layoutTop);

        // Without a context nothing is saved and the consumer is never passed on, so no share or
        // publish happens.
        if(getContext() != null){
            BitmapFileSaver.save(getContext(), bitmap, consumer);
        }
    }

    private void loadSticker(ImageView view, String url){
        Glide.with(view)
                .load(url)
                .into(view);
    }
    private void openPopupAndGetText(TextView view){
        // Handles the first text entry: hides both prompts and the first placeholder, writes the
        // text into both layouts and reveals the action buttons.
        view.setOnClickListener(v ->
                new AddTextPopupFragment(text -> {
                    isTextAdded = true;
                    if(isFirstSelected){
                        binding.imagePlaceholder2.setVisibility(View.GONE);
                    }
                    else{
                        binding.imagePlaceholder2.setBackgroundResource(R.drawable.wh_bubble);
                    }
                    binding.imagePlaceholder1.setVisibility(View.GONE);
                    binding.addTextTop.setVisibility(View.GONE);
                    binding.addTextBottom.setVisibility(View.GONE);
                    binding.textPlaceholder1.setText(text);
                    binding.textPlaceholder2.setText(text);
                    curText = text;
                    setTextVisibilities(true);

                    Log.d(TAG, "textAdded: text: " + text);
                }).show(getParentFragmentManager(), "ADD_TEXT_TAG"));
    }

    /**
     * Later edits reopen the popup pre-filled with curText under "defaultText" and only replace
     * the text; prompts and placeholders keep the state the first entry set.
     */
    private void openPopupWithText(){
        AddTextPopupFragment popupFragment = new AddTextPopupFragment(text -> {
            binding.textPlaceholder1.setText(text);
            binding.textPlaceholder2.setText(text);
            curText = text;
            setTextVisibilities(true);
        });

        Bundle bundle = new Bundle();
        bundle.putString("defaultText", curText);
        popupFragment.setArguments(bundle);

        popupFragment.show(getParentFragmentManager(), "ADD_TEXT_TAG2");
    }

    private void setTextVisibilities(boolean isShowing) {
        binding.textDownload.setVisibility(isShowing ? View.VISIBLE : View.GONE);
        binding.textShare.setVisibility(isShowing ? View.VISIBLE : View.GONE);
        binding.textEdit.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }
}
