/*
 * Declares the one method that injects fields into a StreamPictureActivity.
 */
package dk.talromex.screens.stream;

public interface StreamPictureActivity_GeneratedInjector {
  void injectStreamPictureActivity(StreamPictureActivity streamPictureActivity);
}
