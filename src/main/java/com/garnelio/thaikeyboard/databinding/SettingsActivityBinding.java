/*
 * Binds the settings layout. inflate creates the tree, and bind looks up the toolbar include and
 * then the frame container. The toolbar view is wrapped in a ToolbarLayoutBinding while binding,
 * so its three children must exist as well. If either lookup, or a toolbar child, is missing, a
 * NullPointerException names the id, and no binding is returned.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

/**
 * Typed handles for settings_activity. frameSettings is the container the preferences fragment is
 * placed in.
 */
public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding. Its children are found inside the toolbar view, not across the whole layout.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  /**
   * Holds the preference content, which is placed here by code outside this binding.
   */
  @NonNull
  public final FrameLayout frameSettings;

  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding constToolbar, @NonNull FrameLayout frameSettings) {
    this.rootView = rootView;
    this.constToolbar = constToolbar;
    this.frameSettings = frameSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout's own root. addView follows only on
    // request.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // A break skips the return, and the failed id in id goes to the throw.
    missingId: {
      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Checks the toolbar's children before frameSettings. A missing one throws from here under
      // its own id.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.frameSettings;
      FrameLayout frameSettings = ViewBindings.findChildViewById(rootView, id);
      if (frameSettings == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a ConstraintLayout to pass the cast.
      return new SettingsActivityBinding((ConstraintLayout) rootView, binding_constToolbar,
          frameSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
