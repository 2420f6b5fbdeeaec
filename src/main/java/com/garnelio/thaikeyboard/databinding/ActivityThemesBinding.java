/*
 * Binds the themes layout to typed fields. inflate creates the tree, and bind looks up the banner
 * include, the toolbar include and the list view, in that order. The two includes become nested
 * bindings as they are found, so their children are checked in the same pass. Any missing id ends
 * bind with a NullPointerException naming that id, and no binding is returned.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

/**
 * Typed handles for activity_themes. All three views are required.
 */
public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayoutBinding bannerAdView;

  /**
   * Nested toolbar binding whose three children have been checked by ToolbarLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  /**
   * The list view itself; this binding sets no adapter or items.
   */
  @NonNull
  public final ListView simpleListView;

  private ActivityThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull ToolbarLayoutBinding constToolbar,
      @NonNull ListView simpleListView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.constToolbar = constToolbar;
    this.simpleListView = simpleListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root. Attaching is a separate addView
    // step.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // A break leaves id holding the id that failed and jumps past the return to the throw.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Toolbar children are checked here, so a missing txtName, for example, is reported before
      // simpleListView is looked up.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.simpleListView;
      ListView simpleListView = ViewBindings.findChildViewById(rootView, id);
      if (simpleListView == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast needs the root to be a ConstraintLayout.
      return new ActivityThemesBinding((ConstraintLayout) rootView, binding_bannerAdView,
          binding_constToolbar, simpleListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
