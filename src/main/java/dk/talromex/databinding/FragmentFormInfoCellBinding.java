/*
 * Wraps an inflated fragment_form_info_cell layout, whose root must be a FrameLayout, and keeps
 * references to its two FormInfoCell children. Both inflate overloads end in bind, which looks up
 * the children in order and either builds the binding with both or throws a NullPointerException
 * naming the first one that is missing.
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
import dk.talromex.view.widget.component.FormInfoCell;

public final class FragmentFormInfoCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormInfoCell formInfoCellWithLongCopies;

  @NonNull
  public final FormInfoCell goodToKnowAboutKeyFormInfoCell;

  @NonNull
  public static FragmentFormInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.fragment_form_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormInfoCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // child, so only the first missing of the two is reported.
    missingId: {
      id = ResourceIds.id.formInfoCellWithLongCopies;
      FormInfoCell formInfoCellWithLongCopies = ViewBindings.findChildViewById(rootView, id);
      if (formInfoCellWithLongCopies == null) {
        break missingId;
      }

      id = ResourceIds.id.goodToKnowAboutKeyFormInfoCell;
      FormInfoCell goodToKnowAboutKeyFormInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowAboutKeyFormInfoCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentFormInfoCellBinding((FrameLayout) rootView, formInfoCellWithLongCopies,
          goodToKnowAboutKeyFormInfoCell);
    }
    // getResourceName gives a full name of the form package:id/entry, such as one ending in
    // id/goodToKnowAboutKeyFormInfoCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentFormInfoCellBinding(@NonNull FrameLayout rootView,
      @NonNull FormInfoCell formInfoCellWithLongCopies,
      @NonNull FormInfoCell goodToKnowAboutKeyFormInfoCell) {
    this.rootView = rootView;
    this.formInfoCellWithLongCopies = formInfoCellWithLongCopies;
    this.goodToKnowAboutKeyFormInfoCell = goodToKnowAboutKeyFormInfoCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
