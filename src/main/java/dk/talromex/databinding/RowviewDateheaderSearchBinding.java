/*
 * Binds the rowview_dateheader_search layout, which is inflated straight into a required parent;
 * the binding's root is that parent, and timeText is its required TextView descendant.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class RowviewDateheaderSearchBinding implements ViewBinding {
  private final View rootView;

  public final TextView timeText;

  private RowviewDateheaderSearchBinding(View rootView, TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RowviewDateheaderSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
  if (parent == null) {
    throw new NullPointerException("parent");
  }

  // The two-argument inflate attaches the content to parent, so bind searches parent itself for
  // timeText.
  inflater.inflate(ResourceIds.layout.rowview_dateheader_search, parent);
  return bind(parent);
  }

  public static RowviewDateheaderSearchBinding bind(View view) {
    int id;
    missingId: {

      id = ResourceIds.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(view, id);
      if (timeText != null) {
        // The stored root is the view passed in, with no cast, so any View that contains a
        // timeText descendant is accepted.
        return new RowviewDateheaderSearchBinding(view, timeText);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
