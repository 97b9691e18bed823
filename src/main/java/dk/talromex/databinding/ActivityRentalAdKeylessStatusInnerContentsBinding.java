/*
 * Wraps the keyless status layout's scroll root and the cells, buttons, map and spacing inside it
 * in one object, so callers reach each view through a typed final field instead of looking it up
 * again. Both inflate overloads build the view tree from
 * R.layout.activity_rental_ad_keyless_status_inner_contents and hand its root to bind, which can
 * also be called on its own for a tree inflated elsewhere. bind resolves every id before the
 * private constructor runs, so an instance exists only when all views were found; otherwise it
 * throws naming the first missing id. The binding keeps no state beyond these references, which
 * are set once and never reassigned.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SmallButton;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalAdKeylessStatusInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView; getRoot hands it out so the caller can place the
   * whole tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final BaseCell carInformationCell;

  @NonNull
  public final NoticeCell connectionErrorNoticeCell;

  @NonNull
  public final LabelRightCell fuelLevelCell;

  @NonNull
  public final BaseCell getHelpContactCell;

  @NonNull
  public final BaseCell getHelpFaqCell;

  @NonNull
  public final SectionTitle getHelpSectionTitle;

  @NonNull
  public final BaseCell getHelpStartCell;

  @NonNull
  public final BaseCell getHelpUnlockCell;

  @NonNull
  public final SmallButton lockButton;

  @NonNull
  public final ButtonGroup lockUnlockButtonGroup;

  @NonNull
  public final NoticeCell lockUnlockNoticeCell;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView mapViewCardView;

  @NonNull
  public final SectionTitle mileageAndFuelLevelSectionTitle;

  @NonNull
  public final LabelRightCell mileageCell;

  @NonNull
  public final TextCell unavailableFuelOrMileageReasonCell;

  @NonNull
  public final SmallButton unlockButton;

  private ActivityRentalAdKeylessStatusInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull Space bottomSpacing, @NonNull BaseCell carInformationCell,
      @NonNull NoticeCell connectionErrorNoticeCell, @NonNull LabelRightCell fuelLevelCell,
      @NonNull BaseCell getHelpContactCell, @NonNull BaseCell getHelpFaqCell,
      @NonNull SectionTitle getHelpSectionTitle, @NonNull BaseCell getHelpStartCell,
      @NonNull BaseCell getHelpUnlockCell, @NonNull SmallButton lockButton,
      @NonNull ButtonGroup lockUnlockButtonGroup, @NonNull NoticeCell lockUnlockNoticeCell,
      @NonNull MapView mapView, @NonNull CardView mapViewCardView,
      @NonNull SectionTitle mileageAndFuelLevelSectionTitle, @NonNull LabelRightCell mileageCell,
      @NonNull TextCell unavailableFuelOrMileageReasonCell, @NonNull SmallButton unlockButton) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.carInformationCell = carInformationCell;
    this.connectionErrorNoticeCell = connectionErrorNoticeCell;
    this.fuelLevelCell = fuelLevelCell;
    this.getHelpContactCell = getHelpContactCell;
    this.getHelpFaqCell = getHelpFaqCell;
    this.getHelpSectionTitle = getHelpSectionTitle;
    this.getHelpStartCell = getHelpStartCell;
    this.getHelpUnlockCell = getHelpUnlockCell;
    this.lockButton = lockButton;
    this.lockUnlockButtonGroup = lockUnlockButtonGroup;
    this.lockUnlockNoticeCell = lockUnlockNoticeCell;
    this.mapView = mapView;
    this.mapViewCardView = mapViewCardView;
    this.mileageAndFuelLevelSectionTitle = mileageAndFuelLevelSectionTitle;
    this.mileageCell = mileageCell;
    this.unavailableFuelOrMileageReasonCell = unavailableFuelOrMileageReasonCell;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdKeylessStatusInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to apply to the root, and the new tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdKeylessStatusInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; addView below then attaches the root with those params. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_rental_ad_keyless_status_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdKeylessStatusInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block is an early exit: any null lookup breaks out to the throw after it, while
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottomSpacing;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent; assigning to the declared type throws ClassCastException if a view
      // with this id has another class.
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.carInformationCell;
      BaseCell carInformationCell = ViewBindings.findChildViewById(rootView, id);
      if (carInformationCell == null) {
        break missingId;
      }

      id = R.id.connectionErrorNoticeCell;
      NoticeCell connectionErrorNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorNoticeCell == null) {
        break missingId;
      }

      id = R.id.fuelLevelCell;
      LabelRightCell fuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelCell == null) {
        break missingId;
      }

      id = R.id.getHelpContactCell;
      BaseCell getHelpContactCell = ViewBindings.findChildViewById(rootView, id);
      if (getHelpContactCell == null) {
        break missingId;
      }

      id = R.id.getHelpFaqCell;
      BaseCell getHelpFaqCell = ViewBindings.findChildViewById(rootView, id);
      if (getHelpFaqCell == null) {
        break missingId;
      }

      id = R.id.getHelpSectionTitle;
      SectionTitle getHelpSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (getHelpSectionTitle == null) {
        break missingId;
      }

      id = R.id.getHelpStartCell;
      BaseCell getHelpStartCell = ViewBindings.findChildViewById(rootView, id);
      if (getHelpStartCell == null) {
        break missingId;
      }

      id = R.id.getHelpUnlockCell;
      BaseCell getHelpUnlockCell = ViewBindings.findChildViewById(rootView, id);
      if (getHelpUnlockCell == null) {
        break missingId;
      }

      id = R.id.lockButton;
      SmallButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.lockUnlockButtonGroup;
      ButtonGroup lockUnlockButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockButtonGroup == null) {
        break missingId;
      }

      id = R.id.lockUnlockNoticeCell;
      NoticeCell lockUnlockNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (lockUnlockNoticeCell == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if both mapView and unlockButton
      // were absent, the message would name mapView only, and unlockButton would be reported only
      // once mapView is present.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewCardView;
      CardView mapViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCardView == null) {
        break missingId;
      }

      id = R.id.mileageAndFuelLevelSectionTitle;
      SectionTitle mileageAndFuelLevelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageAndFuelLevelSectionTitle == null) {
        break missingId;
      }

      id = R.id.mileageCell;
      LabelRightCell mileageCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageCell == null) {
        break missingId;
      }

      id = R.id.unavailableFuelOrMileageReasonCell;
      TextCell unavailableFuelOrMileageReasonCell = ViewBindings.findChildViewById(rootView, id);
      if (unavailableFuelOrMileageReasonCell == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      SmallButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, for
      // example when bind is handed a child view instead of the layout's root.
      return new ActivityRentalAdKeylessStatusInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, carInformationCell, connectionErrorNoticeCell, fuelLevelCell,
          getHelpContactCell, getHelpFaqCell, getHelpSectionTitle, getHelpStartCell,
          getHelpUnlockCell, lockButton, lockUnlockButtonGroup, lockUnlockNoticeCell, mapView,
          mapViewCardView, mileageAndFuelLevelSectionTitle, mileageCell,
          unavailableFuelOrMileageReasonCell, unlockButton);
    }
    // Reached only through a break, so id still holds the first id that was not found;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
