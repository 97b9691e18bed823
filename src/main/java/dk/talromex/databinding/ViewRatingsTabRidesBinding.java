/*
 * Binds the view_ratings_tab_rides layout, whose LinearLayout root holds an ImageView and a
 * TextView found by the platform ids android.R.id.icon and android.R.id.text1. Either inflate
 * overload produces the unattached root, adds it to the parent on request, and passes it to bind.
 * bind checks icon first, then text1, and throws naming whichever is missing first.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ViewRatingsTabRidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private ViewRatingsTabRidesBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingsTabRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the result is a detached view, laid out without
    // container params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingsTabRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the rentals tab binding. The lookups and types in
    // bind are the same.
    View root = inflater.inflate(R.layout.view_ratings_tab_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingsTabRidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A platform id from android.R rather than the app's R. If the view is missing, the error
      // message carries the platform resource name.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Anything else throws ClassCastException at this
      // cast.
      return new ViewRatingsTabRidesBinding((LinearLayout) rootView, icon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
