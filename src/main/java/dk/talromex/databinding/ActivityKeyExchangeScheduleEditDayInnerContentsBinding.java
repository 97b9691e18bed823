/*
 * Binds the nine children of the day-editing layout in the key exchange schedule: three
 * CheckboxCell availability options, add and remove ButtonCells, a NoticeCell, a RecyclerView of
 * time intervals, a nested LinearLayout and a Space, all under a LinearLayout root. inflate builds
 * the layout and passes its root to bind, which fetches each child by id and only then calls the
 * private constructor. A lookup that finds nothing stops bind with a NullPointerException naming
 * that id, so callers get either a fully populated binding or an exception.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.NoticeCell;

public final class ActivityKeyExchangeScheduleEditDayInnerContentsBinding implements ViewBinding {
  /**
   * This is the view passed to bind after its LinearLayout cast; getRoot hands it out with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell addTimeIntervalButton;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final CheckboxCell fullAvailabilityCell;

  @NonNull
  public final CheckboxCell noAvailabilityCell;

  @NonNull
  public final NoticeCell overlappingTimesNoticeCell;

  @NonNull
  public final CheckboxCell partialAvailabilityCell;

  /**
   * A LinearLayout inside the root, found by id among its descendants, so it is never the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout partialAvailabilityIntervalsLayout;

  @NonNull
  public final ButtonCell removeTimeIntervalButton;

  @NonNull
  public final RecyclerView timeIntervalsListView;

  private ActivityKeyExchangeScheduleEditDayInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell addTimeIntervalButton, @NonNull Space bottomSpacing,
      @NonNull CheckboxCell fullAvailabilityCell, @NonNull CheckboxCell noAvailabilityCell,
      @NonNull NoticeCell overlappingTimesNoticeCell, @NonNull CheckboxCell partialAvailabilityCell,
      @NonNull LinearLayout partialAvailabilityIntervalsLayout,
      @NonNull ButtonCell removeTimeIntervalButton, @NonNull RecyclerView timeIntervalsListView) {
    this.rootView = rootView;
    this.addTimeIntervalButton = addTimeIntervalButton;
    this.bottomSpacing = bottomSpacing;
    this.fullAvailabilityCell = fullAvailabilityCell;
    this.noAvailabilityCell = noAvailabilityCell;
    this.overlappingTimesNoticeCell = overlappingTimesNoticeCell;
    this.partialAvailabilityCell = partialAvailabilityCell;
    this.partialAvailabilityIntervalsLayout = partialAvailabilityIntervalsLayout;
    this.removeTimeIntervalButton = removeTimeIntervalButton;
    this.timeIntervalsListView = timeIntervalsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyExchangeScheduleEditDayInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleEditDayInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params, and the attach
    // below runs on demand.
    View root = inflater.inflate(R.layout.activity_key_exchange_schedule_edit_day_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the root has already been attached above when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityKeyExchangeScheduleEditDayInnerContentsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, fall through to report its id.
    int id;
    // Breaking out of this labelled block bypasses the return and falls to the throw, with id set
    // to the last lookup tried.
    missingId: {
      id = R.id.addTimeIntervalButton;
      ButtonCell addTimeIntervalButton = ViewBindings.findChildViewById(rootView, id);
      if (addTimeIntervalButton == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      // The Space is required too: if bottomSpacing is absent, bind fails here just as it would
      // for an interactive cell.
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.fullAvailabilityCell;
      CheckboxCell fullAvailabilityCell = ViewBindings.findChildViewById(rootView, id);
      if (fullAvailabilityCell == null) {
        break missingId;
      }

      id = R.id.noAvailabilityCell;
      CheckboxCell noAvailabilityCell = ViewBindings.findChildViewById(rootView, id);
      if (noAvailabilityCell == null) {
        break missingId;
      }

      id = R.id.overlappingTimesNoticeCell;
      NoticeCell overlappingTimesNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (overlappingTimesNoticeCell == null) {
        break missingId;
      }

      id = R.id.partialAvailabilityCell;
      CheckboxCell partialAvailabilityCell = ViewBindings.findChildViewById(rootView, id);
      if (partialAvailabilityCell == null) {
        break missingId;
      }

      id = R.id.partialAvailabilityIntervalsLayout;
      LinearLayout partialAvailabilityIntervalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialAvailabilityIntervalsLayout == null) {
        break missingId;
      }

      id = R.id.removeTimeIntervalButton;
      ButtonCell removeTimeIntervalButton = ViewBindings.findChildViewById(rootView, id);
      if (removeTimeIntervalButton == null) {
        break missingId;
      }

      id = R.id.timeIntervalsListView;
      RecyclerView timeIntervalsListView = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalsListView == null) {
        break missingId;
      }

      // Reached only once all nine locals are non-null; the LinearLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityKeyExchangeScheduleEditDayInnerContentsBinding((LinearLayout) rootView,
          addTimeIntervalButton, bottomSpacing, fullAvailabilityCell, noAvailabilityCell,
          overlappingTimesNoticeCell, partialAvailabilityCell, partialAvailabilityIntervalsLayout,
          removeTimeIntervalButton, timeIntervalsListView);
    }
    // Only the first missing id in lookup order is named: if both noAvailabilityCell and
    // timeIntervalsListView are absent, the message names noAvailabilityCell alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
