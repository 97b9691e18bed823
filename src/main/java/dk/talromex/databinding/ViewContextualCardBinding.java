/*
 * Binds a contextual card rooted in a CardView that holds an icon, a title, a description, a
 * divider and a RecyclerView of actions. bind finds each child by id in a fixed order and throws
 * on the first one that is absent. The divider is looked up as a plain View and wrapped with
 * DividerBinding.bind, and the card binding exposes that wrapper instead of the raw view. inflate
 * gives bind a freshly inflated root.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;

public final class ViewContextualCardBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView actionsListView;

  public final TextView descriptionTextView;

  /**
   * Holds the divider's own binding, built by DividerBinding.bind from the view found under the
   * divider id.
   */
  public final DividerBinding divider;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  private ViewContextualCardBinding(CardView rootView,
      RecyclerView actionsListView, TextView descriptionTextView,
      DividerBinding divider, ImageView iconImageView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.actionsListView = actionsListView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewContextualCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.actionsListView;
      RecyclerView actionsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (actionsListView == null) {
        break missingId;
      }

      id = ResourceIds.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      // No cast here: any view class is accepted for the divider, and only its presence is checked
      // before it is passed to DividerBinding.bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding dividerBinding = DividerBinding.bind(divider);

      id = ResourceIds.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a CardView. Otherwise this cast throws a ClassCastException after every
      // child has already been found.
      return new ViewContextualCardBinding((CardView) rootView, actionsListView, descriptionTextView,
          dividerBinding, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewContextualCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is called on it
   * directly.
   */
  public static ViewContextualCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_contextual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
