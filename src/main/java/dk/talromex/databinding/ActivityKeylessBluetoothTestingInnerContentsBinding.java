/*
 * Binds the views of the activity_keyless_bluetooth_testing_inner_contents layout and exposes its
 * twelve required child views as public final fields next to the NestedScrollView root. Both
 * inflate overloads end in bind. bind is the only caller of the private constructor, so an
 * instance exists only after every one of those views has been found. If any required id is
 * absent, bind throws a NullPointerException that names that id, and no binding is returned. The
 * class keeps no state beyond the references it captures in bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.LabelRightCell;

public final class ActivityKeylessBluetoothTestingInnerContentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to NestedScrollView, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpacing;

  /**
   * Each ButtonCell field is the very view found in bind, so a listener set on it acts on the
   * displayed layout.
   */
  @NonNull
  public final ButtonCell cloudBoxxBleConnectButton;

  @NonNull
  public final ButtonCell cloudBoxxBleDisconnectButton;

  @NonNull
  public final ButtonCell cloudBoxxBleLockButton;

  @NonNull
  public final ButtonCell cloudBoxxBleRetrieveTokenButton;

  /**
   * The central lock and immobilizer cells are LabelRightCell, while the raw value cell is typed
   * only as BaseCell, so callers get just the BaseCell API for that one.
   */
  @NonNull
  public final LabelRightCell cloudBoxxBleStatus1CentralLockCell;

  @NonNull
  public final LabelRightCell cloudBoxxBleStatus1ImmobilizerCell;

  @NonNull
  public final BaseCell cloudBoxxBleStatus1RawValueCell;

  @NonNull
  public final ButtonCell cloudBoxxBleUnlockButton;

  @NonNull
  public final InputTextCell qnrInputCell;

  @NonNull
  public final FormCell sessionKeyCell;

  @NonNull
  public final FormCell sessionTokenCell;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityKeylessBluetoothTestingInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull Space bottomSpacing, @NonNull ButtonCell cloudBoxxBleConnectButton,
      @NonNull ButtonCell cloudBoxxBleDisconnectButton, @NonNull ButtonCell cloudBoxxBleLockButton,
      @NonNull ButtonCell cloudBoxxBleRetrieveTokenButton,
      @NonNull LabelRightCell cloudBoxxBleStatus1CentralLockCell,
      @NonNull LabelRightCell cloudBoxxBleStatus1ImmobilizerCell,
      @NonNull BaseCell cloudBoxxBleStatus1RawValueCell,
      @NonNull ButtonCell cloudBoxxBleUnlockButton, @NonNull InputTextCell qnrInputCell,
      @NonNull FormCell sessionKeyCell, @NonNull FormCell sessionTokenCell) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.cloudBoxxBleConnectButton = cloudBoxxBleConnectButton;
    this.cloudBoxxBleDisconnectButton = cloudBoxxBleDisconnectButton;
    this.cloudBoxxBleLockButton = cloudBoxxBleLockButton;
    this.cloudBoxxBleRetrieveTokenButton = cloudBoxxBleRetrieveTokenButton;
    this.cloudBoxxBleStatus1CentralLockCell = cloudBoxxBleStatus1CentralLockCell;
    this.cloudBoxxBleStatus1ImmobilizerCell = cloudBoxxBleStatus1ImmobilizerCell;
    this.cloudBoxxBleStatus1RawValueCell = cloudBoxxBleStatus1RawValueCell;
    this.cloudBoxxBleUnlockButton = cloudBoxxBleUnlockButton;
    this.qnrInputCell = qnrInputCell;
    this.sessionKeyCell = sessionKeyCell;
    this.sessionTokenCell = sessionTokenCell;
  }

  /**
   * Returns the root captured at construction, which callers attach or set as content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityKeylessBluetoothTestingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeylessBluetoothTestingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent, while the parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_keyless_bluetooth_testing_inner_contents, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first miss. For example, if sessionKeyCell is
   * absent, the ten earlier lookups succeed, id ends as R.id.sessionKeyCell, and sessionTokenCell
   * is never looked up.
   */
  @NonNull
  public static ActivityKeylessBluetoothTestingInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSpacing;
      // findChildViewById searches the views beneath rootView. The cast assumes the view with this
      // id has the declared type and throws ClassCastException otherwise.
      Space bottomSpacing = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleConnectButton;
      ButtonCell cloudBoxxBleConnectButton = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleConnectButton == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleDisconnectButton;
      ButtonCell cloudBoxxBleDisconnectButton = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleDisconnectButton == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleLockButton;
      ButtonCell cloudBoxxBleLockButton = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleLockButton == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleRetrieveTokenButton;
      ButtonCell cloudBoxxBleRetrieveTokenButton = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleRetrieveTokenButton == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleStatus1CentralLockCell;
      LabelRightCell cloudBoxxBleStatus1CentralLockCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleStatus1CentralLockCell == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleStatus1ImmobilizerCell;
      LabelRightCell cloudBoxxBleStatus1ImmobilizerCell = (LabelRightCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleStatus1ImmobilizerCell == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleStatus1RawValueCell;
      BaseCell cloudBoxxBleStatus1RawValueCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleStatus1RawValueCell == null) {
        break missingId;
      }

      id = R.id.cloudBoxxBleUnlockButton;
      ButtonCell cloudBoxxBleUnlockButton = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (cloudBoxxBleUnlockButton == null) {
        break missingId;
      }

      id = R.id.qnrInputCell;
      InputTextCell qnrInputCell = (InputTextCell) ViewBindings.findChildViewById(rootView, id);
      if (qnrInputCell == null) {
        break missingId;
      }

      id = R.id.sessionKeyCell;
      FormCell sessionKeyCell = (FormCell) ViewBindings.findChildViewById(rootView, id);
      if (sessionKeyCell == null) {
        break missingId;
      }

      id = R.id.sessionTokenCell;
      FormCell sessionTokenCell = (FormCell) ViewBindings.findChildViewById(rootView, id);
      if (sessionTokenCell == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityKeylessBluetoothTestingInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, cloudBoxxBleConnectButton, cloudBoxxBleDisconnectButton,
          cloudBoxxBleLockButton, cloudBoxxBleRetrieveTokenButton,
          cloudBoxxBleStatus1CentralLockCell, cloudBoxxBleStatus1ImmobilizerCell,
          cloudBoxxBleStatus1RawValueCell, cloudBoxxBleUnlockButton, qnrInputCell, sessionKeyCell,
          sessionTokenCell);
    }
    // id still holds the id of the failing lookup, and getResourceName turns it into
    // package:type/entry form, ending in something like :id/qnrInputCell.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers guarding against a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
