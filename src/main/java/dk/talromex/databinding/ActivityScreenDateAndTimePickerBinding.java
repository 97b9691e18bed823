/*
 * Holds typed references to the views of the date and time picker activity layout, so callers
 * reach them without repeated lookups. Callers get an instance from inflate, which creates the
 * layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up six child views by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so an instance that is returned has every field set.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.screens_mvp.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

public final class ActivityScreenDateAndTimePickerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to LinearLayout, so a root of
   * another type fails with ClassCastException even after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedButton actionButton;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout innerContentsLayout;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public final ScreenPlaceholder placeholder;

  @NonNull
  public final SpinnerView spinnerView;

  private ActivityScreenDateAndTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FixedButton actionButton, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout innerContentsLayout,
      @NonNull FrameLayout innerContentsLayoutContainer, @NonNull ScreenPlaceholder placeholder,
      @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayout = innerContentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.placeholder = placeholder;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root comes back detached and the caller must place it in a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the inflated root, not parent, is what gets bound. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_screen_date_and_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenDateAndTimePickerBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the exception names the first missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the code after it; the return inside
    // is the only normal way out.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches inside rootView's children rather than rootView itself and
      // returns null when no view has the ID.
      FixedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayout;
      ConstraintLayout innerContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayout == null) {
        break missingId;
      }

      id = R.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ScreenPlaceholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityScreenDateAndTimePickerBinding((LinearLayout) rootView, actionButton,
          contentsLayout, innerContentsLayout, innerContentsLayoutContainer, placeholder,
          spinnerView);
    }
    // Example: if actionButton is found but contentsLayout is not, id still holds
    // R.id.contentsLayout and the message ends with its full resource name in
    // package:id/contentsLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
