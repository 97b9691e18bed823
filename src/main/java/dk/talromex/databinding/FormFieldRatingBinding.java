/*
 * Binds a layout inflated directly into a required parent, treating that parent as the root.
 * inflate adds the layout's views to parent and calls bind on it. bind finds three TextViews, a
 * ProfileImageView and a RatingsView by id and returns them as final fields, or throws at the
 * first one missing. No cast is made, so the root can be any View.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.ProfileImageView;
import dk.talromex.view.widget.RatingsView;

public final class FormFieldRatingBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate when built that way, so getRoot returns the
   * caller's container rather than a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView raterNameTextView;

  @NonNull
  public final ProfileImageView raterProfileImageView;

  @NonNull
  public final TextView ratingCreatedTextView;

  @NonNull
  public final TextView ratingMessageTextView;

  @NonNull
  public final RatingsView ratingStarsRatingsView;

  private FormFieldRatingBinding(@NonNull View rootView, @NonNull TextView raterNameTextView,
      @NonNull ProfileImageView raterProfileImageView, @NonNull TextView ratingCreatedTextView,
      @NonNull TextView ratingMessageTextView, @NonNull RatingsView ratingStarsRatingsView) {
    this.rootView = rootView;
    this.raterNameTextView = raterNameTextView;
    this.raterProfileImageView = raterProfileImageView;
    this.ratingCreatedTextView = ratingCreatedTextView;
    this.ratingMessageTextView = ratingMessageTextView;
    this.ratingStarsRatingsView = ratingStarsRatingsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the inflation target and the view passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root this overload attaches the inflated views to parent, which is why bind
    // then searches parent instead of a returned view.
    inflater.inflate(ResourceIds.layout.form_field_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static FormFieldRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any step breaks to the throw below; id then still holds that step's value.
    missingId: {
      id = ResourceIds.id.raterNameTextView;
      TextView raterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (raterNameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.raterProfileImageView;
      ProfileImageView raterProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (raterProfileImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingCreatedTextView;
      TextView ratingCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCreatedTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingMessageTextView;
      TextView ratingMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingStarsRatingsView;
      RatingsView ratingStarsRatingsView = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsRatingsView == null) {
        break missingId;
      }

      return new FormFieldRatingBinding(rootView, raterNameTextView, raterProfileImageView,
          ratingCreatedTextView, ratingMessageTextView, ratingStarsRatingsView);
    }
    // For example, if raterProfileImageView is found but ratingCreatedTextView is not, id is
    // ratingCreatedTextView's and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
