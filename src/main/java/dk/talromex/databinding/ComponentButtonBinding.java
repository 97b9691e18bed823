/*
 * Wraps an inflated button layout, with typed references to its named children: the card, two
 * linear layouts, the icon, the title and the divider's nested binding. Inflate calls bind, which
 * finds each child by id in a fixed order. At the first one not found bind throws, naming that id,
 * so every field of a returned binding is set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_button</code>. The button of AbstractButton: a card (backgroundView) round the padded button and content layouts, the icon and title, and the divider under it.
 */
public final class ComponentButtonBinding implements ViewBinding {
  /**
   * Typed as a FrameLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * A binding of its own, not a view; the divider's views are reached through it.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called from bind alone, once each child has been found.
   */
  private ComponentButtonBinding(@NonNull FrameLayout rootView, @NonNull CardView backgroundView, @NonNull LinearLayout buttonLayout, @NonNull LinearLayout containerLayout, @NonNull DividerBinding divider, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonLayout = buttonLayout;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is left unattached and without a parent's layout params.
   */
  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.component_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup leaves the missing one for the message.
    int id;
    missingId: {
      id = ResourceIds.id.backgroundView;
      CardView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = ResourceIds.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is found first and only then wrapped by DividerBinding.bind.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = ResourceIds.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ComponentButtonBinding((FrameLayout) rootView, backgroundView, buttonLayout, containerLayout, binding_divider, iconImageView, titleTextView);
    }
    // Reports only the first missing child, as the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
