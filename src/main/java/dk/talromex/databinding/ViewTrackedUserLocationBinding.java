/*
 * Binds a layout that consists only of a TextAreaCell root, with no child fields. bind null-checks
 * the root and casts it, and getRoot returns it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ViewTrackedUserLocationBinding implements ViewBinding {
  private final TextAreaCell rootView;

  private ViewTrackedUserLocationBinding(TextAreaCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextAreaCell getRoot() {
    return rootView;
  }

  public static ViewTrackedUserLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTrackedUserLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_tracked_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child ids are required, unlike the lookup-based bindings, so the only failures are a null
   * root or a root that is not a TextAreaCell.
   */
  public static ViewTrackedUserLocationBinding bind(View rootView) {
    // Casting null would succeed, so without this check the binding could hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTrackedUserLocationBinding((TextAreaCell) rootView);
  }
}
