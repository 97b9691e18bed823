/*
 * Binds a status cell that exposes one text view under its root. Inflation places the layout's
 * views directly into a non-null parent, and bind runs on that parent, so the binding's root and
 * the parent are the same view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

import java.util.Objects;

public final class ComponentStreamStatusCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  private ComponentStreamStatusCellBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStreamStatusCellBinding bind(@NonNull View rootView) {
    int id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    // An absent text view ends binding with a NullPointerException whose message carries the
    // resource name of the looked-up ID rather than its number.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentStreamStatusCellBinding(rootView, textView);
  }

  @NonNull
  public static ComponentStreamStatusCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_stream_status_cell, parent);
    return bind(parent);
  }
}
