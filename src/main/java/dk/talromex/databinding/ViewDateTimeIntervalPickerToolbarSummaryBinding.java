/*
 * Binds a toolbar summary made of a date text view and a time text view, inflated directly into a
 * parent instead of into a root of its own. inflate requires the parent, adds the layout's
 * children to it and binds against it, so the binding's root is that parent.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewDateTimeIntervalPickerToolbarSummaryBinding implements ViewBinding {
  private final View rootView;

  public final TextView dateTextView;

  public final TextView timeTextView;

  private ViewDateTimeIntervalPickerToolbarSummaryBinding(View rootView,
      TextView dateTextView, TextView timeTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds the date view first, then the time view. If the date view is absent, the time view is
   * never looked up and the message names the date id.
   */
  public static ViewDateTimeIntervalPickerToolbarSummaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ViewDateTimeIntervalPickerToolbarSummaryBinding(rootView, dateTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewDateTimeIntervalPickerToolbarSummaryBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected here because this layout has no root of its own to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.view_date_time_interval_picker_toolbar_summary, parent);
    return bind(parent);
  }
}
