/*
 * Binds the spinner layout, a LinearLayout root holding three CardView dots. bind requires the
 * three dots by id. It exposes the root twice, as the value of getRoot and as the imageLoader
 * field.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import dk.talromex.ResourceIds;

public final class ViewSpinnerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The three dot fields are required children; a layout without any of them cannot be bound.
   */
  public final CardView dot1;

  public final CardView dot2;

  public final CardView dot3;

  /**
   * Same object that getRoot returns, since bind takes it from the root rather than from a child
   * lookup.
   */
  public final LinearLayout imageLoader;

  private ViewSpinnerBinding(LinearLayout rootView, CardView dot1,
      CardView dot2, CardView dot3, LinearLayout imageLoader) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.imageLoader = imageLoader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSpinnerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.dot1;
      CardView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dot2;
      CardView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = ResourceIds.id.dot3;
      CardView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // No id lookup or null check is done here because the root itself is this view. A root that
      // is not a LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout imageLoader = (LinearLayout) rootView;

      return new ViewSpinnerBinding((LinearLayout) rootView, dot1, dot2, dot3, imageLoader);
    }
    // Only the dot lookups can lead here, so the name is always that of dot1, dot2 or dot3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
