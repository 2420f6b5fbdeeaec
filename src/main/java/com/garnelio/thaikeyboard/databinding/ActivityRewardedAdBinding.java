/*
 * Wraps the rewarded-ad screen's layout, exposing a close button, a CardView and four text views,
 * all required. inflate inflates the layout resource and passes the root to bind. bind searches
 * for each child by id in field order, stops at the first one it cannot find, and throws a
 * NullPointerException carrying that view's resource name. Only a fully resolved set of six
 * children reaches the private constructor.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

public final class ActivityRewardedAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as CardView, so the view with this id must be a CardView or a subclass. Otherwise the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final TextView txtAdsFree;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescSinhala;

  @NonNull
  public final TextView txtName;

  private ActivityRewardedAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull CardView cardIcon, @NonNull TextView txtAdsFree, @NonNull TextView txtDesc,
      @NonNull TextView txtDescSinhala, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardIcon = cardIcon;
    this.txtAdsFree = txtAdsFree;
    this.txtDesc = txtDesc;
    this.txtDescSinhala = txtDescSinhala;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params. The addView below performs any
    // attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rewarded_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardedAdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // Six lookups run in field order. For instance, a layout missing only txtDescSinhala passes
    // the first four and breaks there, leaving id at R.id.txtDescSinhala and never searching for
    // txtName.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.txtAdsFree;
      TextView txtAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsFree == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescSinhala;
      TextView txtDescSinhala = ViewBindings.findChildViewById(rootView, id);
      if (txtDescSinhala == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's root is a ConstraintLayout.
      return new ActivityRewardedAdBinding((ConstraintLayout) rootView, btnClose, cardIcon,
          txtAdsFree, txtDesc, txtDescSinhala, txtName);
    }
    // getResourceName converts the id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
