/*
 * Fixed values shared by the image cropping and image storage helpers.
 */
package dk.talromex.utils.extensions

object CameraConstants {
    const val CROP_IMAGE_REQUEST_CODE = 993
    const val IMAGES_FILES_DIR = "images"
}
