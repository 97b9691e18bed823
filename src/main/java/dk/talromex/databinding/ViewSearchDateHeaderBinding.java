/*
 * Binds the search date header layout, whose root is a SearchDateHeaderView, to its two required
 * children, an image and a time label. inflate creates the layout and delegates to bind. bind
 * fails with the missing view's resource name if either child is absent.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.listitems.SearchDateHeaderView;

public final class ViewSearchDateHeaderBinding implements ViewBinding {
  private final SearchDateHeaderView rootView;

  public final ImageView imageView2;

  public final TextView timeText;

  private ViewSearchDateHeaderBinding(SearchDateHeaderView rootView,
      ImageView imageView2, TextView timeText) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.timeText = timeText;
  }

  @Override
  public SearchDateHeaderView getRoot() {
    return rootView;
  }

  public static ViewSearchDateHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The optional addView afterwards keeps the parent's layout
   * parameters on the root either way.
   */
  public static ViewSearchDateHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_search_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSearchDateHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ResourceIds.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a SearchDateHeaderView. Any other root
      // type makes this throw ClassCastException.
      return new ViewSearchDateHeaderBinding((SearchDateHeaderView) rootView, imageView2, timeText);
    }
    // If timeText is missing, id still holds ResourceIds.id.timeText, since imageView2 was found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
