/*
 * Starts a crop of an image and gives the crop a place in app storage. The activity launches the
 * uCrop screen with the aspect ratio for the crop mode. The result comes back to that activity
 * under CameraConstants.CROP_IMAGE_REQUEST_CODE. The cropped file is kept at most 1920 by 1080.
 */
package dk.talromex.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.utils.L10n
import java.io.File

/**
 * The caller supplies croppedImageUri as the output target. The cropped image is only ready after
 * the crop screen returns, not when this function returns.
 */
fun AppCompatActivity.cropImage(sourceImageUri: Uri, croppedImageUri: Uri, cropMode: CropMode) {
    val options = UCrop.Options()
    options.setToolbarTitle(L10n.Shared.Crop.title)
    options.setAllowedGestures(
            UCropActivity.ALL,
            UCropActivity.ALL,
            UCropActivity.NONE
    )

    // Only SELFIE gets the round dimmed overlay. SELFIE_OVERLAY shares its 1 by 1 ratio but keeps
    // the default rectangular one.
    options.setCircleDimmedLayer(cropMode == CropMode.SELFIE)
    // The bottom controls are hidden, so the user can't switch the ratio chosen below.
    options.setHideBottomControls(true)

    // Aspect ratio is width by height: 1 by 1 for selfies, 3 by 2 for cards and THREE_TWO, 8 by 5 for EIGHT_FIVE.
    val crop = UCrop.of(sourceImageUri, croppedImageUri)
            .withOptions(options)
            .withAspectRatio(
                    when (cropMode) {
                        CropMode.SELFIE, CropMode.SELFIE_OVERLAY -> 1f
                        CropMode.CARD_OVERLAY, CropMode.THREE_TWO -> 3f
                        CropMode.EIGHT_FIVE -> 8f
                        CropMode.NONE -> TODO("Cropping should not be called in this case")
                    },
                    when (cropMode) {
                        CropMode.SELFIE, CropMode.SELFIE_OVERLAY -> 1f
                        CropMode.CARD_OVERLAY, CropMode.THREE_TWO -> 2f
                        CropMode.EIGHT_FIVE -> 5f
                        CropMode.NONE -> TODO("Cropping should not be called in this case")
                    })
            .withMaxResultSize(1920, 1080)

    // Let the UCrop package read and write the cropped image target
    grantUriPermission(
            UCropActivity::class.java.`package`?.name,
            croppedImageUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
    )

    // The result arrives in onActivityResult with this request code, so the handler must match the
    // same constant.
    crop.start(this, CameraConstants.CROP_IMAGE_REQUEST_CODE)
}

@SuppressLint("SdCardPath")
fun Context.getOrCreateImagesDir(): File {
    // The directory sits under the app's private filesDir, so no storage permission is needed to
    // use it.
    val imagesDir = File(this.filesDir, CameraConstants.IMAGES_FILES_DIR)
    if (!imagesDir.exists()) {
        // The exists check lets repeat calls reuse the directory. Calling mkdirs also creates any
        // missing parent folders.
        imagesDir.mkdirs()
    }
    return imagesDir
}
