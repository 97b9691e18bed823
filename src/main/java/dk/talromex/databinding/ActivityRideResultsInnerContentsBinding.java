/*
 * Gives typed access to the ride results inner contents layout: a LinearLayout root with a header
 * date text, a header image and a RecyclerView for the result items. inflate creates the layout
 * from ResourceIds.layout.activity_ride_results_inner_contents and passes the root to bind. bind
 * looks up the three children by ID and returns a new instance, or throws a NullPointerException
 * naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;

public final class ActivityRideResultsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerDateTextView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final RecyclerView rideResultItemsList;

  private ActivityRideResultsInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerDateTextView, @NonNull ImageView headerImageView,
      @NonNull RecyclerView rideResultItemsList) {
    this.rootView = rootView;
    this.headerDateTextView = headerDateTextView;
    this.headerImageView = headerImageView;
    this.rideResultItemsList = rideResultItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideResultsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityRideResultsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the LinearLayout itself, which is the type bind
    // casts it to. Attachment, if requested, happens on the next line.
    View root = inflater.inflate(ResourceIds.layout.activity_ride_results_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideResultsInnerContentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The lookups run in the order date text, image, list. When one fails, id is left at that ID
    // and the remaining lookups are skipped.
    missingId: {
      id = ResourceIds.id.headerDateTextView;
      TextView headerDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.headerImageView;
      ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      // bind only locates the list; nothing here sets its adapter or contents.
      id = ResourceIds.id.rideResultItemsList;
      RecyclerView rideResultItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rideResultItemsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after
      // every child has been found.
      return new ActivityRideResultsInnerContentsBinding((LinearLayout) rootView, headerDateTextView,
          headerImageView, rideResultItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
