// Stand-in for the uCrop image-cropping library, which the registry doesn't serve: only the
// members the app calls. UCrop builds the request; UCropActivity does the crop itself (the largest
// centred area of the requested aspect ratio, scaled down to the maximum size) and answers with
// RESULT_OK, or RESULT_ERROR when the image can't be read or written.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private val extras = Bundle()

    fun withOptions(options: Options): UCrop = apply { extras.putAll(options.bundle) }

    fun withAspectRatio(x: Float, y: Float): UCrop = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop = apply {
        extras.putInt(EXTRA_MAX_SIZE_X, width)
        extras.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    fun start(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtras(extras)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
        activity.startActivityForResult(intent, requestCode)
    }

    class Options {
        internal val bundle = Bundle()

        fun setToolbarTitle(title: String?) = bundle.putString(EXTRA_TOOLBAR_TITLE, title)

        fun setAllowedGestures(scale: Int, rotate: Int, aspectRatio: Int) =
            bundle.putIntArray(EXTRA_ALLOWED_GESTURES, intArrayOf(scale, rotate, aspectRatio))

        fun setCircleDimmedLayer(circle: Boolean) = bundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle)

        fun setHideBottomControls(hide: Boolean) = bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide)
    }

    companion object {
        const val RESULT_ERROR = 96
        internal const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        internal const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        internal const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        internal const val EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY"
        internal const val EXTRA_TOOLBAR_TITLE = "com.yalantis.ucrop.UcropToolbarTitleText"
        internal const val EXTRA_ALLOWED_GESTURES = "com.yalantis.ucrop.AllowedGestures"
        internal const val EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer"
        internal const val EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)
    }
}
