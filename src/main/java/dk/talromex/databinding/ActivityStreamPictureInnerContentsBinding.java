/*
 * Builds typed references to the stream-picture layout: a ConstraintLayout root holding an
 * ImageView and a StreamPictureInputBar. Each inflate overload creates the view tree and passes
 * its root to bind. bind finds both children by id and throws if either is absent, so a binding it
 * returns always has all three references set. Apart from these references the class keeps no
 * state.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamPictureInputBar;

public final class ActivityStreamPictureInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView streamPictureImageView;

  @NonNull
  public final StreamPictureInputBar streamPictureInputBar;

  private ActivityStreamPictureInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView streamPictureImageView,
      @NonNull StreamPictureInputBar streamPictureInputBar) {
    this.rootView = rootView;
    this.streamPictureImageView = streamPictureImageView;
    this.streamPictureInputBar = streamPictureInputBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamPictureInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that inflate returns the layout's own root rather than
   * parent, which is the view bind expects, while parent still supplies the layout params. When
   * attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityStreamPictureInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_stream_picture_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamPictureInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.id.streamPictureImageView;
      ImageView streamPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (streamPictureImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.streamPictureInputBar;
      StreamPictureInputBar streamPictureInputBar = ViewBindings.findChildViewById(rootView, id);
      if (streamPictureInputBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityStreamPictureInnerContentsBinding((ConstraintLayout) rootView,
          streamPictureImageView, streamPictureInputBar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view, and it throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
