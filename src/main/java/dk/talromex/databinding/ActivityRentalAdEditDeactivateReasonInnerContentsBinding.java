/*
 * Binds the deactivate-reason layout to typed references under a NestedScrollView root. The
 * children are seven RadioCells, one per reason, and a TextAreaCell for a comment. The inflate
 * overloads and direct callers all go through bind. bind looks up each cell in a fixed order and
 * throws, naming the first absent id, as soon as one is missing. The nestedScrollView field is not
 * looked up at all: bind fills it with the root view itself, so it and getRoot return the same
 * object.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.RadioCell;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityRentalAdEditDeactivateReasonInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioCell badExperienceCell;

  @NonNull
  public final TextAreaCell commentCell;

  @NonNull
  public final RadioCell insuranceTrustOrSafetyConcernsCell;

  /**
   * Holds the same instance as rootView. It is filled from the cast root, never from a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioCell noLongerHaveCarCell;

  @NonNull
  public final RadioCell notEarningEnoughCell;

  @NonNull
  public final RadioCell otherCell;

  @NonNull
  public final RadioCell tooLittlePricingControlCell;

  @NonNull
  public final RadioCell usingMyselfCell;

  private ActivityRentalAdEditDeactivateReasonInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioCell badExperienceCell, @NonNull TextAreaCell commentCell,
      @NonNull RadioCell insuranceTrustOrSafetyConcernsCell,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioCell noLongerHaveCarCell,
      @NonNull RadioCell notEarningEnoughCell, @NonNull RadioCell otherCell,
      @NonNull RadioCell tooLittlePricingControlCell, @NonNull RadioCell usingMyselfCell) {
    this.rootView = rootView;
    this.badExperienceCell = badExperienceCell;
    this.commentCell = commentCell;
    this.insuranceTrustOrSafetyConcernsCell = insuranceTrustOrSafetyConcernsCell;
    this.nestedScrollView = nestedScrollView;
    this.noLongerHaveCarCell = noLongerHaveCarCell;
    this.notEarningEnoughCell = notEarningEnoughCell;
    this.otherCell = otherCell;
    this.tooLittlePricingControlCell = tooLittlePricingControlCell;
    this.usingMyselfCell = usingMyselfCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditDeactivateReasonInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditDeactivateReasonInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_ad_edit_deactivate_reason_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditDeactivateReasonInnerContentsBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared throw. id keeps the id last
    // tried, so the error names exactly the first missing cell.
    missingId: {
      id = ResourceIds.id.badExperienceCell;
      RadioCell badExperienceCell = ViewBindings.findChildViewById(rootView, id);
      if (badExperienceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.commentCell;
      TextAreaCell commentCell = ViewBindings.findChildViewById(rootView, id);
      if (commentCell == null) {
        break missingId;
      }

      id = ResourceIds.id.insuranceTrustOrSafetyConcernsCell;
      RadioCell insuranceTrustOrSafetyConcernsCell = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTrustOrSafetyConcernsCell == null) {
        break missingId;
      }

      // This step cannot trigger the missing-id path; its only failure is a ClassCastException
      // when the root is not a NestedScrollView. Because it runs after three lookups, a wrong root
      // type with a missing badExperienceCell reports the missing id first.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = ResourceIds.id.noLongerHaveCarCell;
      RadioCell noLongerHaveCarCell = ViewBindings.findChildViewById(rootView, id);
      if (noLongerHaveCarCell == null) {
        break missingId;
      }

      id = ResourceIds.id.notEarningEnoughCell;
      RadioCell notEarningEnoughCell = ViewBindings.findChildViewById(rootView, id);
      if (notEarningEnoughCell == null) {
        break missingId;
      }

      id = ResourceIds.id.otherCell;
      RadioCell otherCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCell == null) {
        break missingId;
      }

      id = ResourceIds.id.tooLittlePricingControlCell;
      RadioCell tooLittlePricingControlCell = ViewBindings.findChildViewById(rootView, id);
      if (tooLittlePricingControlCell == null) {
        break missingId;
      }

      id = ResourceIds.id.usingMyselfCell;
      RadioCell usingMyselfCell = ViewBindings.findChildViewById(rootView, id);
      if (usingMyselfCell == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, so rootView and nestedScrollView end up as
      // the same reference.
      return new ActivityRentalAdEditDeactivateReasonInnerContentsBinding((NestedScrollView) rootView,
          badExperienceCell, commentCell, insuranceTrustOrSafetyConcernsCell, nestedScrollView,
          noLongerHaveCarCell, notEarningEnoughCell, otherCell, tooLittlePricingControlCell,
          usingMyselfCell);
    }
    // The numeric id is turned into its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
