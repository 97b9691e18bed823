/*
 * Exposes the seats layout as a binding with an overflow label and four seat images under a
 * ConstraintLayout root. inflate builds the views and calls bind, which requires all five children
 * to exist and otherwise throws with the missing id's name. The binding only holds view
 * references; it sets no text, images or visibility.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;

public final class ViewSeatsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView overflowTextView;

  public final ImageView seat1Image;

  public final ImageView seat2Image;

  public final ImageView seat3Image;

  public final ImageView seat4Image;

  private ViewSeatsBinding(ConstraintLayout rootView,
      TextView overflowTextView, ImageView seat1Image,
      ImageView seat2Image, ImageView seat3Image,
      ImageView seat4Image) {
    this.rootView = rootView;
    this.overflowTextView = overflowTextView;
    this.seat1Image = seat1Image;
    this.seat2Image = seat2Image;
    this.seat3Image = seat3Image;
    this.seat4Image = seat4Image;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: null parent, no attach.
   */
  public static ViewSeatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSeatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSeatsBinding bind(View rootView) {
    // id is declared outside the labelled block so it is still readable after break jumps to the
    // error path.
    int id;
    missingId: {
      id = ResourceIds.id.overflowTextView;
      TextView overflowTextView = ViewBindings.findChildViewById(rootView, id);
      if (overflowTextView == null) {
        break missingId;
      }

      // Seat images are checked in order 1 to 4, so if seat2Image and seat4Image are both missing
      // the exception names seat2Image.
      id = ResourceIds.id.seat1Image;
      ImageView seat1Image = ViewBindings.findChildViewById(rootView, id);
      if (seat1Image == null) {
        break missingId;
      }

      id = ResourceIds.id.seat2Image;
      ImageView seat2Image = ViewBindings.findChildViewById(rootView, id);
      if (seat2Image == null) {
        break missingId;
      }

      id = ResourceIds.id.seat3Image;
      ImageView seat3Image = ViewBindings.findChildViewById(rootView, id);
      if (seat3Image == null) {
        break missingId;
      }

      id = ResourceIds.id.seat4Image;
      ImageView seat4Image = ViewBindings.findChildViewById(rootView, id);
      if (seat4Image == null) {
        break missingId;
      }

      // All five references are non-null here. They are stored once and cannot be reassigned
      // because the fields are final.
      return new ViewSeatsBinding((ConstraintLayout) rootView, overflowTextView, seat1Image,
          seat2Image, seat3Image, seat4Image);
    }
    // getResourceName resolves the numeric id through the root's Resources, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
