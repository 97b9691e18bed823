/*
 * Gives typed access to a LinearLayout option row with two TextViews, optionKilometers and
 * optionPrice. The inflate overloads hand the new view to bind, which finds both children by ID
 * under the root, stopping at the first absent one, and only then casts the root and builds the
 * binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class ItemExtraMileageOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionKilometers;

  @NonNull
  public final TextView optionPrice;

  private ItemExtraMileageOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionKilometers, @NonNull TextView optionPrice) {
    this.rootView = rootView;
    this.optionKilometers = optionKilometers;
    this.optionPrice = optionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraMileageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraMileageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the row take the parent's layout params; addView
    // then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_extra_mileage_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraMileageOptionBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ResourceIds.id.optionKilometers;
      TextView optionKilometers = ViewBindings.findChildViewById(rootView, id);
      if (optionKilometers == null) {
        break missingId;
      }

      // Reached only if optionKilometers was found; when both are missing, the error names
      // optionKilometers.
      id = ResourceIds.id.optionPrice;
      TextView optionPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionPrice == null) {
        break missingId;
      }

      return new ItemExtraMileageOptionBinding((LinearLayout) rootView, optionKilometers, optionPrice);
    }
    // id still holds the ID that failed, and the thrown message appends its full resource name to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
