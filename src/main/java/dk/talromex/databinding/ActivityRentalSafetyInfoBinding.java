/*
 * Binds the rental safety info layout: it inflates the layout, finds its one TextView by id under
 * a LinearLayout root, and holds both in an immutable object. Both inflate overloads end in bind,
 * which callers may also use on a view that is already inflated. bind throws if the text view is
 * absent.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

public final class ActivityRentalSafetyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, from the child under R.id.safetyTextView, so it is never null once an
   * instance exists.
   */
  @NonNull
  public final TextView safetyTextView;

  private ActivityRentalSafetyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView safetyTextView) {
    this.rootView = rootView;
    this.safetyTextView = safetyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalSafetyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalSafetyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // on the next line, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_rental_safety_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalSafetyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.safetyTextView;
      TextView safetyTextView = ViewBindings.findChildViewById(rootView, id);
      if (safetyTextView == null) {
        break missingId;
      }

      return new ActivityRentalSafetyInfoBinding((LinearLayout) rootView, safetyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
