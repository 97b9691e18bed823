/*
 * Binds fragment_text_cell, whose root is the only view held here; no child views are looked up.
 * inflate loads the layout and passes it to bind, which checks only that the root is non-null and
 * can be cast to FrameLayout.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;

public final class FragmentTextCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTextCellBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextCellBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject null. The cast below accepts null, so
    // without this check bind would return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentTextCellBinding((FrameLayout) rootView);
  }
}
