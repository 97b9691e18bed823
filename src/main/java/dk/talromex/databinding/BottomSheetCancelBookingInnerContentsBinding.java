/*
 * Binds the cancel-booking bottom-sheet layout: a NestedScrollView root holding two nested
 * layouts, an EditText and a FixedButton. The nested layouts are exposed as their own binding
 * objects rather than as raw views. bind finds each child by id in turn and wraps the two nested
 * containers by calling their bindings' bind. It throws on the first id it cannot find, so a
 * returned instance has every field set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.FixedButton;

public final class BottomSheetCancelBookingInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the result of ViewCancellationFeeTableBinding.bind on the view found under the fee-table
   * id, not that view itself.
   */
  @NonNull
  public final ViewCancellationFeeTableBinding cancellationFeeTableBinding;

  @NonNull
  public final DividerBinding dividerBinding;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FixedButton fixedButton;

  private BottomSheetCancelBookingInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewCancellationFeeTableBinding cancellationFeeTableBinding,
      @NonNull DividerBinding dividerBinding, @NonNull EditText editText,
      @NonNull FixedButton fixedButton) {
    this.rootView = rootView;
    this.cancellationFeeTableBinding = cancellationFeeTableBinding;
    this.dividerBinding = dividerBinding;
    this.editText = editText;
    this.fixedButton = fixedButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelBookingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelBookingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the scroll view only because attachToRoot is false. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_cancel_booking_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelBookingInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks is fee table, divider, edit text, button. If the divider and the button
    // were both absent, the exception would name only the divider.
    missingId: {
      id = ResourceIds.id.cancellationFeeTableBinding;
      View cancellationFeeTableBinding = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeTableBinding == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the later lookups
      // run. Any exception it raises therefore comes before the edit text or button is checked.
      ViewCancellationFeeTableBinding binding_cancellationFeeTableBinding = ViewCancellationFeeTableBinding.bind(cancellationFeeTableBinding);

      id = ResourceIds.id.dividerBinding;
      View dividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (dividerBinding == null) {
        break missingId;
      }
      // Like the fee table, the divider container is wrapped in its own binding, and that binding
      // is what the dividerBinding field receives.
      DividerBinding binding_dividerBinding = DividerBinding.bind(dividerBinding);

      id = ResourceIds.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.id.fixedButton;
      FixedButton fixedButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedButton == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new BottomSheetCancelBookingInnerContentsBinding((NestedScrollView) rootView,
          binding_cancellationFeeTableBinding, binding_dividerBinding, editText, fixedButton);
    }
    // getResourceName turns the id into package:type/name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
