/*
 * Binds the banner layout, whose root and inner adViewBanner are both FrameLayouts. The other
 * bindings call bind on the view they find under their banner include, and inflate exists for
 * using the layout on its own. The one lookup either succeeds or throws with the adViewBanner
 * resource name.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

/**
 * Typed handles for banner_layout. Like the toolbar, bind takes the view found under the include's
 * id and looks up adViewBanner inside it.
 */
public final class BannerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view given to bind must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  private BannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adViewBanner) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the banner frame itself.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // Only one id is looked up, so a break here always means adViewBanner is missing.
    missingId: {
      id = R.id.adViewBanner;
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new BannerLayoutBinding((FrameLayout) rootView, adViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
