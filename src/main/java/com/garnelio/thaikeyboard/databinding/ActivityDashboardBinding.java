/*
 * Binds the dashboard layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands all of them to the
 * private constructor. When a lookup comes back empty, the id being tried is turned into its
 * resource name and thrown. A caller therefore gets either a binding with every field set or an
 * exception. The banner and toolbar views are wrapped by their own bind methods during the same
 * pass, so their inner children are checked at the same time.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garnelio.thaikeyboard.R;

/**
 * Typed handles for activity_dashboard. The toolbar and banner are held as nested bindings.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from BannerLayoutBinding.bind on the view found under the bannerAdView id, so its
   * adViewBanner child has already been checked.
   */
  @NonNull
  public final BannerLayoutBinding bannerAdView;

  @NonNull
  public final ConstraintLayout constPreviewDash;

  @NonNull
  public final ConstraintLayout constPrivacyDash;

  @NonNull
  public final ConstraintLayout constRateUsDash;

  @NonNull
  public final ConstraintLayout constSettingsDash;

  @NonNull
  public final ConstraintLayout constShareDash;

  @NonNull
  public final ConstraintLayout constThemesDash;

  /**
   * Built by ToolbarLayoutBinding.bind. If btnPremium, imgMenu or txtName is missing inside the
   * toolbar, the exception comes from that call and names the child's id, not constToolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final FrameLayout frameDash;

  @NonNull
  public final ShimmerFrameLayout shimmerDash;

  /**
   * Private, so instances come only from bind, which has found every argument before calling it.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerLayoutBinding bannerAdView, @NonNull ConstraintLayout constPreviewDash,
      @NonNull ConstraintLayout constPrivacyDash, @NonNull ConstraintLayout constRateUsDash,
      @NonNull ConstraintLayout constSettingsDash, @NonNull ConstraintLayout constShareDash,
      @NonNull ConstraintLayout constThemesDash, @NonNull ToolbarLayoutBinding constToolbar,
      @NonNull FrameLayout frameDash, @NonNull ShimmerFrameLayout shimmerDash) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.constPreviewDash = constPreviewDash;
    this.constPrivacyDash = constPrivacyDash;
    this.constRateUsDash = constRateUsDash;
    this.constSettingsDash = constSettingsDash;
    this.constShareDash = constShareDash;
    this.constThemesDash = constThemesDash;
    this.constToolbar = constToolbar;
    this.frameDash = frameDash;
    this.shimmerDash = shimmerDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The returned view is then
    // the layout's own root, which bind expects, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // The labeled block ends in a return when every lookup succeeds. Any break skips that return
    // and falls through to the throw, with id still holding the id that failed. Example: if
    // constShareDash is absent, id equals R.id.constShareDash at the break, and the message ends
    // with that id's resource name.
    missingId: {
      id = R.id.bannerAdView;
      View bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }
      // The banner's child is checked here, before the remaining dashboard ids. A missing
      // adViewBanner throws from inside BannerLayoutBinding.bind, so later ids are never looked
      // up.
      BannerLayoutBinding binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);

      id = R.id.constPreviewDash;
      ConstraintLayout constPreviewDash = ViewBindings.findChildViewById(rootView, id);
      if (constPreviewDash == null) {
        break missingId;
      }

      id = R.id.constPrivacyDash;
      ConstraintLayout constPrivacyDash = ViewBindings.findChildViewById(rootView, id);
      if (constPrivacyDash == null) {
        break missingId;
      }

      id = R.id.constRateUsDash;
      ConstraintLayout constRateUsDash = ViewBindings.findChildViewById(rootView, id);
      if (constRateUsDash == null) {
        break missingId;
      }

      id = R.id.constSettingsDash;
      ConstraintLayout constSettingsDash = ViewBindings.findChildViewById(rootView, id);
      if (constSettingsDash == null) {
        break missingId;
      }

      id = R.id.constShareDash;
      ConstraintLayout constShareDash = ViewBindings.findChildViewById(rootView, id);
      if (constShareDash == null) {
        break missingId;
      }

      id = R.id.constThemesDash;
      ConstraintLayout constThemesDash = ViewBindings.findChildViewById(rootView, id);
      if (constThemesDash == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.frameDash;
      FrameLayout frameDash = ViewBindings.findChildViewById(rootView, id);
      if (frameDash == null) {
        break missingId;
      }

      id = R.id.shimmerDash;
      ShimmerFrameLayout shimmerDash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDash == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, binding_bannerAdView,
          constPreviewDash, constPrivacyDash, constRateUsDash, constSettingsDash, constShareDash,
          constThemesDash, binding_constToolbar, frameDash, shimmerDash);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
