/*
 * Holds typed references to the bottom sheet frame's eight named children, one of them the
 * divider's own nested binding. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. Bind looks each child up by id in a fixed order and builds the
 * binding only when every lookup succeeds. At the first absent id it throws with that id's
 * resource name, so no binding with a null field can exist.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.view.widget.BottomSheetTopBar;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_bottom_sheet</code>. The frame of BottomSheet: the top bar, a scroll view whose contents layout holds the inner contents container, the spinner, and the action buttons under a divider.
 */
public final class ComponentBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it typed as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell actionButtonCell;

  /**
   * Not a view but the divider's own binding, made by DividerBinding.bind from the child found
   * under this id; the divider's views are reached through it.
   */
  @NonNull
  public final DividerBinding bottomDividerBinding;

  @NonNull
  public final BottomSheetTopBar bottomSheetTopBar;

  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpinnerView spinnerView;

  @NonNull
  public final ButtonCell subActionButtonCell;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ComponentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ButtonCell actionButtonCell, @NonNull DividerBinding bottomDividerBinding, @NonNull BottomSheetTopBar bottomSheetTopBar, @NonNull LinearLayout contentsLayout, @NonNull FrameLayout innerContentsLayoutContainer, @NonNull NestedScrollView scrollView, @NonNull SpinnerView spinnerView, @NonNull ButtonCell subActionButtonCell) {
    this.rootView = rootView;
    this.actionButtonCell = actionButtonCell;
    this.bottomDividerBinding = bottomDividerBinding;
    this.bottomSheetTopBar = bottomSheetTopBar;
    this.contentsLayout = contentsLayout;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
    this.scrollView = scrollView;
    this.spinnerView = spinnerView;
    this.subActionButtonCell = subActionButtonCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and stays unattached until the caller
   * adds it.
   */
  @NonNull
  public static ComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent;
    // attaching is left to addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.component_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.actionButtonCell;
      ButtonCell actionButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomDividerBinding;
      View bottomDividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerBinding == null) {
        break missingId;
      }
      DividerBinding binding_bottomDividerBinding = DividerBinding.bind(bottomDividerBinding);

      id = ResourceIds.id.bottomSheetTopBar;
      BottomSheetTopBar bottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBar == null) {
        break missingId;
      }

      id = ResourceIds.id.contentsLayout;
      LinearLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.innerContentsLayoutContainer;
      FrameLayout innerContentsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentsLayoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = ResourceIds.id.subActionButtonCell;
      ButtonCell subActionButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (subActionButtonCell == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout fails here with a
      // ClassCastException even when every child is present.
      return new ComponentBottomSheetBinding((LinearLayout) rootView, actionButtonCell, binding_bottomDividerBinding, bottomSheetTopBar, contentsLayout, innerContentsLayoutContainer, scrollView, spinnerView, subActionButtonCell);
    }
    // Only the first absent id in lookup order is reported: with both scrollView and spinnerView
    // missing, the message names scrollView's resource, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
