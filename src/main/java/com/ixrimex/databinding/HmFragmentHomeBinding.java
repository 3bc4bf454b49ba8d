/*
 * Binds the home fragment layout: a title text, the application and conversation RecyclerViews, a
 * back button, a header and a not-found container. inflate builds the tree from
 * Layouts.hm_fragment_home, and bind resolves the six ids in a fixed order. It builds the binding
 * only when all six exist and otherwise throws a NullPointerException with the first missing
 * resource name.
 */
package com.ixrimex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import messenger.Ids;
import messenger.Layouts;

public final class HmFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationTitle;

  /**
   * Two RecyclerViews share this layout: applicationList comes from the applications id and
   * conversationList from conversation_recycler_view.
   */
  @NonNull
  public final RecyclerView applicationList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final LinearLayout header;

  /**
   * Required like every other view, so the layout must contain the not_found view for binding to
   * succeed.
   */
  @NonNull
  public final LinearLayout notFoundView;

  private HmFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationTitle, @NonNull RecyclerView applicationList,
      @NonNull ImageView backButton, @NonNull RecyclerView conversationList,
      @NonNull LinearLayout header, @NonNull LinearLayout notFoundView) {
    this.rootView = rootView;
    this.applicationTitle = applicationTitle;
    this.applicationList = applicationList;
    this.backButton = backButton;
    this.conversationList = conversationList;
    this.header = header;
    this.notFoundView = notFoundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and attached by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(Layouts.hm_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmFragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The ids application and applications differ by one letter and are bound to a TextView and
      // a RecyclerView. If the layout gave them the wrong view types, the null check would pass
      // and the assignment would fail with ClassCastException.
      id = Ids.application;
      TextView applicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationTitle == null) {
        break missingId;
      }

      id = Ids.applications;
      RecyclerView applicationList = ViewBindings.findChildViewById(rootView, id);
      if (applicationList == null) {
        break missingId;
      }

      // back and header use the same id names as the chat layout; each binding searches only its
      // own root view.
      id = Ids.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = Ids.conversation_recycler_view;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = Ids.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = Ids.not_found;
      LinearLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HmFragmentHomeBinding((ConstraintLayout) rootView, applicationTitle,
          applicationList, backButton, conversationList, header, notFoundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
