/*
 * Wraps the activity_keyless_cars_inner_contents layout, whose root is itself the RecyclerView, so
 * the root and keylessCarSummariesListView fields hold the same object. Both inflate overloads
 * feed into bind, which needs no id lookups because there is no child to find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ActivityKeylessCarsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView keylessCarSummariesListView;

  private ActivityKeylessCarsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView keylessCarSummariesListView) {
    this.rootView = rootView;
    this.keylessCarSummariesListView = keylessCarSummariesListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeylessCarsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeylessCarsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the RecyclerView root; attaching happens next, and only
    // if requested.
    View root = inflater.inflate(R.layout.activity_keyless_cars_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeylessCarsInnerContentsBinding bind(@NonNull View rootView) {
    // Explicit check gives a NullPointerException with the message rootView before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityKeylessCarsInnerContentsBinding((RecyclerView) rootView, recyclerView);
  }
}
