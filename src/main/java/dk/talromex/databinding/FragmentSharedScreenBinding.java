/*
 * Binds the shared screen layout, whose FrameLayout root also serves as
 * innerContentsLayoutContainer. bind passes the same view for both, so it does no ID lookup, and
 * views added to the container become direct children of getRoot().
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

public final class FragmentSharedScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout innerContentsLayoutContainer;

  @NonNull
  public static FragmentSharedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.fragment_shared_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentSharedScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout innerContentsLayoutContainer) {
    this.rootView = rootView;
    this.innerContentsLayoutContainer = innerContentsLayoutContainer;
  }

  @NonNull
  public static FragmentSharedScreenBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so a null root is rejected here
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same object; a root that is not a FrameLayout fails the
    // cast with ClassCastException.
    return new FragmentSharedScreenBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
