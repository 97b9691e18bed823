/*
 * Binds the three views of the illustration-text cell so callers reach them as typed final fields
 * instead of repeated lookups. bind finds each child by id under a given root, then either builds
 * the binding or throws naming the first absent id. inflate first inflates the layout straight
 * into a supplied parent and then binds that parent, so the parent itself becomes the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_illustration_text_cell</code>.
 */
public final class ComponentIllustrationTextCellBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any root; for bindings made by inflate it is the
   * parent ViewGroup passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code bodyTextView}.
   */
  @NonNull
  public final TextView bodyTextView;

  /**
   * This is a view of class {@link android.widget.ImageView}, with ID {@code imageView}.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code titleTextView}.
   */
  @NonNull
  public final TextView titleTextView;

  private ComponentIllustrationTextCellBinding(@NonNull View rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIllustrationTextCellBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id that failed,
    // so the code after the block can report it. Reaching the return inside skips the error path
    // entirely.
    missingId: {
      id = ResourceIds.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentIllustrationTextCellBinding((View) rootView, bodyTextView, imageView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing imageView is reported by its entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentIllustrationTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent" before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored. bind then searches parent for the ids, so parent, not the inflated layout, is what
    // getRoot later returns.
    inflater.inflate(ResourceIds.layout.component_illustration_text_cell, parent);
    return bind(parent);
  }
}
