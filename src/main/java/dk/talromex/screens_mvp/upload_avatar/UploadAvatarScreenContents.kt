/*
 * Screen contents: the chosen picture file path, or null before one is picked.
 */
package dk.talromex.screens_mvp.upload_avatar

data class UploadAvatarScreenContents(val avatarPictureFilePath: String?)
