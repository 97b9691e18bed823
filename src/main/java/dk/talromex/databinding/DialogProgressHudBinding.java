/*
 * Binds a ConstraintLayout-rooted layout holding an ImageView, a SpinnerView and a TextView to
 * final fields. inflate builds the tree and passes its root to bind, which finds the three
 * children by id and either returns a complete binding or throws.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.SpinnerView;

public final class DialogProgressHudBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it comes from a cast in bind, so the layout's top element has to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpinnerView spinnerView;

  @NonNull
  public final TextView textView;

  private DialogProgressHudBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SpinnerView spinnerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinnerView = spinnerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here; attachment happens in the next step
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.dialog_progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressHudBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id set to that view's id; the three lookups run
    // in order, so only the first absent view is named.
    missingId: {
      id = ResourceIds.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; another view type
      // throws ClassCastException here after all lookups succeed.
      return new DialogProgressHudBinding((ConstraintLayout) rootView, imageView, spinnerView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
