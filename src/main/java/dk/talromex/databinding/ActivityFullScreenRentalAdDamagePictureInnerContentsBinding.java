/*
 * Wraps a layout made of a single ImageView. bind casts the given root and exposes it both as the
 * root and as imageView, and inflate creates that view from the layout and binds it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ActivityFullScreenRentalAdDamagePictureInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, since the image view is the whole layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public static ActivityFullScreenRentalAdDamagePictureInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityFullScreenRentalAdDamagePictureInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps the inflated ImageView as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.activity_full_screen_rental_ad_damage_picture_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private ActivityFullScreenRentalAdDamagePictureInnerContentsBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityFullScreenRentalAdDamagePictureInnerContentsBinding bind(
      @NonNull View rootView) {
    // Null fails fast with a message naming the argument, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A direct cast rather than an ID lookup; any view that is not an ImageView throws
    // ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ActivityFullScreenRentalAdDamagePictureInnerContentsBinding((ImageView) rootView, imageView);
  }
}
