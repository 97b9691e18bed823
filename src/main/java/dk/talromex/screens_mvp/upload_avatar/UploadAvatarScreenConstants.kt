/*
 * Holds the request code linking the picture-flow launch to its result.
 */
package dk.talromex.screens_mvp.upload_avatar

object UploadAvatarScreenConstants {
    const val REQUEST_CODE_AVATAR_PICTURE = 2323
}
