package dk.talromex.components.assets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Gets the asset as a drawable.
 *
 * NOTE: The asset needs to be a drawable
 */
public fun Asset.getDrawable(context: Context): Drawable =
    requireNotNull(ContextCompat.getDrawable(context, drawableResId))

/**
 * Gets the asset as drawable with a tint color.
 */
public fun Asset.getDrawableWithTintColor(context: Context, tintColor: Int): Drawable =
    getDrawable(context).withTintColor(tintColor)

/**
 * Gets the asset as drawable with a tint color from a resource ID.
 */
public fun Asset.getDrawableWithTintColorRes(context: Context, @ColorRes tintColorRes: Int): Drawable =
    getDrawableWithTintColor(context, ContextCompat.getColor(context, tintColorRes))

/**
 * Gets the asset as drawable with a specific size.
 */
public fun Asset.getResizedDrawable(context: Context, width: Int, height: Int): Drawable {
    // The cast throws ClassCastException when the resource is not a bitmap, such as a vector or
    // shape drawable.
    val originalDrawable = getDrawable(context) as BitmapDrawable
    val originalBitmap: Bitmap = originalDrawable.bitmap
    // Filtering smooths the scaled pixels. A width or height of zero or less makes
    // createScaledBitmap throw.
    val resizedBitmap: Bitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
    return BitmapDrawable(context.resources, resizedBitmap)
}

/**
 * Applies a tint color to the drawable.
 */
public fun Drawable.withTintColor(tintColor: Int): Drawable {
    // The tint is applied to the wrapper, so callers must use the returned drawable, not the
    // receiver. Wrapping does not copy, so the wrapper is mutated first to keep the tint out of
    // any constant state shared with other drawables.
    val wrappedDrawable: Drawable = DrawableCompat.wrap(this).mutate()
    wrappedDrawable.setTint(tintColor)
    return wrappedDrawable
}

/**
 * Applies a tint color to the drawable from color resource id.
 */
public fun Drawable.withTintColorRes(context: Context, @ColorRes tintColorRes: Int): Drawable =
    withTintColor(ContextCompat.getColor(context, tintColorRes))
