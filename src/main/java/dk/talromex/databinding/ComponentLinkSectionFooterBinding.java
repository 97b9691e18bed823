/*
 * Gives typed access to the link section footer: an icon, a text view and the ConstraintLayout
 * root, which doubles as mainContainer. bind checks for the icon and text by id, takes
 * mainContainer straight from the root, and throws with the resource name of the first id it
 * cannot find. Inflation goes through a single path that creates the layout detached, attaches it
 * when asked, and then binds it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_link_section_footer</code>.
 */
public final class ComponentLinkSectionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a view of class {@link android.widget.ImageView}, with ID
   * {@code iconImageView}.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * This is a view of class {@link androidx.constraintlayout.widget.ConstraintLayout},
   * with ID {@code mainContainer}.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID {@code textView}.
   */
  @NonNull
  public final TextView textView;

  private ComponentLinkSectionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.mainContainer = mainContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLinkSectionFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = ResourceIds.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. A wrong root type therefore throws
      // ClassCastException here and never reaches the missing-id path.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and mainContainer end up referring
      // to the same view.
      return new ComponentLinkSectionFooterBinding((ConstraintLayout) rootView, iconImageView,
          mainContainer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentLinkSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLinkSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own top view, which is what
    // bind expects.
    View root = inflater.inflate(ResourceIds.layout.component_link_section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
