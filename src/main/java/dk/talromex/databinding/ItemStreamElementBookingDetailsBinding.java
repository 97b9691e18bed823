/*
 * Wraps the item_stream_element_booking_details layout, whose root view is a
 * StreamBookingDetailsCell, so no children are looked up. The inflate overloads inflate it and
 * pass it to bind, which throws a NullPointerException with the message rootView on null and
 * otherwise casts and stores it for getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamBookingDetailsCell;

public final class ItemStreamElementBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final StreamBookingDetailsCell rootView;

  private ItemStreamElementBookingDetailsBinding(@NonNull StreamBookingDetailsCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamBookingDetailsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is left to addView, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_stream_element_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemStreamElementBookingDetailsBinding((StreamBookingDetailsCell) rootView);
  }
}
