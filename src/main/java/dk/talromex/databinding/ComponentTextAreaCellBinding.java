/*
 * Binds a text-area cell under a ConstraintLayout root, holding an editable text view, a nested
 * scroll view and a title text view. bind finds the three by ID in that order, throws naming the
 * first one absent, and casts the root only after all are found. The inflate overloads inflate the
 * layout detached, attach it when asked, and bind the inflated root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

public final class ComponentTextAreaCellBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without callers having to cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView titleTextView;

  private ComponentTextAreaCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextView, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.nestedScrollView2 = nestedScrollView2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextAreaCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id left at the ID it tried, and the code
    // below turns that ID into the resource name shown in the error message.
    missingId: {
      id = R.id.editTextView;
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentTextAreaCellBinding((ConstraintLayout) rootView, editTextView,
          nestedScrollView2, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the root ConstraintLayout and its Views
   */
  @NonNull
  public static ComponentTextAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root ConstraintLayout and its Views
   */
  @NonNull
  public static ComponentTextAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.component_text_area_cell, parent, false);
    // An attachToParent value of true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
