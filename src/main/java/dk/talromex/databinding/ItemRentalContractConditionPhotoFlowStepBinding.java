/*
 * Binds the item_rental_contract_condition_photo_flow_step layout, a ConstraintLayout root holding
 * a container ConstraintLayout, an ImageView and title and subtitle TextViews. The inflate
 * overloads build the tree and hand its root to bind. bind looks the four children up by ID, keeps
 * them in final fields and throws a NullPointerException naming the first ID not found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * The child fields are assigned once in the constructor, which bind reaches only after every
 * lookup returned a view, so they are never null.
 */
public final class ItemRentalContractConditionPhotoFlowStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by ID inside the root; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemRentalContractConditionPhotoFlowStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView imageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalContractConditionPhotoFlowStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalContractConditionPhotoFlowStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent;
    // addView below attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rental_contract_condition_photo_flow_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalContractConditionPhotoFlowStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: if imageView and titleTextView are both
      // absent, id holds R.id.imageView when the block is left.
      id = R.id.containerView;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ItemRentalContractConditionPhotoFlowStepBinding((ConstraintLayout) rootView,
          containerView, imageView, subtitleTextView, titleTextView);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/subtitleTextView when that child is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
