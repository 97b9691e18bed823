/*
 * Lets the activity's inject() hand itself to its component for member injection.
 */
package dk.talromex.screens_mvp.upload_avatar;

public interface UploadAvatarActivity_GeneratedInjector {
  void injectUploadAvatarActivity(UploadAvatarActivity uploadAvatarActivity);
}
