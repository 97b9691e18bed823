/*
 * Inflates or binds the activity_duplicate_ride_inner_contents layout and exposes a RecyclerView
 * and a ButtonCell, with a NestedScrollView as the root. inflate builds the view tree and passes
 * it to bind. bind looks up both ids in order and throws with the first one it cannot find, so any
 * returned binding has both fields non-null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;

public final class ActivityDuplicateRideInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView duplicableRidesList;

  @NonNull
  public final ButtonCell loadMoreButtonCell;

  @NonNull
  public static ActivityDuplicateRideInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateRideInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach set to false keeps the layout params from the XML;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_duplicate_ride_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private ActivityDuplicateRideInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView duplicableRidesList, @NonNull ButtonCell loadMoreButtonCell) {
    this.rootView = rootView;
    this.duplicableRidesList = duplicableRidesList;
    this.loadMoreButtonCell = loadMoreButtonCell;
  }

  @NonNull
  public static ActivityDuplicateRideInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the code after the block can report which view was
    // absent; if duplicableRidesList is missing, loadMoreButtonCell is not looked up.
    missingId: {
      id = R.id.duplicableRidesList;
      RecyclerView duplicableRidesList = ViewBindings.findChildViewById(rootView, id);
      if (duplicableRidesList == null) {
        break missingId;
      }

      id = R.id.loadMoreButtonCell;
      ButtonCell loadMoreButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButtonCell == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a NestedScrollView.
      return new ActivityDuplicateRideInnerContentsBinding((NestedScrollView) rootView,
          duplicableRidesList, loadMoreButtonCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
