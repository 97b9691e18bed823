/*
 * Binds the item_rental_filters_bar_filter_chip layout, a ConstraintLayout root holding a Chip.
 * Both inflate overloads end in bind, which finds the chip by ID, reuses the root as chipLayout
 * and throws a NullPointerException naming the chip's ID if it is absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import dk.talromex.R;

public final class ItemRentalFiltersBarFilterChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chip;

  /**
   * Refers to the same object as rootView, so changes made through chipLayout affect the root.
   */
  @NonNull
  public final ConstraintLayout chipLayout;

  private ItemRentalFiltersBarFilterChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chip, @NonNull ConstraintLayout chipLayout) {
    this.rootView = rootView;
    this.chip = chip;
    this.chipLayout = chipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalFiltersBarFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalFiltersBarFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_filters_bar_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalFiltersBarFilterChipBinding bind(@NonNull View rootView) {
    // The root layout itself serves as chipLayout; only the chip must be looked up.
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // No lookup is made for chipLayout, so it can never be the reason for the missing-ID
      // exception; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout chipLayout = (ConstraintLayout) rootView;

      return new ItemRentalFiltersBarFilterChipBinding((ConstraintLayout) rootView, chip,
          chipLayout);
    }
    // Only a missing chip reaches this point, so the message always ends with a name of the form
    // package:id/chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
