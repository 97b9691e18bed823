/*
 * Wraps the view_payment_card_checkbox layout, whose root is a single CheckboxCell with no child
 * views to look up. The inflate overloads inflate the layout and call bind, which only checks for
 * null and casts.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ViewPaymentCardCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckboxCell rootView;

  /**
   * Private: instances come only from bind, after the null check and cast.
   */
  private ViewPaymentCardCheckboxBinding(@NonNull CheckboxCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckboxCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCardCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentCardCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CheckboxCell itself. When attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_payment_card_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCardCheckboxBinding bind(@NonNull View rootView) {
    // Explicit guard, because the @NonNull annotation alone does not stop a null from arriving at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckboxCell.
    return new ViewPaymentCardCheckboxBinding((CheckboxCell) rootView);
  }
}
