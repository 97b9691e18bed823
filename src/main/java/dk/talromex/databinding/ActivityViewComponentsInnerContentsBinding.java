/*
 * Holds only the root LinearLayout of the view-components layout. No child views are exposed, so
 * anything inside has to be reached through getRoot. Both inflate overloads end in bind, which
 * checks the root for null and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ActivityViewComponentsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityViewComponentsInnerContentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the LinearLayout itself rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.activity_view_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // This is the only validation, because a null value would pass the cast unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityViewComponentsInnerContentsBinding((LinearLayout) rootView);
  }
}
