/*
 * Holds typed references to the notice cell's inner content, paragraphs text and title inside a
 * ConstraintLayout root. bind resolves the three ids beneath the given root, in that order. It
 * either builds the binding or throws a NullPointerException naming the first absent id. The
 * inflate overloads share one path: inflate detached, add to the parent if requested, then bind
 * the new root. The fields hold the very view instances found during bind, so changes made through
 * them act on the displayed layout.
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
 * View binding for the layout <code>component_notice_cell</code>.
 */
public final class ComponentNoticeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a view of class {@link android.widget.LinearLayout}, with ID
   * {@code innerContent}.
   */
  @NonNull
  public final LinearLayout innerContent;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code paragraphsTextView}.
   */
  @NonNull
  public final TextView paragraphsTextView;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code titleTextView}.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ComponentNoticeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout innerContent, @NonNull TextView paragraphsTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.innerContent = innerContent;
    this.paragraphsTextView = paragraphsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNoticeCellBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, it identifies the missing view for the
    // message.
    int id;
    missingId: {
      id = ResourceIds.id.innerContent;
      LinearLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      id = ResourceIds.id.paragraphsTextView;
      // Checked after innerContent, so a layout missing both reports innerContent.
      TextView paragraphsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paragraphsTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentNoticeCellBinding((ConstraintLayout) rootView, innerContent,
          paragraphsTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended. For example, a missing
    // titleTextView yields a message ending in its entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentNoticeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNoticeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.component_notice_cell, parent, false);
    // With attachToParent true, the root is added at the end of parent's children; parent must not
    // be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
