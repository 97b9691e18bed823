/*
 * Wraps the view_ratings_tab_all layout, whose root is a TextView exposed both as the root and as
 * text1. Both inflate overloads hand the inflated root to bind, which checks for null and casts
 * without any child lookups.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ViewRatingsTabAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final TextView text1;

  private ViewRatingsTabAllBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingsTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingsTabAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the TextView itself is returned and bound. Adding it to the parent
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ratings_tab_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingsTabAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. The constructor call below repeats
    // the same cast.
    TextView text1 = (TextView) rootView;

    return new ViewRatingsTabAllBinding((TextView) rootView, text1);
  }
}
