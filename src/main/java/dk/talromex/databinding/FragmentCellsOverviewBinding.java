/*
 * Wraps an inflated fragment_cells_overview layout, whose root must be a LinearLayout, and keeps a
 * final reference to each of its eighteen BaseCell children. Both inflate overloads end in bind,
 * which looks up the children one by one in a fixed order. The first child that is not found stops
 * the lookups and is named in a NullPointerException, so a binding either holds every child or is
 * never created. After construction nothing changes: the fields are final and getRoot returns the
 * view bind received.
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

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class FragmentCellsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind from a lookup that must succeed, so none of them is
   * null on a constructed binding.
   */
  @NonNull
  public final BaseCell openBaseComponentsCell;

  @NonNull
  public final BaseCell openButtonComponentsCell;

  @NonNull
  public final BaseCell openCheckboxComponentsCell;

  @NonNull
  public final BaseCell openFormComponentsCell;

  @NonNull
  public final BaseCell openFormInfoComponentsCell;

  @NonNull
  public final BaseCell openIconTopComponentsCell;

  @NonNull
  public final BaseCell openInputTextComponentsCell;

  @NonNull
  public final BaseCell openLabelRightComponentsCell;

  @NonNull
  public final BaseCell openNoticeComponentsCell;

  @NonNull
  public final BaseCell openPriceRightComponentsCell;

  @NonNull
  public final BaseCell openRadioComponentsCell;

  @NonNull
  public final BaseCell openSliderComponentsCell;

  @NonNull
  public final BaseCell openStepperComponentsCell;

  @NonNull
  public final BaseCell openSubtitleUserComponentsCell;

  @NonNull
  public final BaseCell openSwitchComponentsCell;

  @NonNull
  public final BaseCell openTextAreaComponentsCell;

  @NonNull
  public final BaseCell openTextComponentsCell;

  @NonNull
  public final BaseCell openUserComponentsCell;

  @NonNull
  public static FragmentCellsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is not placed in any parent and
    // gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCellsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and bind can treat that return value as the root it wraps.
    View root = inflater.inflate(ResourceIds.layout.fragment_cells_overview, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly
    // and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through the same lookups, so the missing-view check
    // applies no matter how the view was produced.
    return bind(root);
  }

  @NonNull
  public static FragmentCellsOverviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end, so the
    // code after the block runs only when a child is missing, with id still set to that child's
    // id.
    missingId: {
      // The order of these lookups decides which id is reported: if both openNoticeComponentsCell
      // and openUserComponentsCell were missing, the first eight lookups succeed and the exception
      // names only openNoticeComponentsCell.
      id = ResourceIds.id.openBaseComponentsCell;
      // findChildViewById searches the views below rootView; a null result means no view with this
      // id exists there.
      BaseCell openBaseComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openBaseComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openButtonComponentsCell;
      BaseCell openButtonComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openButtonComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openCheckboxComponentsCell;
      BaseCell openCheckboxComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openCheckboxComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openFormComponentsCell;
      BaseCell openFormComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openFormComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openFormInfoComponentsCell;
      BaseCell openFormInfoComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openFormInfoComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openIconTopComponentsCell;
      BaseCell openIconTopComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openIconTopComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openInputTextComponentsCell;
      BaseCell openInputTextComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openInputTextComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openLabelRightComponentsCell;
      BaseCell openLabelRightComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openLabelRightComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openNoticeComponentsCell;
      BaseCell openNoticeComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openPriceRightComponentsCell;
      BaseCell openPriceRightComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openPriceRightComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openRadioComponentsCell;
      BaseCell openRadioComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openRadioComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openSliderComponentsCell;
      BaseCell openSliderComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openSliderComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openStepperComponentsCell;
      BaseCell openStepperComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openStepperComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openSubtitleUserComponentsCell;
      BaseCell openSubtitleUserComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openSubtitleUserComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openSwitchComponentsCell;
      BaseCell openSwitchComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openSwitchComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openTextAreaComponentsCell;
      BaseCell openTextAreaComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextAreaComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openTextComponentsCell;
      BaseCell openTextComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextComponentsCell == null) {
        break missingId;
      }

      id = ResourceIds.id.openUserComponentsCell;
      BaseCell openUserComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openUserComponentsCell == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because all parameters
      // share the type BaseCell and a swap would compile but put cells in the wrong fields.
      return new FragmentCellsOverviewBinding((LinearLayout) rootView, openBaseComponentsCell,
          openButtonComponentsCell, openCheckboxComponentsCell, openFormComponentsCell,
          openFormInfoComponentsCell, openIconTopComponentsCell, openInputTextComponentsCell,
          openLabelRightComponentsCell, openNoticeComponentsCell, openPriceRightComponentsCell,
          openRadioComponentsCell, openSliderComponentsCell, openStepperComponentsCell,
          openSubtitleUserComponentsCell, openSwitchComponentsCell, openTextAreaComponentsCell,
          openTextComponentsCell, openUserComponentsCell);
    }
    // getResourceName returns the full name of the form package:id/entry, for example ending in
    // id/openNoticeComponentsCell, so the message identifies the missing view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the only way to construct a binding, and bind reaches this call only after
   * every lookup has succeed.
   */
  private FragmentCellsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseCell openBaseComponentsCell, @NonNull BaseCell openButtonComponentsCell,
      @NonNull BaseCell openCheckboxComponentsCell, @NonNull BaseCell openFormComponentsCell,
      @NonNull BaseCell openFormInfoComponentsCell, @NonNull BaseCell openIconTopComponentsCell,
      @NonNull BaseCell openInputTextComponentsCell,
      @NonNull BaseCell openLabelRightComponentsCell, @NonNull BaseCell openNoticeComponentsCell,
      @NonNull BaseCell openPriceRightComponentsCell, @NonNull BaseCell openRadioComponentsCell,
      @NonNull BaseCell openSliderComponentsCell, @NonNull BaseCell openStepperComponentsCell,
      @NonNull BaseCell openSubtitleUserComponentsCell, @NonNull BaseCell openSwitchComponentsCell,
      @NonNull BaseCell openTextAreaComponentsCell, @NonNull BaseCell openTextComponentsCell,
      @NonNull BaseCell openUserComponentsCell) {
    this.rootView = rootView;
    this.openBaseComponentsCell = openBaseComponentsCell;
    this.openButtonComponentsCell = openButtonComponentsCell;
    this.openCheckboxComponentsCell = openCheckboxComponentsCell;
    this.openFormComponentsCell = openFormComponentsCell;
    this.openFormInfoComponentsCell = openFormInfoComponentsCell;
    this.openIconTopComponentsCell = openIconTopComponentsCell;
    this.openInputTextComponentsCell = openInputTextComponentsCell;
    this.openLabelRightComponentsCell = openLabelRightComponentsCell;
    this.openNoticeComponentsCell = openNoticeComponentsCell;
    this.openPriceRightComponentsCell = openPriceRightComponentsCell;
    this.openRadioComponentsCell = openRadioComponentsCell;
    this.openSliderComponentsCell = openSliderComponentsCell;
    this.openStepperComponentsCell = openStepperComponentsCell;
    this.openSubtitleUserComponentsCell = openSubtitleUserComponentsCell;
    this.openSwitchComponentsCell = openSwitchComponentsCell;
    this.openTextAreaComponentsCell = openTextAreaComponentsCell;
    this.openTextComponentsCell = openTextComponentsCell;
    this.openUserComponentsCell = openUserComponentsCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received; for the inflate paths that is the inflated layout
    // root, whether or not it was also added to a parent.
    return rootView;
  }
}
