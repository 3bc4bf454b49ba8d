/*
 * Binds the chat fragment layout's fourteen views, from the header and back button through the
 * camera preview, message list and input field to the send control, to typed fields. inflate
 * builds the tree from Layouts.hm_fragment_chat and passes the root to bind, which resolves each
 * id in a fixed order. The binding is built only when all fourteen exist; the first absent one is
 * reported by resource name in a NullPointerException.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import messenger.Ids;
import messenger.Layouts;

public final class HmFragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Looked up under the bg id; the field name differs from the id, as it does for most fields
   * here.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView dialogButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shortNameText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * sendButton is a LinearLayout rather than a Button, so clicks are handled on the container
   * view.
   */
  @NonNull
  public final LinearLayout sendButton;

  /**
   * Parameters follow the lookup order in bind rather than the field order: dialogButton comes
   * before cameraPreview, and messageList and messageInput come before footer and header.
   * Arguments bind by position, so callers must match this order.
   */
  private HmFragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout background, @NonNull ImageView cameraButton,
      @NonNull ImageView dialogButton, @NonNull PreviewView cameraPreview,
      @NonNull RecyclerView messageList, @NonNull EditText messageInput,
      @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull ImageView iconImage,
      @NonNull TextView nameText, @NonNull TextView shortNameText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout sendButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.cameraButton = cameraButton;
    this.dialogButton = dialogButton;
    this.cameraPreview = cameraPreview;
    this.messageList = messageList;
    this.messageInput = messageInput;
    this.footer = footer;
    this.header = header;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.shortNameText = shortNameText;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the one-argument inflate avoids
    // this by never attaching.
    View root = inflater.inflate(Layouts.hm_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name rather than field order, and the constructor
      // call below uses the same order.
      id = Ids.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = Ids.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = Ids.btnCamera;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = Ids.btnDialog;
      ImageView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = Ids.camView;
      // bind only finds this CameraX PreviewView; nothing here starts a camera.
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = Ids.chat_recycler_view;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = Ids.edittext;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = Ids.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = Ids.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = Ids.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = Ids.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = Ids.name_short;
      TextView shortNameText = ViewBindings.findChildViewById(rootView, id);
      if (shortNameText == null) {
        break missingId;
      }

      id = Ids.progressTopBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Ids.send;
      LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; bg is passed as the background
      // argument.
      return new HmFragmentChatBinding((ConstraintLayout) rootView, backButton, bg, cameraButton,
          dialogButton, cameraPreview, messageList, messageInput, footer, header, iconImage,
          nameText, shortNameText, progressBar, sendButton);
    }
    // For example, if every view is present except send, id ends as Ids.send and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
