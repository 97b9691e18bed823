// Stand-in for the uCrop library's crop screen (see UCrop.kt): crops without asking, as described
// there.
package com.yalantis.ucrop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        val cropped = try {
            val source = contentResolver.openInputStream(intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!)
                .use { BitmapFactory.decodeStream(it) }!!
            val ratio = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f) / intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
            val width = min(source.width.toFloat(), source.height * ratio).roundToInt()
            val height = (width / ratio).roundToInt()
            val area = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            val scale = min(1f, min(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, width) / width.toFloat(), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, height) / height.toFloat()))
            Bitmap.createScaledBitmap(area, (width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1), true)
        } catch (e: Exception) {
            null
        }
        val written = cropped != null && output != null &&
            contentResolver.openOutputStream(output)?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) } == true
        // The result is the request intent itself, so it carries the output uri but none of the
        // cropped width, height, offsets or aspect ratio that uCrop adds.
        setResult(if (written) RESULT_OK else UCrop.RESULT_ERROR, intent)
        finish()
    }

    companion object {
        const val NONE = 0
        const val ALL = 3
    }
}
