/*
 * Binds the base cell layout, a ConstraintLayout root holding an icon, a rounded-corner image, a
 * title and a subtitle. inflate inflates the layout and passes its root to bind. bind finds the
 * four children by id in a fixed order and reuses the root itself as mainContainer. The first
 * missing child ends binding with a NullPointerException naming it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.image.RoundedCornersImageView;

public final class ComponentBaseCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final RoundedCornersImageView image;

  /**
   * The root view itself, not a child; it is the same object getRoot returns.
   */
  public final ConstraintLayout mainContainer;

  public final TextView subtitle;

  public final TextView title;

  private ComponentBaseCellBinding(ConstraintLayout rootView, ImageView icon,
      RoundedCornersImageView image, ConstraintLayout mainContainer,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.mainContainer = mainContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComponentBaseCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentBaseCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.component_base_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentBaseCellBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the error path; id is reassigned before every lookup, so the
    // message names the first missing child.
    missingId: {
      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      RoundedCornersImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as mainContainer, so id is not changed and this
      // step cannot reach the error path. A root that is not a ConstraintLayout throws
      // ClassCastException here, before subtitle and title are checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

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

      // rootView is cast again for the root field; it is the same object already cast for
      // mainContainer.
      return new ComponentBaseCellBinding((ConstraintLayout) rootView, icon, image, mainContainer,
          subtitle, title);
    }
    // Converts the failed int id to its resource name; for example, a missing subtitle leaves id
    // at the subtitle id, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
