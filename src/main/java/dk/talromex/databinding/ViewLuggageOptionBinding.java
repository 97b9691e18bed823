/*
 * Binds a layout whose root is a CheckboxCell and looks up no child views, so bind only checks and
 * casts the root. inflate creates the cell and adds it to a parent if asked.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ViewLuggageOptionBinding implements ViewBinding {
  private final CheckboxCell rootView;

  private ViewLuggageOptionBinding(CheckboxCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public CheckboxCell getRoot() {
    return rootView;
  }

  /**
   * A null root is rejected explicitly. A root of any class other than CheckboxCell fails the cast
   * with a ClassCastException.
   */
  public static ViewLuggageOptionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLuggageOptionBinding((CheckboxCell) rootView);
  }

  public static ViewLuggageOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLuggageOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_luggage_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
