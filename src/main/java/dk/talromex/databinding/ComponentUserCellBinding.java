/*
 * Binds a user cell under a ConstraintLayout root, holding a title, a rating count, a ratings
 * view, an icon, a superuser marker and a profile image in a frame. bind looks the seven children
 * up by ID, throws with the resource name of the first one missing, and casts the root only once
 * all are found. The inflate overloads always inflate without attaching, add the root to the
 * parent themselves when attachToParent is true, and pass the inflated root to bind. getRoot is
 * therefore the layout's own root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.RatingsView;
import dk.talromex.view.widget.image.RoundedCornersImageView;

public final class ComponentUserCellBinding implements ViewBinding {
  /**
   * Holds the layout's own root, cast from the view passed to bind; it is never the parent passed
   * to inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RoundedCornersImageView imageView;

  @NonNull
  public final FrameLayout profileImageView;

  @NonNull
  public final TextView ratingCountTextView;

  @NonNull
  public final RatingsView ratingsView;

  @NonNull
  public final ImageView superuserImageView;

  @NonNull
  public final TextView titleTextView;

  private ComponentUserCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull RoundedCornersImageView imageView,
      @NonNull FrameLayout profileImageView, @NonNull TextView ratingCountTextView,
      @NonNull RatingsView ratingsView, @NonNull ImageView superuserImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.profileImageView = profileImageView;
    this.ratingCountTextView = ratingCountTextView;
    this.ratingsView = ratingsView;
    this.superuserImageView = superuserImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, image, profile frame, rating count, ratings, superuser, then title; the
    // first null breaks out with id naming that view, and the later views are not searched.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedCornersImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      FrameLayout profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.ratingCountTextView;
      TextView ratingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextView == null) {
        break missingId;
      }

      id = R.id.ratingsView;
      RatingsView ratingsView = ViewBindings.findChildViewById(rootView, id);
      if (ratingsView == null) {
        break missingId;
      }

      id = R.id.superuserImageView;
      ImageView superuserImageView = ViewBindings.findChildViewById(rootView, id);
      if (superuserImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all seven views present; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ComponentUserCellBinding((ConstraintLayout) rootView, iconImageView, imageView,
          profileImageView, ratingCountTextView, ratingsView, superuserImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the root ConstraintLayout and its Views
   */
  @NonNull
  public static ComponentUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root ConstraintLayout and its Views
   */
  @NonNull
  public static ComponentUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View rootView;
    // attachToRoot is false, so the call returns the inflated root even when a parent is given;
    // the parent only supplies layout parameters.
    rootView = inflater.inflate(R.layout.component_user_cell, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException after
    // the views have already been inflated.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
