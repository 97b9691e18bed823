/*
 * Small View and LayoutParams helpers: hit-testing a point against a view's bounds, choosing the
 * dark-mode source, setting a background color from a hex string with a fallback, and setting
 * fixed or wrap-content sizes in chainable form.
 */
package dk.talromex.utils.extensions

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.domain.featureflag.FeatureFlagProvider

/**
 * Method to determine if a given coordinate within the [Window] of an [Activity] is within this [View]
 */
fun View.containsScreenPixel(screenX: Float, screenY: Float): Boolean {
    // Edges count as inside; the point is compared against x and y, the view's position with
    // translation applied.
    return screenX >= x && screenX <= x + width && screenY >= y && screenY <= y + height
}

/**
 * In the layout editor preview the flag provider is not used; the night bit of the configuration's
 * uiMode decides instead.
 */
val View.legacyDarkModeEnabled: Boolean
    get() = if (isInEditMode) {
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        nightMode == Configuration.UI_MODE_NIGHT_YES
    } else FeatureFlagProvider.legacyDarkModeEnabled

fun View.loadSafeBackgroundColorHex(backgroundColorHex: String?) {
    setBackgroundColor(
        try {
            // Any exception from parsing, such as for a malformed string, falls back to the
            // gm_blue80 color.
            Color.parseColor(backgroundColorHex)
        } catch (e: Exception) {
            context.color(R.color.gm_blue80)
        },
    )
}

fun View.setHeightInPixels(heightInPixels: Int) {
    // Reassigning layoutParams, not just mutating them, makes the view request a new layout with
    // the new height.
    layoutParams = layoutParams.apply {
        height = heightInPixels
    }
}

/**
 * These helpers return the same params object through apply, so calls can be chained.
 */
fun ViewGroup.LayoutParams.withFixedSize(fixedWidth: Int, fixedHeight: Int) = apply {
    this.width = fixedWidth
    this.height = fixedHeight
}

fun ViewGroup.LayoutParams.withFixedWidth(fixedWidth: Int) = apply {
    this.width = fixedWidth
}

fun ViewGroup.LayoutParams.withWrapContent() = apply {
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
}
