/*
 * Binds the ridesharing-insurance bottom sheet, a LinearLayout root holding a body text, a logo
 * image and a reference-id text, to typed fields. inflate inflates the layout and passes its root
 * to bind. bind finds each child by id in a fixed order and throws a NullPointerException naming
 * the first one that is missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class BottomSheetRidesharingInsuranceInnerContentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bodyTextView;

  /**
   * Looked up by id like the text views; a view of another type under that id would fail with
   * ClassCastException rather than take the missing-id path.
   */
  public final ImageView logoImageView;

  public final TextView referenceIdTextView;

  private BottomSheetRidesharingInsuranceInnerContentsBinding(LinearLayout rootView,
      TextView bodyTextView, ImageView logoImageView,
      TextView referenceIdTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.logoImageView = logoImageView;
    this.referenceIdTextView = referenceIdTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetRidesharingInsuranceInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetRidesharingInsuranceInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root is attached below by addView, and
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_ridesharing_insurance_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetRidesharingInsuranceInnerContentsBinding bind(View rootView) {
    int id;
    // Order of lookups is body, logo, reference id; id is reassigned before each one, so the error
    // below reports whichever failed first.
    missingId: {
      id = ResourceIds.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.referenceIdTextView;
      TextView referenceIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceIdTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new BottomSheetRidesharingInsuranceInnerContentsBinding((LinearLayout) rootView,
          bodyTextView, logoImageView, referenceIdTextView);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
