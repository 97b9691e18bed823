/*
 * Binds the price-info layout, whose root is a ScrollView, to typed fields for its text views,
 * options list and two dividers. inflate builds the tree from
 * R.layout.activity_rental_ad_pick_price_info_inner_contents and passes its root to bind, which
 * looks up every id in turn and either returns a complete binding or throws naming the first id it
 * could not find. Unlike the plain views, each divider child is wrapped in a DividerBinding of its
 * own, so callers get a nested binding rather than a bare View for it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ActivityRentalAdPickPriceInfoInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding made in bind from the view found under divider_medium_car, not from the root.
   */
  @NonNull
  public final DividerBinding dividerMediumCar;

  @NonNull
  public final DividerBinding dividerSmallCar;

  @NonNull
  public final TextView extraMileageDescriptionTextView;

  @NonNull
  public final TextView largeCarSuggestionTextView;

  @NonNull
  public final TextView mediumCarSuggestionTextView;

  @NonNull
  public final LinearLayout optionsList;

  @NonNull
  public final TextView smallCarSuggestionTextView;

  @NonNull
  public final TextView textViewLargeCar;

  @NonNull
  public final TextView textViewMediumCar;

  @NonNull
  public final TextView textViewSmallCar;

  /**
   * Receives DividerBinding objects that are already built, so both nested bindings exist before
   * this object does.
   */
  private ActivityRentalAdPickPriceInfoInnerContentsBinding(@NonNull ScrollView rootView,
      @NonNull DividerBinding dividerMediumCar, @NonNull DividerBinding dividerSmallCar,
      @NonNull TextView extraMileageDescriptionTextView, @NonNull TextView largeCarSuggestionTextView,
      @NonNull TextView mediumCarSuggestionTextView, @NonNull LinearLayout optionsList,
      @NonNull TextView smallCarSuggestionTextView, @NonNull TextView textViewLargeCar,
      @NonNull TextView textViewMediumCar, @NonNull TextView textViewSmallCar) {
    this.rootView = rootView;
    this.dividerMediumCar = dividerMediumCar;
    this.dividerSmallCar = dividerSmallCar;
    this.extraMileageDescriptionTextView = extraMileageDescriptionTextView;
    this.largeCarSuggestionTextView = largeCarSuggestionTextView;
    this.mediumCarSuggestionTextView = mediumCarSuggestionTextView;
    this.optionsList = optionsList;
    this.smallCarSuggestionTextView = smallCarSuggestionTextView;
    this.textViewLargeCar = textViewLargeCar;
    this.textViewMediumCar = textViewMediumCar;
    this.textViewSmallCar = textViewSmallCar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdPickPriceInfoInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdPickPriceInfoInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rental_ad_pick_price_info_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdPickPriceInfoInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; returning from inside is
    // the only path to success.
    missingId: {
      id = R.id.divider_medium_car;
      // Fetched as a plain View because its binding is made in the next step; only a missing view
      // breaks out here.
      View dividerMediumCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerMediumCar == null) {
        break missingId;
      }
      // Runs before any later lookup, so this divider is bound even if a later id turns out to be
      // missing; that binding is then dropped along with the exception.
      DividerBinding binding_dividerMediumCar = DividerBinding.bind(dividerMediumCar);

      id = R.id.divider_small_car;
      View dividerSmallCar = ViewBindings.findChildViewById(rootView, id);
      if (dividerSmallCar == null) {
        break missingId;
      }
      DividerBinding binding_dividerSmallCar = DividerBinding.bind(dividerSmallCar);

      id = R.id.extraMileageDescriptionTextView;
      TextView extraMileageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraMileageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.largeCarSuggestionTextView;
      TextView largeCarSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeCarSuggestionTextView == null) {
        break missingId;
      }

      id = R.id.mediumCarSuggestionTextView;
      TextView mediumCarSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumCarSuggestionTextView == null) {
        break missingId;
      }

      id = R.id.optionsList;
      LinearLayout optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.smallCarSuggestionTextView;
      TextView smallCarSuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallCarSuggestionTextView == null) {
        break missingId;
      }

      // These ids use snake_case while the fields use camelCase, so R.id.text_view_large_car ends
      // up in textViewLargeCar; renaming the id in the layout means changing both this lookup and
      // the field.
      id = R.id.text_view_large_car;
      TextView textViewLargeCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewLargeCar == null) {
        break missingId;
      }

      id = R.id.text_view_medium_car;
      TextView textViewMediumCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewMediumCar == null) {
        break missingId;
      }

      id = R.id.text_view_small_car;
      TextView textViewSmallCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmallCar == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ScrollView.
      return new ActivityRentalAdPickPriceInfoInnerContentsBinding((ScrollView) rootView,
          binding_dividerMediumCar, binding_dividerSmallCar, extraMileageDescriptionTextView,
          largeCarSuggestionTextView, mediumCarSuggestionTextView, optionsList,
          smallCarSuggestionTextView, textViewLargeCar, textViewMediumCar, textViewSmallCar);
    }
    // Reached only after a break, so id is the first missing one in lookup order: with both
    // optionsList and text_view_small_car absent, the message names optionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
