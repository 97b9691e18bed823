/*
 * Binds the view_animated layout: a FrameLayout root holding a required LottieAnimationView,
 * exposed as animationView. inflate creates the root detached, optionally adds it to parent, and
 * passes it to bind, which finds the child or throws.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import dk.talromex.ResourceIds;

public final class ViewAnimatedBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView animationView;

  private ViewAnimatedBinding(FrameLayout rootView,
      LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewAnimatedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAnimatedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAnimatedBinding bind(View view) {
    int id;
    // The labeled block lets a failed lookup fall through to the shared throw with id still set;
    // with one child, a null animationView is the only path to the throw.
    missingId: {

      id = ResourceIds.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
      if (animationView != null) {
        return new ViewAnimatedBinding((FrameLayout) view, animationView);
      }
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is used in
    // the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
