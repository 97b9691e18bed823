/*
 * Binds the report-incidents inner layout, whose LinearLayout root holds two section titles, a
 * pair of radio cells for whether the car was damaged, a RecyclerView for reported items, a button
 * cell for reporting more damage, a notice cell and a bottom Space. inflate builds the tree from
 * the layout resource and can add it to a parent, then delegates to bind. bind fetches the eight
 * child views in a fixed order. It throws on the first absent one and otherwise wraps them in a
 * binding whose final fields stay fixed for its lifetime.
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

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.RadioCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityRentalContractReportIncidentsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final SectionTitle carDamagedSectionTitle;

  @NonNull
  public final RadioCell carWasDamagedCell;

  @NonNull
  public final RadioCell carWasNotDamagedCell;

  @NonNull
  public final SectionTitle reportDamageSectionTitle;

  @NonNull
  public final ButtonCell reportMoreDamageButtonCell;

  /**
   * Only the view is bound here. Setting its adapter and layout manager is left to whoever holds
   * the binding.
   */
  @NonNull
  public final RecyclerView reportedListView;

  @NonNull
  public final NoticeCell whatHappensNowCell;

  private ActivityRentalContractReportIncidentsInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomSpacing, @NonNull SectionTitle carDamagedSectionTitle,
      @NonNull RadioCell carWasDamagedCell, @NonNull RadioCell carWasNotDamagedCell,
      @NonNull SectionTitle reportDamageSectionTitle,
      @NonNull ButtonCell reportMoreDamageButtonCell, @NonNull RecyclerView reportedListView,
      @NonNull NoticeCell whatHappensNowCell) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.carDamagedSectionTitle = carDamagedSectionTitle;
    this.carWasDamagedCell = carWasDamagedCell;
    this.carWasNotDamagedCell = carWasNotDamagedCell;
    this.reportDamageSectionTitle = reportDamageSectionTitle;
    this.reportMoreDamageButtonCell = reportMoreDamageButtonCell;
    this.reportedListView = reportedListView;
    this.whatHappensNowCell = whatHappensNowCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractReportIncidentsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractReportIncidentsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout root even when a parent is
    // given. attachToParent is then honoured separately by addView.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_report_incidents_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractReportIncidentsInnerContentsBinding bind(
      @NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      // Each lookup first records its id so the error path can name it. Views checked later in
      // this list are not searched once an earlier one is missing.
      id = ResourceIds.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.carDamagedSectionTitle;
      SectionTitle carDamagedSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDamagedSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.carWasDamagedCell;
      RadioCell carWasDamagedCell = ViewBindings.findChildViewById(rootView, id);
      if (carWasDamagedCell == null) {
        break missingId;
      }

      id = ResourceIds.id.carWasNotDamagedCell;
      RadioCell carWasNotDamagedCell = ViewBindings.findChildViewById(rootView, id);
      if (carWasNotDamagedCell == null) {
        break missingId;
      }

      id = ResourceIds.id.reportDamageSectionTitle;
      SectionTitle reportDamageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.reportMoreDamageButtonCell;
      ButtonCell reportMoreDamageButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (reportMoreDamageButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.reportedListView;
      RecyclerView reportedListView = ViewBindings.findChildViewById(rootView, id);
      if (reportedListView == null) {
        break missingId;
      }

      id = ResourceIds.id.whatHappensNowCell;
      NoticeCell whatHappensNowCell = ViewBindings.findChildViewById(rootView, id);
      if (whatHappensNowCell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups pass. A root of any
      // other type throws ClassCastException at this point.
      return new ActivityRentalContractReportIncidentsInnerContentsBinding((LinearLayout) rootView,
          bottomSpacing, carDamagedSectionTitle, carWasDamagedCell, carWasNotDamagedCell,
          reportDamageSectionTitle, reportMoreDamageButtonCell, reportedListView, whatHappensNowCell);
    }
    // Only reachable by breaking out of the block above. For a missing reportedListView, for
    // example, id holds that id and the name resolved here ends in id/reportedListView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field later, so every
    // returned binding has all eight views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
