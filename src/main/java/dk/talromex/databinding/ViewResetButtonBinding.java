/*
 * Binds a layout rooted in a LinearLayout and exposes its one required child, the TextView with id
 * text. inflate builds the view tree and passes it to bind. bind finds the child below the root
 * and, if it is absent, stops at once with a NullPointerException that names the id.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.ResourceIds;

public final class ViewResetButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ViewResetButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResetButtonBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResetButtonBinding inflate(
       @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_reset_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResetButtonBinding bind(@NonNull View rootView) {
    String missingId;
    TextView text = ViewBindings.findChildViewById(rootView, ResourceIds.id.text);
    // getResourceName runs only on this failure path. It turns the numeric id into a readable
    // resource name for the message.
    if (text == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects the layout root to be a LinearLayout, and any other root type throws
    // ClassCastException.
    return new ViewResetButtonBinding((LinearLayout) rootView, text);
  }
}
