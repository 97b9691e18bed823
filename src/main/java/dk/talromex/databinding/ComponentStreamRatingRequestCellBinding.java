/*
 * Binds a rating-request cell's views under one root view: an avatar image, a button, a text field
 * and five star images. bind resolves every child by ID and either returns a binding holding them
 * all or throws on the first one absent. inflate adds the layout's views into a caller-supplied
 * parent and then binds against that parent. The binding keeps only references to views that
 * already exist in the tree.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.Button;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import java.util.Objects;

public final class ComponentStreamRatingRequestCellBinding implements ViewBinding {
  /**
   * This is the view the lookups ran against; after inflate it is the parent passed in, not a
   * separately inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView star1ImageView;

  @NonNull
  public final ImageView star2ImageView;

  @NonNull
  public final ImageView star3ImageView;

  @NonNull
  public final ImageView star4ImageView;

  @NonNull
  public final ImageView star5ImageView;

  private ComponentStreamRatingRequestCellBinding(@NonNull View rootView,
      @NonNull RoundedCornersImageView avatarImageView, @NonNull Button button,
      @NonNull EditText editText, @NonNull ImageView star1ImageView,
      @NonNull ImageView star2ImageView, @NonNull ImageView star3ImageView,
      @NonNull ImageView star4ImageView, @NonNull ImageView star5ImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.button = button;
    this.editText = editText;
    this.star1ImageView = star1ImageView;
    this.star2ImageView = star2ImageView;
    this.star3ImageView = star3ImageView;
    this.star4ImageView = star4ImageView;
    this.star5ImageView = star5ImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the eight child views in a fixed order, avatar first and star5 last, so when several
   * are absent the error names the earliest one in that order.
   */
  @NonNull
  public static ComponentStreamRatingRequestCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found; the constructor is reached only when all eight lookups succeeded.
    missingId: {
      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.star1ImageView;
      ImageView star1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star1ImageView == null) {
        break missingId;
      }

      id = R.id.star2ImageView;
      ImageView star2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star2ImageView == null) {
        break missingId;
      }

      id = R.id.star3ImageView;
      ImageView star3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star3ImageView == null) {
        break missingId;
      }

      id = R.id.star4ImageView;
      ImageView star4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star4ImageView == null) {
        break missingId;
      }

      id = R.id.star5ImageView;
      ImageView star5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (star5ImageView == null) {
        break missingId;
      }

      return new ComponentStreamRatingRequestCellBinding(rootView, avatarImageView, button, editText,
          star1ImageView, star2ImageView, star3ImageView, star4ImageView, star5ImageView);
    }
    // Turns the numeric ID into its resource name so the exception text names the missing view,
    // and reports the failure as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentStreamRatingRequestCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's views are inflated straight into it and the
    // binding is then built with the parent as its root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // rather than the view this call returns.
    inflater.inflate(R.layout.component_stream_rating_request_cell, parent);
    return bind(parent);
  }
}
