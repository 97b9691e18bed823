/*
 * Binds the views of the bottom sheet top bar layout, which is inflated straight into a
 * caller-supplied parent and not into a root of its own. inflate adds the layout's children to
 * that parent, and bind then looks up the close control, the subtitle and the title under it. The
 * binding keeps the parent as its root.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewBottomSheetTopBarBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout closeIconImageView;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private ViewBottomSheetTopBarBinding(View rootView,
      LinearLayout closeIconImageView, TextView subtitleTextView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.closeIconImageView = closeIconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the three views up in a fixed order. The first one not found breaks out of the labelled
   * block, which leaves id set to that view's resource id for the error message. For example, if
   * the close control is present but the subtitle is absent, the message names the subtitle id and
   * the title is never looked up.
   */
  public static ViewBottomSheetTopBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.closeIconImageView;
      LinearLayout closeIconImageView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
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

      return new ViewBottomSheetTopBarBinding(rootView, closeIconImageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBottomSheetTopBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated children to parent and returns parent, which
    // is why bind is given parent here.
    inflater.inflate(ResourceIds.layout.view_bottom_sheet_top_bar, parent);
    return bind(parent);
  }
}
