/*
 * Binds the unlock-extra layout, a LinearLayout root holding two TextViews and one ImageView.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind finds
 * the three children by id and either builds the binding or throws NullPointerException naming the
 * first id it could not find. Because the fields are final and null-checked, callers can set text
 * and images on them without further checks.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;

public final class ActivityRentalContractUnlockExtraInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsDescriptionTextView;

  @NonNull
  public final TextView detailsTitleTextView;

  @NonNull
  public final ImageView illustrationImageView;

  /**
   * Reached only from bind, after each argument has been null-checked, so the constructor itself
   * checks nothing.
   */
  private ActivityRentalContractUnlockExtraInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsDescriptionTextView, @NonNull TextView detailsTitleTextView,
      @NonNull ImageView illustrationImageView) {
    this.rootView = rootView;
    this.detailsDescriptionTextView = detailsDescriptionTextView;
    this.detailsTitleTextView = detailsTitleTextView;
    this.illustrationImageView = illustrationImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractUnlockExtraInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractUnlockExtraInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout parameters while
    // the returned value stays the inflated root. Attaching then happens below, and a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_unlock_extra_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractUnlockExtraInnerContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The lookup order is description, then title, then image. If both text views are missing,
      // the error names the description view, because the block stops at the first null.
      id = ResourceIds.id.detailsDescriptionTextView;
      TextView detailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsDescriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.detailsTitleTextView;
      TextView detailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.illustrationImageView;
      ImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children are found. A root of another
      // type throws ClassCastException here.
      return new ActivityRentalContractUnlockExtraInnerContentsBinding((LinearLayout) rootView,
          detailsDescriptionTextView, detailsTitleTextView, illustrationImageView);
    }
    // The failed id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
