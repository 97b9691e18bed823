/*
 * Binds a location search result item with an icon, a progress bar, a title and a subtitle,
 * inflated straight into a caller-supplied parent. inflate adds the layout's children to that
 * parent and binds against it, so the parent becomes the binding's root and must contain all four
 * views.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewLocationSearchResultItemBinding implements ViewBinding {
  private final View rootView;

  public final ImageView iconImageView;

  public final ProgressBar loader;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private ViewLocationSearchResultItemBinding(View rootView,
      ImageView iconImageView, ProgressBar loader,
      TextView subtitleTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.loader = loader;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon, loader, subtitle and title in that order. The first null result breaks out
   * with id set to that view, so if the loader is missing the message names the loader id even
   * when the title is also absent. A loader view that is not a ProgressBar fails its cast instead.
   */
  public static ViewLocationSearchResultItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewLocationSearchResultItemBinding(rootView, iconImageView, loader,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewLocationSearchResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this overload attaches the inflated children to it, so bind runs on
    // parent rather than on a separate layout root.
    inflater.inflate(ResourceIds.layout.view_location_search_result_item, parent);
    return bind(parent);
  }
}
