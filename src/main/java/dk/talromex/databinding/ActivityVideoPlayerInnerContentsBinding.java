/*
 * Wraps the video-player layout, whose only view is a media3 PlayerView. That view serves both as
 * the root and as the playerView field, so the two references always point to the same object.
 * Each binding is created through bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ActivityVideoPlayerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private ActivityVideoPlayerInnerContentsBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the PlayerView itself comes back. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_video_player_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerInnerContentsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the player view, so a root of any other type throws ClassCastException.
    PlayerView playerView = (PlayerView) rootView;

    return new ActivityVideoPlayerInnerContentsBinding((PlayerView) rootView, playerView);
  }
}
