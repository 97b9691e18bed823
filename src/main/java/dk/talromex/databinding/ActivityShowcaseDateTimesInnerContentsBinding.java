/*
 * Binds the views of the date-times showcase layout to typed fields. inflate builds the view tree
 * from the layout resource, attaches it to a parent only when asked, and passes the root to bind.
 * bind looks up twenty-three cells by id beneath the root. At the first one absent it throws with
 * that id's resource name; otherwise it passes every cell and the root to the private constructor.
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.FormInfoCell;

/**
 * Instances come only from bind, because the constructor is private, so every binding has already
 * passed all lookups; generic ViewBinding code reaches the tree through getRoot.
 */
public final class ActivityShowcaseDateTimesInnerContentsBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's outermost view must be a
   * LinearLayout or bind fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each cell field is non-null once construction finishes, because bind creates a binding only
   * after every lookup returned a view.
   */
  @NonNull
  public final FormInfoCell earlyTimeCell;

  @NonNull
  public final FormInfoCell earlyTimeIntervalCell;

  /**
   * formattingSizeCell and localeCell are the only fields typed FormCell; the other twenty-one are
   * FormInfoCell, and the views under their ids must have those types for bind's casts to pass.
   */
  @NonNull
  public final FormCell formattingSizeCell;

  @NonNull
  public final FormInfoCell lateTimeCell;

  @NonNull
  public final FormInfoCell lateTimeIntervalCell;

  @NonNull
  public final FormCell localeCell;

  @NonNull
  public final FormInfoCell mixedTimeIntervalCell;

  @NonNull
  public final FormInfoCell multiDayNextWeekDateTimeIntervalCell;

  @NonNull
  public final FormInfoCell multiDayNextYearDateTimeIntervalCell;

  @NonNull
  public final FormInfoCell nextWeekDateCell;

  @NonNull
  public final FormInfoCell nextWeekDateTimeCell;

  @NonNull
  public final FormInfoCell nextYearDateCell;

  @NonNull
  public final FormInfoCell nextYearDateTimeCell;

  @NonNull
  public final FormInfoCell singleDayNextWeekDateTimeIntervalCell;

  @NonNull
  public final FormInfoCell singleDayNextYearDateTimeIntervalCell;

  @NonNull
  public final FormInfoCell thisMonthNextYearDateIntervalCell;

  @NonNull
  public final FormInfoCell thisMonthThisYearDateIntervalCell;

  @NonNull
  public final FormInfoCell thisMonthThisYearWithTodayDateIntervalCell;

  @NonNull
  public final FormInfoCell todayDateCell;

  @NonNull
  public final FormInfoCell todayDateTimeCell;

  @NonNull
  public final FormInfoCell todayDateTimeIntervalCell;

  @NonNull
  public final FormInfoCell tomorrowDateCell;

  @NonNull
  public final FormInfoCell tomorrowDateTimeCell;

  /**
   * Only stores references and checks nothing, so all null checks must happen in bind first. Most
   * parameters share the type FormInfoCell, so an argument placed in the wrong position in bind's
   * call still compiles and silently binds the wrong view.
   */
  private ActivityShowcaseDateTimesInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull FormInfoCell earlyTimeCell, @NonNull FormInfoCell earlyTimeIntervalCell,
      @NonNull FormCell formattingSizeCell, @NonNull FormInfoCell lateTimeCell,
      @NonNull FormInfoCell lateTimeIntervalCell, @NonNull FormCell localeCell,
      @NonNull FormInfoCell mixedTimeIntervalCell,
      @NonNull FormInfoCell multiDayNextWeekDateTimeIntervalCell,
      @NonNull FormInfoCell multiDayNextYearDateTimeIntervalCell,
      @NonNull FormInfoCell nextWeekDateCell, @NonNull FormInfoCell nextWeekDateTimeCell,
      @NonNull FormInfoCell nextYearDateCell, @NonNull FormInfoCell nextYearDateTimeCell,
      @NonNull FormInfoCell singleDayNextWeekDateTimeIntervalCell,
      @NonNull FormInfoCell singleDayNextYearDateTimeIntervalCell,
      @NonNull FormInfoCell thisMonthNextYearDateIntervalCell,
      @NonNull FormInfoCell thisMonthThisYearDateIntervalCell,
      @NonNull FormInfoCell thisMonthThisYearWithTodayDateIntervalCell,
      @NonNull FormInfoCell todayDateCell, @NonNull FormInfoCell todayDateTimeCell,
      @NonNull FormInfoCell todayDateTimeIntervalCell, @NonNull FormInfoCell tomorrowDateCell,
      @NonNull FormInfoCell tomorrowDateTimeCell) {
    this.rootView = rootView;
    this.earlyTimeCell = earlyTimeCell;
    this.earlyTimeIntervalCell = earlyTimeIntervalCell;
    this.formattingSizeCell = formattingSizeCell;
    this.lateTimeCell = lateTimeCell;
    this.lateTimeIntervalCell = lateTimeIntervalCell;
    this.localeCell = localeCell;
    this.mixedTimeIntervalCell = mixedTimeIntervalCell;
    this.multiDayNextWeekDateTimeIntervalCell = multiDayNextWeekDateTimeIntervalCell;
    this.multiDayNextYearDateTimeIntervalCell = multiDayNextYearDateTimeIntervalCell;
    this.nextWeekDateCell = nextWeekDateCell;
    this.nextWeekDateTimeCell = nextWeekDateTimeCell;
    this.nextYearDateCell = nextYearDateCell;
    this.nextYearDateTimeCell = nextYearDateTimeCell;
    this.singleDayNextWeekDateTimeIntervalCell = singleDayNextWeekDateTimeIntervalCell;
    this.singleDayNextYearDateTimeIntervalCell = singleDayNextYearDateTimeIntervalCell;
    this.thisMonthNextYearDateIntervalCell = thisMonthNextYearDateIntervalCell;
    this.thisMonthThisYearDateIntervalCell = thisMonthThisYearDateIntervalCell;
    this.thisMonthThisYearWithTodayDateIntervalCell = thisMonthThisYearWithTodayDateIntervalCell;
    this.todayDateCell = todayDateCell;
    this.todayDateTimeCell = todayDateTimeCell;
    this.todayDateTimeIntervalCell = todayDateTimeIntervalCell;
    this.tomorrowDateCell = tomorrowDateCell;
    this.tomorrowDateTimeCell = tomorrowDateTimeCell;
  }

  /**
   * Returns the same LinearLayout on every call, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; code that
   * adds it somewhere later must supply them.
   */
  @NonNull
  public static ActivityShowcaseDateTimesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityShowcaseDateTimesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view; the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_showcase_date_times_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing cell, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches beneath rootView, and casts each result to
   * its field's type. The lookup order decides which id is reported when several are missing. For
   * example, if earlyTimeCell and tomorrowDateTimeCell are both absent, the error names
   * earlyTimeCell's resource, because it is looked up first.
   */
  @NonNull
  public static ActivityShowcaseDateTimesInnerContentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each break leaves this labelled block for the error path below with id still holding the
    // failed lookup's id; the block ends in a return, so the error path runs only after a break.
    missingId: {
      // id is set before each lookup so the error path knows which one failed.
      id = R.id.earlyTimeCell;
      FormInfoCell earlyTimeCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (earlyTimeCell == null) {
        break missingId;
      }

      id = R.id.earlyTimeIntervalCell;
      FormInfoCell earlyTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (earlyTimeIntervalCell == null) {
        break missingId;
      }

      // Cast to FormCell, not FormInfoCell, so the layout must use FormCell under this id.
      id = R.id.formattingSizeCell;
      FormCell formattingSizeCell = (FormCell) ViewBindings.findChildViewById(rootView, id);
      if (formattingSizeCell == null) {
        break missingId;
      }

      id = R.id.lateTimeCell;
      FormInfoCell lateTimeCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (lateTimeCell == null) {
        break missingId;
      }

      id = R.id.lateTimeIntervalCell;
      FormInfoCell lateTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (lateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.localeCell;
      // The second and last FormCell lookup; the remaining lookups all cast to FormInfoCell.
      FormCell localeCell = (FormCell) ViewBindings.findChildViewById(rootView, id);
      if (localeCell == null) {
        break missingId;
      }

      id = R.id.mixedTimeIntervalCell;
      FormInfoCell mixedTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (mixedTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.multiDayNextWeekDateTimeIntervalCell;
      FormInfoCell multiDayNextWeekDateTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (multiDayNextWeekDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.multiDayNextYearDateTimeIntervalCell;
      FormInfoCell multiDayNextYearDateTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (multiDayNextYearDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.nextWeekDateCell;
      FormInfoCell nextWeekDateCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (nextWeekDateCell == null) {
        break missingId;
      }

      id = R.id.nextWeekDateTimeCell;
      FormInfoCell nextWeekDateTimeCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (nextWeekDateTimeCell == null) {
        break missingId;
      }

      id = R.id.nextYearDateCell;
      FormInfoCell nextYearDateCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (nextYearDateCell == null) {
        break missingId;
      }

      id = R.id.nextYearDateTimeCell;
      FormInfoCell nextYearDateTimeCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (nextYearDateTimeCell == null) {
        break missingId;
      }

      id = R.id.singleDayNextWeekDateTimeIntervalCell;
      FormInfoCell singleDayNextWeekDateTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (singleDayNextWeekDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.singleDayNextYearDateTimeIntervalCell;
      FormInfoCell singleDayNextYearDateTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (singleDayNextYearDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.thisMonthNextYearDateIntervalCell;
      FormInfoCell thisMonthNextYearDateIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (thisMonthNextYearDateIntervalCell == null) {
        break missingId;
      }

      id = R.id.thisMonthThisYearDateIntervalCell;
      FormInfoCell thisMonthThisYearDateIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (thisMonthThisYearDateIntervalCell == null) {
        break missingId;
      }

      id = R.id.thisMonthThisYearWithTodayDateIntervalCell;
      FormInfoCell thisMonthThisYearWithTodayDateIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (thisMonthThisYearWithTodayDateIntervalCell == null) {
        break missingId;
      }

      id = R.id.todayDateCell;
      FormInfoCell todayDateCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (todayDateCell == null) {
        break missingId;
      }

      id = R.id.todayDateTimeCell;
      FormInfoCell todayDateTimeCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (todayDateTimeCell == null) {
        break missingId;
      }

      id = R.id.todayDateTimeIntervalCell;
      FormInfoCell todayDateTimeIntervalCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (todayDateTimeIntervalCell == null) {
        break missingId;
      }

      id = R.id.tomorrowDateCell;
      FormInfoCell tomorrowDateCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDateCell == null) {
        break missingId;
      }

      id = R.id.tomorrowDateTimeCell;
      FormInfoCell tomorrowDateTimeCell = (FormInfoCell) ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDateTimeCell == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root cast happens here, after
      // the lookups, so a missing cell is reported before a wrong root type.
      return new ActivityShowcaseDateTimesInnerContentsBinding((LinearLayout) rootView,
          earlyTimeCell, earlyTimeIntervalCell, formattingSizeCell, lateTimeCell,
          lateTimeIntervalCell, localeCell, mixedTimeIntervalCell,
          multiDayNextWeekDateTimeIntervalCell, multiDayNextYearDateTimeIntervalCell,
          nextWeekDateCell, nextWeekDateTimeCell, nextYearDateCell, nextYearDateTimeCell,
          singleDayNextWeekDateTimeIntervalCell, singleDayNextYearDateTimeIntervalCell,
          thisMonthNextYearDateIntervalCell, thisMonthThisYearDateIntervalCell,
          thisMonthThisYearWithTodayDateIntervalCell, todayDateCell, todayDateTimeCell,
          todayDateTimeIntervalCell, tomorrowDateCell, tomorrowDateTimeCell);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all, never one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
