/*
 * Binds a layout that is inflated into a required parent, using that parent as the root, and
 * exposes two SeatsView children and a TextView as final fields. inflate adds the views and calls
 * bind on parent, which returns the binding only when all three ids resolve.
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
import dk.talromex.view.widget.SeatsView;

public final class FormFieldSeatsCardRideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SeatsView availableSeatsView;

  @NonNull
  public final SeatsView bookedSeatsView;

  @NonNull
  public final TextView priceTextView;

  private FormFieldSeatsCardRideBinding(@NonNull View rootView,
      @NonNull SeatsView availableSeatsView, @NonNull SeatsView bookedSeatsView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.availableSeatsView = availableSeatsView;
    this.bookedSeatsView = bookedSeatsView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldSeatsCardRideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the views are added to it and it becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches because parent is non-null; the return value, the parent itself, is not kept.
    inflater.inflate(ResourceIds.layout.form_field_seats_card_ride, parent);
    return bind(parent);
  }

  @NonNull
  public static FormFieldSeatsCardRideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; with both SeatsView ids present but no price text, the throw
    // names priceTextView's id.
    missingId: {
      id = ResourceIds.id.availableSeatsView;
      SeatsView availableSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (availableSeatsView == null) {
        break missingId;
      }

      id = ResourceIds.id.bookedSeatsView;
      SeatsView bookedSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (bookedSeatsView == null) {
        break missingId;
      }

      id = ResourceIds.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new FormFieldSeatsCardRideBinding(rootView, availableSeatsView, bookedSeatsView,
          priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
