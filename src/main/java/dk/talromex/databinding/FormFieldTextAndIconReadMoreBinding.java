/*
 * Binds the views of the form_field_text_and_icon_read_more layout to typed fields, so callers can
 * reach an icon, three text views and a text container without repeated ID lookups. Callers get
 * here through inflate, which adds the layout's views into a caller-given parent and then hands
 * that same parent to bind. bind looks up each of the five IDs under it and builds the object only
 * when every one is found. The parent therefore becomes the root, and the fields never change
 * after the constructor has run.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.R;

public final class FormFieldTextAndIconReadMoreBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind directly; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView readMoreTextView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private FormFieldTextAndIconReadMoreBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView readMoreTextView, @NonNull LinearLayout textContainer,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.readMoreTextView = readMoreTextView;
    this.textContainer = textContainer;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldTextAndIconReadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still names
    // the view that was not found.
    missingId: {
      id = R.id.iconImage;
      // The cast throws ClassCastException if a view with this ID exists but is not an ImageView;
      // the same holds for each cast below with its own type.
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      TextView readMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FormFieldTextAndIconReadMoreBinding(rootView, iconImage, readMoreTextView,
          textContainer, textView, titleView);
    }
    // Reached only through a break. The name comes back in package:type/entry form, so a missing
    // title view yields a message ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormFieldTextAndIconReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent itself, which is why bind
    // searches parent rather than a separate returned view.
    inflater.inflate(R.layout.form_field_text_and_icon_read_more, parent);
    return FormFieldTextAndIconReadMoreBinding.bind(parent);
  }
}
