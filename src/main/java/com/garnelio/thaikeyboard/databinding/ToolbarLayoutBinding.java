/*
 * Binds the toolbar layout to its root and three children. The screen bindings pass bind the view
 * found under their toolbar include, and bind searches only below that view. The children are
 * looked up in the order btnPremium, imgMenu, txtName, and the first one missing stops bind with a
 * NullPointerException naming it. inflate is there for using the layout on its own.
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

/**
 * Typed handles for toolbar_layout. The layout's root has no id of its own: it is reached through
 * the id of the include that uses it, and bind is given that view and looks up its children.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so the include's view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so callers get TextView methods here rather than Button ones.
   */
  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtName;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPremium,
      @NonNull ImageView imgMenu, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.imgMenu = imgMenu;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // A break carries the failed child id down to the throw. Success returns from inside the
    // block.
    missingId: {
      id = R.id.btnPremium;
      TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All three children were found. The cast fails if the given view is not a ConstraintLayout.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, btnPremium, imgMenu, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
