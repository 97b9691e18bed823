/*
 * Binds the section footer, a layout made of a single TextView, so the root and the textView field
 * refer to the same view. bind checks for null, casts the root and builds the binding without any
 * id lookup. inflate creates the view detached, optionally attaches it, and binds it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_section_footer</code>.
 */
public final class ComponentSectionFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID {@code textView}.
   */
  @NonNull
  public final TextView textView;

  private ComponentSectionFooterBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSectionFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit null check supplies the
    // failure, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ComponentSectionFooterBinding((TextView) rootView, textView);
  }

  @NonNull
  public static ComponentSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.component_section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
