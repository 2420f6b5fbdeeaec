/*
 * Wraps the share screen's layout, which holds a nested toolbar binding, six image views and a
 * text view, all required. inflate inflates the layout and passes the root to bind. bind resolves
 * each child by id in a fixed order. At the first missing child it stops and throws a
 * NullPointerException with that id's resource name. A returned binding therefore has all eight
 * child fields set, and the fields never change after construction.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

public final class ActivityShareScreenBinding implements ViewBinding {
  /**
   * Root that bind receives, cast to ConstraintLayout. A root of another type fails with
   * ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the toolbar view, so the toolbar's own children are reached through this
   * object rather than found again by id.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final ImageView fbOther;

  @NonNull
  public final ImageView gmailOther;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWhats;

  @NonNull
  public final ImageView instaOther;

  @NonNull
  public final ImageView shareOther;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityShareScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull ImageView fbOther,
      @NonNull ImageView gmailOther, @NonNull ImageView imgShare, @NonNull ImageView imgWhats,
      @NonNull ImageView instaOther, @NonNull ImageView shareOther, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.constToolbar = constToolbar;
    this.fbOther = fbOther;
    this.gmailOther = gmailOther;
    this.imgShare = imgShare;
    this.imgWhats = imgWhats;
    this.instaOther = instaOther;
    this.shareOther = shareOther;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // constToolbar is searched first, so a layout missing both constToolbar and txtShare reports
    // only constToolbar. When the block is left, id always holds the most recent lookup.
    missingId: {
      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ToolbarLayoutBinding.bind never receives a null
      // view.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.fbOther;
      ImageView fbOther = ViewBindings.findChildViewById(rootView, id);
      if (fbOther == null) {
        break missingId;
      }

      id = R.id.gmailOther;
      ImageView gmailOther = ViewBindings.findChildViewById(rootView, id);
      if (gmailOther == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgWhats;
      ImageView imgWhats = ViewBindings.findChildViewById(rootView, id);
      if (imgWhats == null) {
        break missingId;
      }

      id = R.id.instaOther;
      ImageView instaOther = ViewBindings.findChildViewById(rootView, id);
      if (instaOther == null) {
        break missingId;
      }

      id = R.id.shareOther;
      ImageView shareOther = ViewBindings.findChildViewById(rootView, id);
      if (shareOther == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityShareScreenBinding((ConstraintLayout) rootView, binding_constToolbar,
          fbOther, gmailOther, imgShare, imgWhats, instaOther, shareOther, txtShare);
    }
    // getResourceName gives the id's full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
