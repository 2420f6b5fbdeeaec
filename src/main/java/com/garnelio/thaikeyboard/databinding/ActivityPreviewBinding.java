/*
 * Wraps the preview screen's layout and exposes a nested toolbar binding and a required EditText.
 * inflate inflates the layout and passes the root to bind. bind looks up constToolbar and then
 * editTextTest, and throws a NullPointerException naming the first id it cannot find.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the toolbar as its own binding object rather than as a plain view, so the toolbar's
   * children are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final EditText editTextTest;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull EditText editTextTest) {
    this.rootView = rootView;
    this.constToolbar = constToolbar;
    this.editTextTest = editTextTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the optional attach is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // constToolbar is checked first. If it is missing, editTextTest is never searched and id stays
    // at R.id.constToolbar.
    missingId: {
      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after the null check, so ToolbarLayoutBinding.bind always
      // gets a non-null view.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.editTextTest;
      EditText editTextTest = ViewBindings.findChildViewById(rootView, id);
      if (editTextTest == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((ConstraintLayout) rootView, binding_constToolbar,
          editTextTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
