/*
 * Wraps a layout whose LinearLayout root has no child views referenced by ID. This binding only
 * offers typed inflation and getRoot, with nothing looked up inside the tree.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ActivityInternalAnimationsInnerContentsBinding implements ViewBinding {
  /**
   * The only field; the binding exposes no child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ActivityInternalAnimationsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityInternalAnimationsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_internal_animations_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityInternalAnimationsInnerContentsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityInternalAnimationsInnerContentsBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no lookups to fail, the only errors here are a null argument or a root that is not a
    // LinearLayout.
    return new ActivityInternalAnimationsInnerContentsBinding((LinearLayout) rootView);
  }
}
