/*
 * Chat screen for one Conversation received in its arguments under "conversation". It streams that
 * conversation's chats from ChatViewModel into a ChatAdapter. A typed reply goes out through the
 * stored SmartReply, or, when there is none, the fragment offers to share the text with the
 * messenger app through ACTION_SEND. Translation requests and downloads are delegated to
 * HiddenMessengerActivity, whose loading LiveData drives the busy views. A camera preview bound to
 * the view lifecycle can replace the background.
 */
package com.ixrimex.ui.chat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import res.GalleryAudioToTrimDirections;
import app.res2.StringResources;
import app.res3.PermissionRequester;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.databinding.HmFragmentChatBinding;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.ixrimex.notif.NotificationListener;
import com.ixrimex.ui.chat.alert.TranslateDialog;
import com.ixrimex.utils.DateFormatter;

import viewmodel.ChatViewModel;
import utils.NetworkUtils;
import app.util.ActivityCheck;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ChatFragment extends Fragment implements TranslateDialog.DownloadListener, ChatAdapter.OnTranslateListener {
    private final String tagPrefix = "ChatFragment_";
    /**
     * True while the back-camera preview is bound. It is reset in onDestroyView because the
     * binding ends with the view lifecycle.
     */
    private boolean cameraActive = false;
    private ChatViewModel viewModel;
    private HmFragmentChatBinding binding;
    private ChatAdapter adapter;

    private void notifyChatOpened() {
        if (getChatActivity() == null) return;
        getChatActivity().updateLoadingState();
    }

    private HiddenMessengerActivity getChatActivity() {
        return ((HiddenMessengerActivity) getActivity());
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Called for every LiveData emission, so each change redraws the whole list.
     */
    private void submitChats(List chats) {
        adapter.setChats(chats);
    }

    /**
     * The share is limited to the conversation's own package. Any failure to start it, such as no
     * matching activity, puts the text back into the input.
     */
    private void shareTextToApp(Conversation conv, String text, DialogInterface dialog, int which) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage(conv.getPackageName());
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            startActivity(sendIntent);
        } catch (Throwable e) {
            if (binding != null) binding.messageInput.setText(text);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSendClicked(Conversation conversation, View view) {
        String text = binding.messageInput.getText().toString();
        // A reply action exists only if the conversation's latest stored notification carried one
        // and the entry has not been lost to the 1000-entry clear.
        NotificationListener.SmartReply reply = NotificationListener.smartReplyLinkedHashMap.get(conversation.uid);
        if (reply != null) {
            reply.sendReply(getContext(), text);
        } else {
            // With no reply action, the user is asked whether to share the text with the messenger
            // app instead.
            AppList appList = AppList.fromPackageName(conversation.getPackageName());
            new AlertDialog.Builder(getContext())
                    .setTitle(appList.getAppName(getContext()))
                    .setMessage(StringResources.chat_answer_with_share_text)
                    .setPositiveButton(StringResources.chat_answer_with_share_yes,
                            (dialog, which) -> shareTextToApp(conversation, text, dialog, which))
                    .setNegativeButton(StringResources.chat_answer_with_share_no,
                            (dialog, which) -> dismissDialog(dialog, which))
                    .create()
                    .show();
        }
        // The input is cleared in both branches. The share path keeps the text in its lambda, and
        // a failed share puts it back into the input.
        binding.messageInput.setText("");
    }

    /**
     * true shows the language button and hides the progress bar; false does the reverse.
     */
    private void setBusy(Boolean busy) {
        binding.dialogButton.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(busy ? View.GONE : View.VISIBLE);
    }

    private void onLanguageClicked(View view) {
        showLanguageDialog();
    }

    private void onCameraClicked(View view) {
        toggleCamera();
    }

    /**
     * Runs on the main executor after the future has completed, so get() returns at once.
     * unbindAll comes first so that only this preview use case is bound. Failures are printed and
     * leave the camera inactive.
     */
    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> listenableFuture) {
        try {
            cameraProvider = listenableFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview);
            cameraActive = true;
            updateCameraViews();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void requestCameraProvider() {
        // ProcessCameraProvider.getInstance returns a future. The provider is used only in the
        // listener, which runs on the main thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getActivity());
        cameraProviderFuture.addListener(() -> {
            onCameraProviderReady(cameraProviderFuture);
        }, ContextCompat.getMainExecutor(getActivity()));
    }

    private void showLanguageDialog() {
        // Skipped when the fragment is detached or being removed, because showing the dialog needs
        // the activity's fragment manager.
        if (getActivity() != null && !isRemoving()) {
            TranslateDialog languageDialogFragment = TranslateDialog.newInstance();
            languageDialogFragment.setListener(this);
            languageDialogFragment.show(getActivity().getSupportFragmentManager(), languageDialogFragment.getTag());
        }
    }

    private void setSendEnabled(boolean enabled) {
        binding.sendButton.setEnabled(enabled);
        // A disabled button is drawn at 70% opacity.
        binding.sendButton.setAlpha(enabled ? 1f : 0.7f);
    }

    private void updateCameraViews() {
        binding.cameraPreview.setVisibility(cameraActive ? View.VISIBLE : View.GONE);
        binding.background.setVisibility(cameraActive ? View.GONE : View.VISIBLE);
        binding.cameraButton.setImageResource(cameraActive ? GalleryAudioToTrimDirections.um_translate_camera_on : GalleryAudioToTrimDirections.um_translate_camera_off);
    }

    /**
     * When the preview is active, it is unbound. Otherwise, including when the flag is set but no
     * provider exists yet, the CAMERA permission is requested through PermissionRequester, whose
     * callback requests the provider.
     */
    void toggleCamera() {
        if (cameraActive && cameraProvider != null) {
            cameraActive = false;
            cameraProvider.unbindAll();
            updateCameraViews();
        } else {
            PermissionRequester.request(getActivity(), () -> requestCameraProvider(), android.Manifest.permission.CAMERA);
        }
    }

    /**
     * Called by TranslateDialog. It hands the download to the activity, shows a wait toast and
     * clears the activity's loading flag.
     */
    @Override
    public void startDownload() {
        if (getChatActivity() == null) return;
        getChatActivity().startDownload();
        Toast.makeText(getActivity(), StringResources.hm_wait_for, Toast.LENGTH_SHORT).show();
        getChatActivity().setLoading(false);
    }

    private ProcessCameraProvider cameraProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        binding = HmFragmentChatBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        binding.backButton.setOnClickListener(view -> onBackClicked(view));

        adapter = new ChatAdapter();
        adapter.setListener(this);
        binding.messageList.setAdapter(adapter);

        // The fragment requires arguments holding a Serializable Conversation under
        // "conversation"; the title, icon and chat query all depend on it.
        Conversation conversation = (Conversation) getArguments().getSerializable("conversation");
        binding.nameText.setText(conversation.getTitle());
        binding.nameText.setSelected(true);
        binding.shortNameText.setText(DateFormatter.getInitials(conversation.getTitle()));

        viewModel.getChats(conversation.uid).observe(getViewLifecycleOwner(), value -> submitChats((List) value));

        boolean hasIcon = conversation.getLargeIcon() != null;
        binding.shortNameText.setVisibility(hasIcon ? View.INVISIBLE : View.VISIBLE);
        // Conversations without a large icon show a placeholder image, with the initials text
        // visible on top.
        Object model = hasIcon ? conversation.getLargeIcon() : GalleryAudioToTrimDirections.hm_empty_photo_bg_result;
        Glide.with(getContext()).load(model).into(binding.iconImage);

        // Send starts disabled and is enabled only while the input holds at least one character.
        setSendEnabled(false);
        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setSendEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.sendButton.setOnClickListener(view -> onSendClicked(conversation, view));

        // The host activity must be a HiddenMessengerActivity, because its loading LiveData drives
        // setBusy.
        getChatActivity().loading.observe(getViewLifecycleOwner(), value -> setBusy((Boolean) value));
        notifyChatOpened();

        binding.dialogButton.setOnClickListener(view -> onLanguageClicked(view));
        binding.cameraButton.setOnClickListener(view -> onCameraClicked(view));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so that callbacks arriving after the view is gone, such as a failed share, can
        // check for it.
        binding = null;
        cameraActive = false;
    }

    /**
     * When offline, the language dialog opens instead of a translation. When online, nothing
     * happens unless ActivityCheck reports the host activity as active.
     */
    @Override
    public void translate(String text, ChatAdapter.TranslationCallback callback) {
        NetworkUtils connectivity = NetworkUtils.getInstance(getActivity());
        if (connectivity.isAvailable()) {
            if (!ActivityCheck.isActive(getChatActivity())) return;
            getChatActivity().startTranslation(text, callback);
            getChatActivity().setLoading(false);
        } else {
            showLanguageDialog();
        }
    }
}
