/*
 * Declares the single injection hook the activity component offers for
 * FullScreenImagePagerActivity.
 */
package dk.talromex.screens.image;

public interface FullScreenImagePagerActivity_GeneratedInjector {
  void injectFullScreenImagePagerActivity(FullScreenImagePagerActivity fullScreenImagePagerActivity);
}
