/*
 * Contract the activity component implements so that inject() can populate a VideoPlayerActivity.
 */
package dk.talromex.screens_mvp.video_player;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
