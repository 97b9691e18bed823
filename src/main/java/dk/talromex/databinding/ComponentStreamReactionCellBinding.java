/*
 * Binds a reaction cell made of an avatar image and a reaction image under a shared root. bind
 * looks both up by ID and throws naming the first one absent. inflate adds the layout's views into
 * the given parent and binds against that parent, so getRoot returns the parent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import java.util.Objects;

public final class ComponentStreamReactionCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final ImageView reactionImageView;

  private ComponentStreamReactionCellBinding(@NonNull View rootView,
      @NonNull RoundedCornersImageView avatarImageView, @NonNull ImageView reactionImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.reactionImageView = reactionImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStreamReactionCellBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's ID, which is then
    // resolved to its resource name for the exception; the avatar is checked before the reaction
    // image.
    missingId: {
      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.reactionImageView;
      ImageView reactionImageView = ViewBindings.findChildViewById(rootView, id);
      if (reactionImageView == null) {
        break missingId;
      }

      return new ComponentStreamReactionCellBinding(rootView, avatarImageView, reactionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentStreamReactionCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views go straight into it and it becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_stream_reaction_cell, parent);
    return bind(parent);
  }
}
