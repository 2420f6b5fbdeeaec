/*
 * Binds the exit screen layout to typed fields. inflate creates the tree, and bind looks up the
 * two buttons, the toolbar include, the frame, the rating bar and the shimmer view, in that order.
 * A binding is returned only when every lookup succeeds. The toolbar view is wrapped in a
 * ToolbarLayoutBinding during the same pass, so its own three children must exist too. The first
 * failed lookup raises a NullPointerException naming that id's resource.
 */
package com.garnelio.thaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garnelio.thaikeyboard.R;

/**
 * Typed handles for activity_exit_screen. All six views are required.
 */
public final class ActivityExitScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * A nested binding whose btnPremium, imgMenu and txtName fields reach into the toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding constToolbar;

  @NonNull
  public final FrameLayout frameExit;

  @NonNull
  public final RatingBar ratingExit;

  @NonNull
  public final ShimmerFrameLayout shimmerExit;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ActivityExitScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ToolbarLayoutBinding constToolbar,
      @NonNull FrameLayout frameExit, @NonNull RatingBar ratingExit,
      @NonNull ShimmerFrameLayout shimmerExit) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.constToolbar = constToolbar;
    this.frameExit = frameExit;
    this.ratingExit = ratingExit;
    this.shimmerExit = shimmerExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout's own root is what bind receives. addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    // A break leaves id set to the lookup that failed and skips the return below.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.constToolbar;
      View constToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constToolbar == null) {
        break missingId;
      }
      // Checks the toolbar's children before frameExit is looked up. A missing toolbar child
      // throws from here under its own id.
      ToolbarLayoutBinding binding_constToolbar = ToolbarLayoutBinding.bind(constToolbar);

      id = R.id.frameExit;
      FrameLayout frameExit = ViewBindings.findChildViewById(rootView, id);
      if (frameExit == null) {
        break missingId;
      }

      id = R.id.ratingExit;
      RatingBar ratingExit = ViewBindings.findChildViewById(rootView, id);
      if (ratingExit == null) {
        break missingId;
      }

      id = R.id.shimmerExit;
      ShimmerFrameLayout shimmerExit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExit == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityExitScreenBinding((ConstraintLayout) rootView, btnNo, btnYes,
          binding_constToolbar, frameExit, ratingExit, shimmerExit);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
