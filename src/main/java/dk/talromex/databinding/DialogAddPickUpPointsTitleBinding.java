/*
 * Binds a dialog title layout: a DialogTitle found under a LinearLayout root. bind throws a
 * NullPointerException naming the ID when the title is absent, and casts the root only after
 * finding it. The inflate overloads inflate detached, attach on request, and bind the inflated
 * root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.DialogTitle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

public final class DialogAddPickUpPointsTitleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogTitle alertTitle;

  private DialogAddPickUpPointsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull DialogTitle alertTitle) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPickUpPointsTitleBinding bind(@NonNull View rootView) {
    int id = R.id.alertTitle;
    DialogTitle alertTitle = ViewBindings.findChildViewById(rootView, id);
    if (alertTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails here with ClassCastException, after the title lookup
    // has already succeeded.
    return new DialogAddPickUpPointsTitleBinding((LinearLayout) rootView, alertTitle);
  }

  /**
   * Inflates the root LinearLayout and its Views
   */
  @NonNull
  public static DialogAddPickUpPointsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root LinearLayout and its Views
   */
  @NonNull
  public static DialogAddPickUpPointsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_add_pick_up_points_title, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
