/*
 * Inflates the internal animation player layout and keeps typed references to its FrameLayout root
 * and the AnimatedView inside it. Both inflate overloads end in bind. bind looks up the child by
 * ID and throws if it is absent, so every instance it builds holds a non-null animatedView.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.animation.AnimatedView;

public final class FragmentInternalAnimationPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimatedView animatedView;

  @NonNull
  public static FragmentInternalAnimationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalAnimationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent, and makes
    // inflate return the layout root itself rather than parent, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.fragment_internal_animation_player, parent, false);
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

  private FragmentInternalAnimationPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull AnimatedView animatedView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
  }

  @NonNull
  public static FragmentInternalAnimationPlayerBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = ResourceIds.id.animatedView;
    AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
    if (animatedView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentInternalAnimationPlayerBinding((FrameLayout) rootView, animatedView);
  }
}
