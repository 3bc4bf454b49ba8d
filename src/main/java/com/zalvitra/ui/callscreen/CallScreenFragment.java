/*
 * Previews one call screen behind a sample incoming-call layout and lets the user apply it to all
 * calls or to one picked contact. The media is shown from a per-item cache file, which is
 * downloaded first if it is absent or empty, and the set and assign buttons stay hidden until it
 * is ready. An apply goes through the host activity's default dialer request, then either straight
 * to saveAndApplyZalviTra or, for a general apply, possibly through an ad popup first. The save
 * copies the cache file to storage and records the item in CallScreenStore. The button style index
 * in colorIndex is shared by the preview arrows and the save.
 */
package com.zalvitra.ui.callscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvitra.ZalviTraActivity;
import com.zalvitra.PhoneAccountHolder;
import com.zalvitra.databinding.CcCallscreenFragmentBinding;
import com.zalvitra.model.CallScreen;
import com.zalvitra.util.AppSetup;
import com.zalvitra.util.CallScreenStore;
import com.zalvitra.util.FileDownloader;

import app.zalvitra.DrawableIds;
import app.zalvitra.StringResources;

import callback.BooleanCallback;

import callbuttons.CallButtonStyles;

import app.util.ActivityCheck;

import ads.AdSlot;

import com.gun0912.tedpermission.normal.TedPermission;

import com.zalvitra.adapter.CallScreenAdapter;

import java.io.File;

public class CallScreenFragment extends Fragment {

    private CallScreen callScreen;
    private CcCallscreenFragmentBinding binding;
    /**
     * Index of the selected call button style. It is loaded from the store in updateButtonState,
     * moved by the arrow buttons and stored through CallButtonStyles.wrapIndex.
     */
    private int colorIndex;

    /**
     * Packs the item under the "call_screen" key that onCreateView reads back, so CallScreen must
     * be Serializable.
     */
    public static Bundle createArguments(CallScreen callScreen) {
        Bundle args = new Bundle();
        args.putSerializable("call_screen", callScreen);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment is started. ContactPickerCallback launches it, and its results go to
        // onContactPicked.
        pickContactLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onContactPicked
        );
    }

    /**
     * Package-private so that ContactPickerCallback can launch the picker through it.
     */
    ActivityResultLauncher<Intent> pickContactLauncher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CcCallscreenFragmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The light theme swaps in light drawables and a dark text color; the dark theme keeps the
        // layout defaults.
        if (!PhoneAccountHolder.isDarkTheme) {
            binding.back.setImageResource(DrawableIds.light_ic_arrow_back);
            binding.btnNo.setBackgroundResource(DrawableIds.light_btn_call_end);
            binding.btnPrev.setBackgroundResource(DrawableIds.light_ic_previous);
            binding.btnNext.setBackgroundResource(DrawableIds.light_ic_next);
            binding.setAsZalvitra.setBackgroundResource(DrawableIds.light_btn_set);
            binding.setAsZalvitra.setTextColor(Color.parseColor("#1E2E27"));
            binding.selectContact.setBackgroundResource(DrawableIds.light_btn_assign_contact);
        }

        callScreen = (CallScreen) getArguments().getSerializable("call_screen");

        CallScreenAdapter.FakeCaller[] sampleContacts = CallScreenAdapter.FAKE_CALLERS;
        // Math.random() lies in [0, 1), so the index runs from 0 to length - 1; with 5 callers,
        // 0.99 gives (int) 4.95 = 4.
        CallScreenAdapter.FakeCaller sampleContact = sampleContacts[(int) (Math.random() * sampleContacts.length)];

        Glide.with(getContext()).load(sampleContact.avatarRes).apply(RequestOptions.bitmapTransform(new RoundedCorners(500))).into(binding.avatar);
        binding.name.setText(sampleContact.nameRes);

        // The thumbnail shows while the full media loads, and the VideoView stays hidden until
        // showMedia has a video file.
        Glide.with(getContext()).load(callScreen.getThumbnail()).into(binding.img);
        binding.video.setVisibility(View.GONE);

        // This call also loads colorIndex and wires the arrow buttons.
        updateButtonState();

        binding.back.setOnClickListener(this::navigateBack);
        binding.setAsZalvitra.setOnClickListener(this::onSetColorClicked);
        binding.selectContact.setOnClickListener(this::onAssignContactClicked);

        return view;
    }

    private void navigateBack(View view) {
        Navigation.findNavController(getView()).popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the media is shown again, and a missing download is retried,
        // when the user comes back.
        loadCachedMedia();
    }

    private void loadCachedMedia() {
        if (!ActivityCheck.isContextAlive(getContext())) return;

        File cache = callScreen.getCacheFile(getContext());
        // Kept hidden until showMedia reports success, so the item cannot be set before its file
        // exists.
        binding.selectContact.setVisibility(View.INVISIBLE);
        binding.setAsZalvitra.setVisibility(View.INVISIBLE);

        BooleanCallback callback = success -> showMedia(cache, (Boolean) success);

        // An empty file counts as missing, so a zero-length leftover is downloaded again.
        if (!(cache.exists() && cache.length() > 0)) {
            // The downloader writes into cache and reports through callback; showLoading is passed
            // as its onDone hook.
            new FileDownloader().setOnDone(this::showLoading).setResultCallback(callback).start(getActivity(), callScreen.getUrl(), cache);
        } else {
            callback.accept(true);
        }
    }

    private static void enableLooping(MediaPlayer mp) {
        mp.setLooping(true);
    }

    private void showMedia(File file, Boolean isSuccess) {
        // Ignores results that arrive after the fragment has left its host or while it is being
        // removed.
        if (getContext() == null || isRemoving()) {
            return;
        }
        if (isSuccess) {
            if (callScreen.isImage()) {
                // For images, the downloaded file replaces the thumbnail in the same ImageView.
                Glide.with(getContext()).load(file).into(binding.img);
            } else if (callScreen.isVideo()) {
                binding.video.setVisibility(View.VISIBLE);
                binding.video.setVideoURI(Uri.fromFile(file));
                // Looping is set once the player is prepared, so the preview repeats.
                binding.video.setOnPreparedListener(CallScreenFragment::enableLooping);
                binding.video.start();
                binding.video.requestFocus();
            }
            binding.selectContact.setVisibility(View.VISIBLE);
            binding.setAsZalvitra.setVisibility(View.VISIBLE);
        }

        // The spinner hides whether or not the download succeeded. On failure the buttons stay
        // hidden until a later resume tries again.
        binding.loading.setVisibility(View.GONE);
    }

    private void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    private void onSetColorClicked(View view) {
        // Works as a toggle. An item that is already the default or user-set is removed at once.
        // Otherwise the save happens later, inside the dialer request callback. The
        // updateButtonState call below shows a removal right away; a save refreshes the buttons
        // itself when it runs.
        if (CallScreenStore.isDefaultCallScreen(callScreen) || CallScreenStore.isUserCallScreen(getContext(), callScreen)) {
            CallScreenStore.removeCallScreen(callScreen);
        } else {
            checkPhoneAndSetColor(null, callScreen, false);
        }
        updateButtonState();
    }

    private void onAssignContactClicked(View view) {
        PrivacyDialogFragment.showIfNeeded(getActivity(), this::requestContactsPermission);
    }

    private void requestContactsPermission() {
        TedPermission.create()
                .setPermissionListener(new ContactPickerCallback(this))
                .setDeniedMessage(StringResources.cc_readcontact_permission_reject)
                .setPermissions(Manifest.permission.READ_CONTACTS)
                .check();
    }

    /**
     * Assumes the host is a ZalviTraActivity. The save only happens inside the
     * requestDefaultDialer callback.
     */
    private void checkPhoneAndSetColor(String selectedContact, CallScreen callScreen, boolean forContact) {
        if (!ActivityCheck.isActivityAlive(getActivity())) return;
        ((ZalviTraActivity) getActivity()).requestDefaultDialer(() -> applyZalviTra(forContact, selectedContact, callScreen));
    }

    private void updateButtonState() {
        if (getContext() == null) return;

        boolean isDefault = CallScreenStore.isDefaultCallScreen(callScreen);
        boolean isUser = CallScreenStore.isUserCallScreen(getContext(), callScreen);
        // The button reads cancel when the item is either the default or user-set, but contact
        // assignment is hidden only for a user-set item.
        boolean isUserCallScreen = isUser || isDefault;

        binding.setAsZalvitra.setText(isUserCallScreen
                ? StringResources.cc_cancel_color_call
                : StringResources.cc_set_as_color_call);

        binding.setAsZalvitra.setAlpha(isUserCallScreen ? .7f : 1);
        binding.selectContact.setVisibility(isUser ? View.GONE : View.VISIBLE);
        // Loads the stored style for this item, keyed by its file id, and this replaces the
        // current arrow position.
        colorIndex = CallScreenStore.getCallButtons(callScreen.getIdForFile());

        showColorPreview();

        // Listeners are attached again on each refresh; setting a new one replaces the previous
        // one.
        binding.btnNext.setOnClickListener(this::onNextColorClicked);
        binding.btnPrev.setOnClickListener(this::onPreviousColorClicked);
    }

    private void applyZalviTra(boolean forContact, String selectedContact, CallScreen callScreen) {
        if (!ActivityCheck.isActivityAlive(getActivity())) return;

        // Contact assignments skip the ad path and save at once.
        if (forContact) {
            saveAndApplyZalviTra(getContext(), selectedContact, callScreen);
            return;
        }

        ZalviTraActivity activity = (ZalviTraActivity) getActivity();
        AdSlot controller = activity.controller;

        boolean isAdReady = controller != null && controller.isPopupReady();
        // saveAndApplyZalviTra raises the set count. This condition therefore matches an apply
        // that follows exactly one earlier save.
        boolean isAskingForSecondTime = AppSetup.getSetCount() == 1;

        Log.d("CallScreenFragmentLog", "setAsColorPhone: isAskingForSecondTime: " + isAskingForSecondTime);
        // Shows the popup only when an ad is ready and the set count is exactly one, and its
        // result goes on to applyAfterAsk. Otherwise the save runs through the activity's
        // runWithController.
        if (isAdReady && isAskingForSecondTime) {
            controller.showPopup(getActivity(), res -> applyAfterAsk(selectedContact, callScreen, (Boolean) res));
            return;
        }
        activity.runWithController(() -> applyZalviTraDirect(selectedContact, callScreen));
    }

    private void applyZalviTraInternal(String selectedContact, CallScreen callScreen) {
        // Apply the call screen color to the selected contact
        saveAndApplyZalviTra(getContext(), selectedContact, callScreen);
    }

    /**
     * Runs the save once the popup reports back, whatever result it gives.
     */
    private void applyAfterAsk(String selectedContact, CallScreen callScreen, Boolean resultCode) {
        ZalviTraActivity activity = (ZalviTraActivity) getActivity();
        activity.runWithController(() -> applyZalviTraInternal(selectedContact, callScreen));
    }

    private void applyZalviTraDirect(String selectedContact, CallScreen callScreen) {
        saveAndApplyZalviTra(getContext(), selectedContact, callScreen);
    }

    private void saveAndApplyZalviTra(Context context, String selectedContact, CallScreen item) {
        if (!ActivityCheck.isContextAlive(context)) return;

        // The count rises before the cache check, so it also counts an attempt that stores
        // nothing.
        AppSetup.increaseSetCount();
        File cacheFile = item.getCacheFile(context);
        File storageFile = item.getStorageFile(context);

        // Nothing is stored unless the cached media exists and is non-empty. selectedContact is
        // null for a general apply and holds the picked phone number for a contact apply.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            FileDownloader.copyFile(cacheFile, storageFile);
            CallScreenStore.saveCallScreen(selectedContact, item);
            // Stores the style currently shown in the preview together with the item.
            CallScreenStore.saveCallButtons(item, CallButtonStyles.wrapIndex(colorIndex));
            updateButtonState();
        }
    }

    private void showColorPreview() {
        // The style pair supplies the decline button background and the accept button animation,
        // which restarts on each change.
        Pair<Integer, Integer> pair = CallButtonStyles.getStyle(colorIndex);
        binding.btnNo.setBackgroundResource(pair.first);
        binding.btnYes.setAnimation(pair.second);
        binding.btnYes.playAnimation();
    }

    private void onNextColorClicked(View view) {
        // The new index is stored at once, so the choice survives leaving the screen even before
        // the item is set.
        colorIndex = CallButtonStyles.wrapIndex(++colorIndex);
        CallScreenStore.saveCallButtons(callScreen, colorIndex);
        showColorPreview();
    }

    private void onPreviousColorClicked(View view) {
        // Same as the next button, but one step back.
        colorIndex = CallButtonStyles.wrapIndex(--colorIndex);
        CallScreenStore.saveCallButtons(callScreen, colorIndex);
        showColorPreview();
    }

    private void onContactPicked(ActivityResult result) {
        // A cancelled or failed pick leaves the preview unchanged.
        if (result.getResultCode() != Activity.RESULT_OK) return;

        // Reads the first row of the picked phone data. ContactPickerCallback picks from the phone
        // content URI, so the name, number and photo columns are available.
        Uri uri = result.getData().getData();
        Cursor cursor = getActivity().getContentResolver()
                .query(uri, null, null, null, null);
        if (cursor == null) return;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        String photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
        cursor.close();

        binding.name.setText(name);

        // Without a photo, the sample avatar stays.
        if (photoUri != null) {
            Glide.with(getContext())
                    .load(Uri.parse(photoUri))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(500)))
                    .into(binding.avatar);
        }

        // The phone number becomes the key for this assignment, and the save still waits on the
        // dialer request.
        checkPhoneAndSetColor(number, callScreen, true);
    }
}
