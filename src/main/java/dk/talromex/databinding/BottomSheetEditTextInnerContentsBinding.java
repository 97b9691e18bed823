/*
 * Binds the edit-text bottom-sheet layout: a NestedScrollView root holding a TextAreaCell and a
 * FixedButton. Each inflate overload creates the tree and passes its root to bind. bind finds both
 * children by id and throws if either is absent, so a returned binding has all three references
 * set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.TextAreaCell;

public final class BottomSheetEditTextInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextAreaCell editTextView;

  @NonNull
  public final FixedButton fixedButton;

  private BottomSheetEditTextInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextAreaCell editTextView, @NonNull FixedButton fixedButton) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.fixedButton = fixedButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditTextInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditTextInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view, which bind needs, while
    // parent still supplies the layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_edit_text_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditTextInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The text area is looked up before the button. If both are absent, the exception names only
    // the text area.
    missingId: {
      id = ResourceIds.id.editTextView;
      TextAreaCell editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.fixedButton;
      FixedButton fixedButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedButton == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView. Any other type throws ClassCastException even after
      // both children were found.
      return new BottomSheetEditTextInnerContentsBinding((NestedScrollView) rootView, editTextView,
          fixedButton);
    }
    // getResourceName gives the package:type/name form of the missing id, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
