/*
 * Binds a layout whose root is a single TextView. bind looks up no children and only checks and
 * casts the root, and inflate creates the view and attaches it if asked.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewDateAndTimeIntervalPickerDayOfWeekBinding implements ViewBinding {
  private final TextView rootView;

  private ViewDateAndTimeIntervalPickerDayOfWeekBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * A null root is rejected explicitly with a NullPointerException naming rootView. A root that is
   * not a TextView fails the cast with a ClassCastException.
   */
  public static ViewDateAndTimeIntervalPickerDayOfWeekBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDateAndTimeIntervalPickerDayOfWeekBinding((TextView) rootView);
  }

  public static ViewDateAndTimeIntervalPickerDayOfWeekBinding inflate(
      LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must add the TextView wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  public static ViewDateAndTimeIntervalPickerDayOfWeekBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_date_and_time_interval_picker_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
