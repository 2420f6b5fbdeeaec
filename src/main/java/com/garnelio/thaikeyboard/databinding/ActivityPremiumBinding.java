/*
 * Wraps the premium screen's inflated layout and gives callers typed references to its twelve
 * required child views and the root. Callers use inflate, which inflates the layout resource and
 * then calls bind, or call bind directly on a view they already hold. bind looks up each child by
 * id in a fixed order. The first child it cannot find ends the lookup with a NullPointerException
 * that names that id, so any instance it returns has every field non-null. All fields are final
 * and are set once in the private constructor.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnelio.thaikeyboard.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Top of the inflated tree that every child field belongs to. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPremiumBg;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ConstraintLayout txtAdsFree;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPremiumDesc;

  @NonNull
  public final ConstraintLayout txtRemoveAds;

  @NonNull
  public final ConstraintLayout txtUnlockAds;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnUpgrade, @NonNull ImageView imgCancel, @NonNull ImageView imgPremiumBg,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ConstraintLayout txtAdsFree, @NonNull TextView txtPremium,
      @NonNull TextView txtPremiumDesc, @NonNull ConstraintLayout txtRemoveAds,
      @NonNull ConstraintLayout txtUnlockAds) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpgrade = btnUpgrade;
    this.imgCancel = imgCancel;
    this.imgPremiumBg = imgPremiumBg;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.txtAdsFree = txtAdsFree;
    this.txtPremium = txtPremium;
    this.txtPremiumDesc = txtPremiumDesc;
    this.txtRemoveAds = txtRemoveAds;
    this.txtUnlockAds = txtUnlockAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, and any attaching is done by the addView call below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still names the
    // view that was not found. For example, if btnContinue is found but btnUpgrade is not, id ends
    // as R.id.btnUpgrade and the remaining ten lookups never run.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPremiumBg;
      ImageView imgPremiumBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumBg == null) {
        break missingId;
      }

      id = R.id.imgStar1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.txtAdsFree;
      ConstraintLayout txtAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsFree == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtPremiumDesc;
      TextView txtPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumDesc == null) {
        break missingId;
      }

      id = R.id.txtRemoveAds;
      ConstraintLayout txtRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAds == null) {
        break missingId;
      }

      id = R.id.txtUnlockAds;
      ConstraintLayout txtUnlockAds = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockAds == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the root view is a
      // ConstraintLayout.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnContinue, btnUpgrade,
          imgCancel, imgPremiumBg, imgStar1, imgStar2, imgStar3, txtAdsFree, txtPremium,
          txtPremiumDesc, txtRemoveAds, txtUnlockAds);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
