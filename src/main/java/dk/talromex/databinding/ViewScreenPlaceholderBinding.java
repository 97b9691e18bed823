/*
 * Turns the placeholder screen layout into a binding object. inflate creates the views from
 * ResourceIds.layout.view_screen_placeholder and passes the root to bind, which resolves six
 * children by id, among them an AnimatedView, a project Button and a ConstraintLayout Barrier. The
 * fields are assigned once and never change, and getRoot returns the ConstraintLayout that holds
 * them. Any absent id stops binding with an exception naming that id.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.component.Button;

public final class ViewScreenPlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AnimatedView animatedView;

  public final Button ctaButton;

  public final TextView descriptionView;

  public final ImageView illustrationView;

  public final Barrier imageWidgetsBottomBarrier;

  public final TextView titleView;

  private ViewScreenPlaceholderBinding(ConstraintLayout rootView,
      AnimatedView animatedView, Button ctaButton,
      TextView descriptionView, ImageView illustrationView,
      Barrier imageWidgetsBottomBarrier, TextView titleView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.ctaButton = ctaButton;
    this.descriptionView = descriptionView;
    this.illustrationView = illustrationView;
    this.imageWidgetsBottomBarrier = imageWidgetsBottomBarrier;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewScreenPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The one-argument overload always
   * passes false, so it never reaches that call.
   */
  public static ViewScreenPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_screen_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewScreenPlaceholderBinding bind(View rootView) {
    // The lookups run in field order and stop at the first null, so only one missing id is
    // reported even if several are absent.
    int id;
    missingId: {
      id = ResourceIds.id.animatedView;
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = ResourceIds.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ResourceIds.id.illustrationView;
      ImageView illustrationView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageWidgetsBottomBarrier;
      // The Barrier is looked up the same way as the visible views, so removing its id from the
      // layout breaks bind as well.
      Barrier imageWidgetsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageWidgetsBottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Each argument here is known to be non-null, since every null result above has already left
      // the block.
      return new ViewScreenPlaceholderBinding((ConstraintLayout) rootView, animatedView, ctaButton,
          descriptionView, illustrationView, imageWidgetsBottomBarrier, titleView);
    }
    // The message is built from the last id assigned, for example ResourceIds.id.ctaButton if the
    // button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
