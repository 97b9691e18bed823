/*
 * Binds the swipe-to-delete layout, a ConstraintLayout with an icon image and an icon label.
 * inflate creates the views and calls bind. bind looks both up by id and throws with the missing
 * one's name if either is absent.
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

public final class ViewStreamsSwipeToDeleteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImageView;

  public final TextView iconTextView;

  private ViewStreamsSwipeToDeleteBinding(ConstraintLayout rootView,
      ImageView iconImageView, TextView iconTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.iconTextView = iconTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewStreamsSwipeToDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching and then adding the root by hand gives the root the parent's
   * layout parameters whether or not it is attached.
   */
  public static ViewStreamsSwipeToDeleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_streams_swipe_to_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStreamsSwipeToDeleteBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.iconImageView;
      // Checked before iconTextView, so if both are missing the message names iconImageView.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTextView;
      TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // Both children are non-null here, and the binding keeps them in final fields for the life
      // of the object.
      return new ViewStreamsSwipeToDeleteBinding((ConstraintLayout) rootView, iconImageView,
          iconTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
