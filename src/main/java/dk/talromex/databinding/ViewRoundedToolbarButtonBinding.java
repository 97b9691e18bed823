/*
 * Exposes the single button of a rounded toolbar button layout. The layout's root is a FrameLayout
 * wrapping that button. inflate creates the layout unattached, optionally adds it to the parent,
 * then calls bind. bind looks up the button and throws with its resource name if it is absent.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import dk.talromex.ResourceIds;

public final class ViewRoundedToolbarButtonBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button roundedToolbarButton;

  public static ViewRoundedToolbarButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRoundedToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the FrameLayout itself, which bind casts and stores as the
    // root.
    View root = inflater.inflate(ResourceIds.layout.view_rounded_toolbar_button, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewRoundedToolbarButtonBinding(FrameLayout rootView, Button roundedToolbarButton) {
    this.rootView = rootView;
    this.roundedToolbarButton = roundedToolbarButton;
  }

  public static ViewRoundedToolbarButtonBinding bind(View rootView) {
    // Holds the looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, id is set once, so any missing-view error always names
      // roundedToolbarButton.
      id = ResourceIds.id.roundedToolbarButton;
      Button roundedToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (roundedToolbarButton == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a root of the wrong type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ViewRoundedToolbarButtonBinding((FrameLayout) rootView, roundedToolbarButton);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)
    ));
  }
}
