/*
 * Wraps an inflated fragment_input_text_cell layout, whose root must be a FrameLayout, and keeps a
 * final reference to each of its four InputTextCell children. Both inflate overloads end in bind,
 * which looks the children up in declaration order. The first missing child stops the lookups and
 * is named in a NullPointerException, so a binding exists only when all four were found; otherwise
 * no binding is returned.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.InputTextCell;

public final class FragmentInputTextCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InputTextCell inputTextCellWithHint;

  @NonNull
  public final InputTextCell inputTextCellWithHintAndText;

  @NonNull
  public final InputTextCell inputTextCellWithJustTitle;

  @NonNull
  public final InputTextCell inputTextCellWithTextAndNoHint;

  @NonNull
  public static FragmentInputTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent, which is what bind must receive.
    View root = inflater.inflate(ResourceIds.layout.fragment_input_text_cell, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputTextCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return, so the throw after it runs only for
    // a missing child, with id holding that child's id.
    missingId: {
      id = ResourceIds.id.inputTextCellWithHint;
      InputTextCell inputTextCellWithHint = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCellWithHint == null) {
        break missingId;
      }

      id = ResourceIds.id.inputTextCellWithHintAndText;
      InputTextCell inputTextCellWithHintAndText = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCellWithHintAndText == null) {
        break missingId;
      }

      id = ResourceIds.id.inputTextCellWithJustTitle;
      InputTextCell inputTextCellWithJustTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCellWithJustTitle == null) {
        break missingId;
      }

      // This lookup runs last, so it is reported only when the other three children were all
      // found; if inputTextCellWithHint were also absent, that id would be named instead.
      id = ResourceIds.id.inputTextCellWithTextAndNoHint;
      InputTextCell inputTextCellWithTextAndNoHint = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCellWithTextAndNoHint == null) {
        break missingId;
      }

      // All four parameters are InputTextCell, so the argument order must match the constructor's
      // parameter order or cells land in the wrong fields without a compile error.
      return new FragmentInputTextCellBinding((FrameLayout) rootView, inputTextCellWithHint,
          inputTextCellWithHintAndText, inputTextCellWithJustTitle, inputTextCellWithTextAndNoHint);
    }
    // getResourceName gives a full name of the form package:id/entry, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentInputTextCellBinding(@NonNull FrameLayout rootView,
      @NonNull InputTextCell inputTextCellWithHint,
      @NonNull InputTextCell inputTextCellWithHintAndText,
      @NonNull InputTextCell inputTextCellWithJustTitle,
      @NonNull InputTextCell inputTextCellWithTextAndNoHint) {
    this.rootView = rootView;
    this.inputTextCellWithHint = inputTextCellWithHint;
    this.inputTextCellWithHintAndText = inputTextCellWithHintAndText;
    this.inputTextCellWithJustTitle = inputTextCellWithJustTitle;
    this.inputTextCellWithTextAndNoHint = inputTextCellWithTextAndNoHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
