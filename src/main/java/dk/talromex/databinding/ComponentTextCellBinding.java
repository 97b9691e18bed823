/*
 * Wraps a layout whose root is itself a TextView, so no child lookups are needed. bind casts the
 * given view and stores it twice, as the root and as textView. The inflate overloads inflate
 * detached, optionally attach, then bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ComponentTextCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ComponentTextCellBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextCellBinding bind(@NonNull View rootView) {
    // Without this check the cast below would let null through into the binding, since no ID
    // lookup touches rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object; a root that is not a TextView throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;
    return new ComponentTextCellBinding((TextView) rootView, textView);
  }

  /**
   * Inflates the root TextView and its Views
   */
  @NonNull
  public static ComponentTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root TextView and its Views
   */
  @NonNull
  public static ComponentTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.component_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
