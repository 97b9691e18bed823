/*
 * Binds the pill cell layout, a ConstraintLayout root holding a rounded-corner image, a pill text,
 * a title and a subtitle. inflate inflates the layout and hands its root to bind. bind finds the
 * children by id in the order image, pill, subtitle, title, and reuses the root as mainContainer.
 * The first absent child stops binding with a NullPointerException naming it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

public final class ComponentBasePillCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundedCornersImageView image;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  public final ConstraintLayout mainContainer;

  public final TextView pill;

  public final TextView subtitle;

  public final TextView title;

  private ComponentBasePillCellBinding(ConstraintLayout rootView,
      RoundedCornersImageView image, ConstraintLayout mainContainer,
      TextView pill, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.mainContainer = mainContainer;
    this.pill = pill;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComponentBasePillCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentBasePillCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching never happens inside the inflater; it is done below, and only if attachToParent is
    // set.
    View root = inflater.inflate(ResourceIds.layout.component_base_pill_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentBasePillCellBinding bind(View rootView) {
    int id;
    // id always holds the last lookup tried, so breaking out reports the first missing child in
    // lookup order.
    missingId: {
      id = ResourceIds.id.image;
      RoundedCornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never takes the missing-id path; a root that
      // is not a ConstraintLayout throws ClassCastException before pill is checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.pill;
      TextView pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as mainContainer.
      return new ComponentBasePillCellBinding((ConstraintLayout) rootView, image, mainContainer,
          pill, subtitle, title);
    }
    // For example, if pill and title were both missing, id would still hold the pill id here, so
    // only pill would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
