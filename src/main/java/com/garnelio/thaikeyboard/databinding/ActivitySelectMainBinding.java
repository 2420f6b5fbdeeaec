/*
 * Wraps the select/main screen's layout, in which every child view is optional, so it binds
 * whatever subset of views the inflated layout contains. inflate inflates the layout and calls
 * bind. bind looks up each id once and stores the result as is, or null when the view is absent.
 * Unlike the other bindings in this package, bind never throws for a missing view and keeps the
 * root as a plain View without casting it. Callers must null-check each field before use.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

public final class ActivitySelectMainBinding implements ViewBinding {
  /**
   * Plain View rather than a specific layout type, so bind accepts any root and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final FrameLayout adViewContainerMain;

  /**
   * Null whenever R.id.bannerAdView is absent; otherwise it is a nested binding built from that
   * view.
   */
  @Nullable
  public final BannerLayoutBinding bannerAdView;

  @Nullable
  public final Button btnEnable;

  @Nullable
  public final Button btnSelect;

  @Nullable
  public final Button configureImesSetupBtn;

  @Nullable
  public final ImageView imgIcon;

  @Nullable
  public final Button setupInputLang;

  @Nullable
  public final TextView txtEnableKeyboard;

  @Nullable
  public final TextView txtSelectKeyboard;

  @Nullable
  public final TextView txtSplash;

  @Nullable
  public final TextView txtSplashDesc;

  /**
   * Every argument except rootView may be null, and the constructor stores each one without
   * checks.
   */
  private ActivitySelectMainBinding(@NonNull View rootView,
      @Nullable FrameLayout adViewContainerMain, @Nullable BannerLayoutBinding bannerAdView,
      @Nullable Button btnEnable, @Nullable Button btnSelect, @Nullable Button configureImesSetupBtn,
      @Nullable ImageView imgIcon, @Nullable Button setupInputLang,
      @Nullable TextView txtEnableKeyboard, @Nullable TextView txtSelectKeyboard,
      @Nullable TextView txtSplash, @Nullable TextView txtSplashDesc) {
    this.rootView = rootView;
    this.adViewContainerMain = adViewContainerMain;
    this.bannerAdView = bannerAdView;
    this.btnEnable = btnEnable;
    this.btnSelect = btnSelect;
    this.configureImesSetupBtn = configureImesSetupBtn;
    this.imgIcon = imgIcon;
    this.setupInputLang = setupInputLang;
    this.txtEnableKeyboard = txtEnableKeyboard;
    this.txtSelectKeyboard = txtSelectKeyboard;
    this.txtSplash = txtSplash;
    this.txtSplashDesc = txtSplashDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The optional attach is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMainBinding bind(@NonNull View rootView) {
    // Every child here is optional; missing views are passed on as null.
    FrameLayout adViewContainerMain = ViewBindings.findChildViewById(rootView,
        R.id.ad_view_container_main);

    // Found as a plain View so it can be wrapped in its own binding type.
    View bannerAdView = ViewBindings.findChildViewById(rootView, R.id.bannerAdView);
    BannerLayoutBinding binding_bannerAdView;
    // BannerLayoutBinding.bind is called only with a non-null view. When the banner is missing,
    // the nested binding is also null and bind does not fail.
    if (bannerAdView != null) {
      binding_bannerAdView = BannerLayoutBinding.bind(bannerAdView);
    } else {
      binding_bannerAdView = null;
    }

    Button btnEnable = ViewBindings.findChildViewById(rootView, R.id.btnEnable);

    Button btnSelect = ViewBindings.findChildViewById(rootView, R.id.btnSelect);

    Button configureImesSetupBtn = ViewBindings.findChildViewById(rootView,
        R.id.configure_imes_setup_btn);

    ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);

    Button setupInputLang = ViewBindings.findChildViewById(rootView, R.id.setup_input_lang);

    TextView txtEnableKeyboard = ViewBindings.findChildViewById(rootView, R.id.txtEnableKeyboard);

    TextView txtSelectKeyboard = ViewBindings.findChildViewById(rootView, R.id.txtSelectKeyboard);

    TextView txtSplash = ViewBindings.findChildViewById(rootView, R.id.txtSplash);

    TextView txtSplashDesc = ViewBindings.findChildViewById(rootView, R.id.txtSplashDesc);

    // Returns even if no lookup found anything, in which case every field except the root is null.
    return new ActivitySelectMainBinding(rootView, adViewContainerMain, binding_bannerAdView,
        btnEnable, btnSelect, configureImesSetupBtn, imgIcon, setupInputLang, txtEnableKeyboard,
        txtSelectKeyboard, txtSplash, txtSplashDesc);
  }
}
