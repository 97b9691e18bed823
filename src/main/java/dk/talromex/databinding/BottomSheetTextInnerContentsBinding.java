/*
 * Binds the text bottom sheet, whose whole layout is a single TextView. inflate inflates it and
 * passes the root to bind, which rejects null and uses the one view as both the root and the body
 * text field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetTextInnerContentsBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as rootView; setting its text changes the whole sheet content.
   */
  public final TextView bodyTextView;

  private BottomSheetTextInnerContentsBinding(TextView rootView,
      TextView bodyTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static BottomSheetTextInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTextInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_text_inner_contents, parent, false);
    // Only this addView attaches the root, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTextInnerContentsBinding bind(View rootView) {
    // A missing root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView bodyTextView = (TextView) rootView;

    return new BottomSheetTextInnerContentsBinding((TextView) rootView, bodyTextView);
  }
}
