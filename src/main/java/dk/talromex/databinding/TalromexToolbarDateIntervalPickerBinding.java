/*
 * Binds the talromex_toolbar_date_interval_picker layout, whose root is a Toolbar. The binding
 * exposes that root as both rootView and toolbar, together with a summary view and a ProgressBar
 * found by id. bind runs the summary-view lookup, then the root cast, then the loader lookup, and
 * returns a binding only when both lookups succeed. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import dk.talromex.ResourceIds;
import dk.talromex.screens_mvp.datetimes.DateAndTimePickersToolbarSummaryView;

public final class TalromexToolbarDateIntervalPickerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView;

  /**
   * This is the same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarLoader;

  private TalromexToolbarDateIntervalPickerBinding(@NonNull Toolbar rootView,
      @NonNull DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView,
      @NonNull Toolbar toolbar, @NonNull ProgressBar toolbarLoader) {
    this.rootView = rootView;
    this.dateAndTimeIntervalPickerToolbarSummaryView = dateAndTimeIntervalPickerToolbarSummaryView;
    this.toolbar = toolbar;
    this.toolbarLoader = toolbarLoader;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TalromexToolbarDateIntervalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the toolbar is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarDateIntervalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent only triggers addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(ResourceIds.layout.talromex_toolbar_date_interval_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarDateIntervalPickerBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.id.dateAndTimeIntervalPickerToolbarSummaryView;
      // This lookup runs first. If the summary view is missing, the exception names it and the
      // loader is never looked up. A view of another type under this id throws ClassCastException
      // at this assignment.
      DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeIntervalPickerToolbarSummaryView == null) {
        break missingId;
      }

      // The cast runs only after the summary view was found, so a missing summary view is reported
      // as a NullPointerException even when the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = ResourceIds.id.toolbarLoader;
      // If the loader is missing, id holds toolbarLoader when control reaches the throw.
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as toolbar.
      return new TalromexToolbarDateIntervalPickerBinding((Toolbar) rootView,
          dateAndTimeIntervalPickerToolbarSummaryView, toolbar, toolbarLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
