/*
 * Wraps the item_rating_field layout, whose root is a RatingField with no children looked up. Both
 * inflate overloads end in bind, which checks for null and casts the root to that type.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RatingField;

public final class ItemRatingFieldBinding implements ViewBinding {
  @NonNull
  private final RatingField rootView;

  private ItemRatingFieldBinding(@NonNull RatingField rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RatingField getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters even when it isn't attached; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_rating_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException at this cast.
    return new ItemRatingFieldBinding((RatingField) rootView);
  }
}
