/*
 * Binds the contract wait layout, whose root is a ConstraintLayout holding an AnimatedView, a
 * description TextView and a LinearProgressIndicator. inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds the three children by id. bind returns a
 * binding only if all three are present; otherwise it throws NullPointerException naming the first
 * missing id. The root is exposed through getRoot and the children as final non-null fields.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import dk.talromex.ResourceIds;
import dk.talromex.view.animation.AnimatedView;

/**
 * The root here is a ConstraintLayout, so bind casts to ConstraintLayout, and getRoot returns that
 * type.
 */
public final class ActivityRentalContractWaitInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedView animatedView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  /**
   * Stores the references as given. The null checks have already been done by bind, which is the
   * only caller.
   */
  private ActivityRentalContractWaitInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedView animatedView, @NonNull TextView descriptionTextView,
      @NonNull LinearProgressIndicator linearProgressIndicator) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.descriptionTextView = descriptionTextView;
    this.linearProgressIndicator = linearProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractWaitInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractWaitInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's layout parameters because attachToRoot is false. This keeps
    // the return value the inflated root for bind. A true attachToParent with a null parent makes
    // the next addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_wait_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractWaitInnerContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The views are looked up as animation, then description, then progress indicator. When
      // several are missing, the error names the earliest one in that order.
      id = ResourceIds.id.animatedView;
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      // This line runs only if all three lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityRentalContractWaitInnerContentsBinding((ConstraintLayout) rootView,
          animatedView, descriptionTextView, linearProgressIndicator);
    }
    // The failed id becomes its resource name, so the NullPointerException message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
