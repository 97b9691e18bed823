/*
 * Wraps the item_stream_element_booking_details_detail_line layout, whose root is a plain TextView
 * with no children looked up. Each inflate overload builds the view and passes it to bind, which
 * rejects null and casts it to TextView.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ItemStreamElementBookingDetailsDetailLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemStreamElementBookingDetailsDetailLineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementBookingDetailsDetailLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsDetailLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new TextView rather than the parent;
    // addView below attaches it when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stream_element_booking_details_detail_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsDetailLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView or subclass of it fails here with ClassCastException.
    return new ItemStreamElementBookingDetailsDetailLineBinding((TextView) rootView);
  }
}
