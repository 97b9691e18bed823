/*
 * Exposes the notice card's body text, inner content container and title as typed fields over a
 * ConstraintLayout root. bind searches the root for each id in the order body, inner content,
 * title, and throws with the first missing id's resource name. Otherwise it casts the root and
 * builds the binding. inflate creates the card detached from any parent, adds it to the parent
 * only when asked, and binds the created root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_notice_card</code>.
 */
public final class ComponentNoticeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code bodyTextView}.
   */
  @NonNull
  public final TextView bodyTextView;

  /**
   * This is a view of class {@link android.widget.LinearLayout}, with ID
   * {@code innerContent}.
   */
  @NonNull
  public final LinearLayout innerContent;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code titleTextView}.
   */
  @NonNull
  public final TextView titleTextView;

  private ComponentNoticeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull LinearLayout innerContent,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.innerContent = innerContent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNoticeCardBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block lands on the error lines below; only a full set of found views
    // reaches the return inside.
    missingId: {
      id = ResourceIds.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.innerContent;
      LinearLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed, so no field of a returned
      // binding is null.
      return new ComponentNoticeCardBinding((ConstraintLayout) rootView, bodyTextView, innerContent,
          titleTextView);
    }
    // For example, a card layout lacking innerContent stops at that lookup with id set to
    // innerContent, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attachment is handled by the
    // flag below.
    View root = inflater.inflate(ResourceIds.layout.component_notice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
