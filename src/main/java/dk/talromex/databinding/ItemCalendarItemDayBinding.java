/*
 * Gives typed access to a ConstraintLayout day cell with a TextView, dayNumberTextView, and an
 * ImageView, dayRestrictedImageView. Both inflate overloads finish in bind, which requires both
 * children under the root before it casts the root and builds the binding; a root of another type
 * fails the cast.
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

import dk.talromex.ResourceIds;

public final class ItemCalendarItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNumberTextView;

  @NonNull
  public final ImageView dayRestrictedImageView;

  private ItemCalendarItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayNumberTextView, @NonNull ImageView dayRestrictedImageView) {
    this.rootView = rootView;
    this.dayNumberTextView = dayNumberTextView;
    this.dayRestrictedImageView = dayRestrictedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; attachment follows by
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_calendar_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarItemDayBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ResourceIds.id.dayNumberTextView;
      TextView dayNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberTextView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so on a break it still holds the ID of the view just
      // found missing; if dayNumberTextView is absent, dayRestrictedImageView is never looked up.
      id = ResourceIds.id.dayRestrictedImageView;
      ImageView dayRestrictedImageView = ViewBindings.findChildViewById(rootView, id);
      if (dayRestrictedImageView == null) {
        break missingId;
      }

      return new ItemCalendarItemDayBinding((ConstraintLayout) rootView, dayNumberTextView,
          dayRestrictedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
