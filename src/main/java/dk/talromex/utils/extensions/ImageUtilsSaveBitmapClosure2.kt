package dk.talromex.utils.extensions

import kotlinx.coroutines.CoroutineScope as M_2
import android.graphics.Bitmap
import java.io.File
import okio.Okio as w_2

internal class ImageUtilsSaveBitmapClosure2(
    private val imageFilePath: String,
    private val imageBitmap: Bitmap
) : suspend (M_2) -> Unit {

    override suspend fun invoke(scope: M_2) {
        // Writes the bitmap as JPEG at quality 90, replacing any file already at this path.
        w_2.c(w_2.i(File(imageFilePath))).use {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it.S0())
        }
    }
}
