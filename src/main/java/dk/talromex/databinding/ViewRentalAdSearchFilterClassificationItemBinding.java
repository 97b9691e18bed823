/*
 * Binds the view_rental_ad_search_filter_classification_item layout: a LinearLayout root with
 * classificationImageView and classificationTextView inside it. The inflate overloads create the
 * root without attaching it, add it to the parent only when asked, and then call bind. bind
 * resolves the image first and the text second, and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it wraps the cast root and both children in an immutable binding.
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

import dk.talromex.R;

public final class ViewRentalAdSearchFilterClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classificationImageView;

  @NonNull
  public final TextView classificationTextView;

  /**
   * Private: instances are created only by bind, once both children have been found.
   */
  private ViewRentalAdSearchFilterClassificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classificationImageView, @NonNull TextView classificationTextView) {
    this.rootView = rootView;
    this.classificationImageView = classificationImageView;
    this.classificationTextView = classificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalAdSearchFilterClassificationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params, which the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalAdSearchFilterClassificationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own LinearLayout is returned and bound, rather than the
    // parent it may later be added to.
    View root = inflater.inflate(R.layout.view_rental_ad_search_filter_classification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalAdSearchFilterClassificationItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. If classificationImageView is absent, the break
    // leaves id at R.id.classificationImageView and the text view is never searched for.
    int id;
    missingId: {
      id = R.id.classificationImageView;
      ImageView classificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (classificationImageView == null) {
        break missingId;
      }

      id = R.id.classificationTextView;
      TextView classificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (classificationTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewRentalAdSearchFilterClassificationItemBinding((LinearLayout) rootView,
          classificationImageView, classificationTextView);
    }
    // Runs only after a break. It converts the missing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
