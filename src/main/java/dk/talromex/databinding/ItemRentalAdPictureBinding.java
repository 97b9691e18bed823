/*
 * Binds the item_rental_ad_picture layout, a ConstraintLayout root with an add-picture area (a
 * nested ConstraintLayout holding an ImageView and a TextView) and a separate car picture
 * ImageView. Either inflate overload builds the tree and passes its root to bind. bind finds the
 * four children by ID in a fixed order, stores them in final fields and throws a
 * NullPointerException naming the first missing ID.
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
 * All four child fields are set once in the constructor, and bind only calls it after every lookup
 * succeeds, so none of them is ever null.
 */
public final class ItemRentalAdPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPictureImageView;

  /**
   * A ConstraintLayout found inside the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout addPictureLayout;

  @NonNull
  public final TextView addPictureTextView;

  @NonNull
  public final ImageView carPictureImageView;

  private ItemRentalAdPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPictureImageView, @NonNull ConstraintLayout addPictureLayout,
      @NonNull TextView addPictureTextView, @NonNull ImageView carPictureImageView) {
    this.rootView = rootView;
    this.addPictureImageView = addPictureImageView;
    this.addPictureLayout = addPictureLayout;
    this.addPictureTextView = addPictureTextView;
    this.carPictureImageView = carPictureImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_ad_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing, only the first one
      // checked is reported: with both addPictureTextView and carPictureImageView absent, the
      // message names addPictureTextView.
      id = R.id.addPictureImageView;
      ImageView addPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (addPictureImageView == null) {
        break missingId;
      }

      id = R.id.addPictureLayout;
      ConstraintLayout addPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPictureLayout == null) {
        break missingId;
      }

      id = R.id.addPictureTextView;
      TextView addPictureTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPictureTextView == null) {
        break missingId;
      }

      id = R.id.carPictureImageView;
      ImageView carPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (carPictureImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new ItemRentalAdPictureBinding((ConstraintLayout) rootView, addPictureImageView,
          addPictureLayout, addPictureTextView, carPictureImageView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
