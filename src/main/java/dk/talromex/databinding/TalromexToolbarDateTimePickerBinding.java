/*
 * Binds the talromex_toolbar_date_time_picker layout, whose root is a Toolbar that the binding
 * exposes as both rootView and toolbar. A summary view and a ProgressBar are looked up by id. bind
 * checks the summary view first, then casts the root, then checks the loader. It constructs the
 * binding only when both lookups succeed and otherwise throws a NullPointerException with the
 * first missing id's resource name.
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

public final class TalromexToolbarDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Uses the same id constant and type as the summary field in
   * TalromexToolbarDateIntervalPickerBinding, but the lookup searches only this layout's root.
   */
  @NonNull
  public final DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView;

  /**
   * This is the same object as rootView, taken from a cast of the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarLoader;

  private TalromexToolbarDateTimePickerBinding(@NonNull Toolbar rootView,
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
  public static TalromexToolbarDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the manual addView below needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.talromex_toolbar_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarDateTimePickerBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both child views reports only this id. A view
      // under this id that is not a DateAndTimePickersToolbarSummaryView throws ClassCastException
      // here.
      id = ResourceIds.id.dateAndTimeIntervalPickerToolbarSummaryView;
      DateAndTimePickersToolbarSummaryView dateAndTimeIntervalPickerToolbarSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeIntervalPickerToolbarSummaryView == null) {
        break missingId;
      }

      // Because this cast runs after the first lookup, a missing summary view is reported before
      // any ClassCastException from a root that is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = ResourceIds.id.toolbarLoader;
      // id now holds toolbarLoader, so a missing loader is named correctly in the message.
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      // rootView and toolbar receive the same object.
      return new TalromexToolbarDateTimePickerBinding((Toolbar) rootView,
          dateAndTimeIntervalPickerToolbarSummaryView, toolbar, toolbarLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
