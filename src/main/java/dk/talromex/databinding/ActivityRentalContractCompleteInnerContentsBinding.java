/*
 * Binds the contract-complete layout, whose root is a ConstraintLayout, to typed fields for its
 * animated view, asset frame, close button, image and two text views. inflate builds the tree from
 * R.layout.activity_rental_contract_complete_inner_contents and passes the root to bind. bind
 * looks up each id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it, or else returns a binding in which every field is set.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.component.Button;

public final class ActivityRentalContractCompleteInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedView animatedView;

  @NonNull
  public final FrameLayout assetsLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only with views that were all found.
   */
  private ActivityRentalContractCompleteInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedView animatedView, @NonNull FrameLayout assetsLayout,
      @NonNull Button closeButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView illustrationImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.assetsLayout = assetsLayout;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.illustrationImageView = illustrationImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractCompleteInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractCompleteInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_rental_contract_complete_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractCompleteInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block; a complete set of views returns from
    // inside it instead.
    missingId: {
      id = R.id.animatedView;
      // Returns null when no view below rootView carries this id, which triggers the break.
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.assetsLayout;
      FrameLayout assetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetsLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // Button here is the app's own component class from the import, not android.widget.Button,
      // so a view of any other class under closeButton makes this assignment throw
      // ClassCastException.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.illustrationImageView;
      ImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      // Last lookup, so with both titleTextView and closeButton missing, the message names
      // closeButton.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityRentalContractCompleteInnerContentsBinding((ConstraintLayout) rootView,
          animatedView, assetsLayout, closeButton, descriptionTextView, illustrationImageView,
          titleTextView);
    }
    // Reached only through a break, so id is the first missing id, turned into its
    // package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
