/*
 * Binds the splash layout to typed fields. inflate builds the tree, and bind looks up the banner
 * include, the start button, the progress bar and the action text. Each is looked up in turn, and
 * the first one missing stops the work with a NullPointerException naming its id. The banner view
 * is wrapped in a BannerLayoutBinding before the other lookups, so its inner frame must exist as
 * well.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.garnelio.thaikeyboard.R;

/**
 * Typed handles for activity_splash. All four views are required.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BannerLayoutBinding.bind, so adViewBanner inside it has already been found.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final Button btnStart;

  /**
   * A third-party progress view, found by id like the others. A wrong view type under this id
   * fails on assignment, not on the null check.
   */
  @NonNull
  public final RoundCornerProgressBar progressSplash;

  @NonNull
  public final TextView txtActionStart;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull Button btnStart,
      @NonNull RoundCornerProgressBar progressSplash, @NonNull TextView txtActionStart) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.btnStart = btnStart;
    this.progressSplash = progressSplash;
    this.txtActionStart = txtActionStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. attachToParent only decides
    // whether addView follows.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // Every break carries the failed id down to the throw. Success returns from inside the block.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // A missing adViewBanner inside the banner throws here, before btnStart is looked up.
      BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.progressSplash;
      RoundCornerProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.txtActionStart;
      TextView txtActionStart = ViewBindings.findChildViewById(rootView, id);
      if (txtActionStart == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_bannerAdView, btnStart,
          progressSplash, txtActionStart);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
