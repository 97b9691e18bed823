/*
 * Provides selectable-feedback drawables for a Context: one from a fixed drawable resource, and
 * one resolved from the current theme's borderless selectable-background attribute.
 */
package dk.talromex.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import dk.talromex.components.R

val Context.selectableDrawable: Drawable?
    get() = ContextCompat.getDrawable(this, R.drawable.foreground_selectable)

val Context.selectableDrawableBorderless: Drawable?
    get() = resolveDrawableAttribute(androidx.appcompat.R.attr.selectableItemBackgroundBorderless)

fun Context.resolveDrawableAttribute(@AttrRes drawableResId: Int): Drawable? {
    val typedValue = TypedValue()
    // resolveRefs set to true follows attribute references down to a final resource id, which is
    // then loaded, so the result depends on this Context's theme.
    theme.resolveAttribute(drawableResId, typedValue, true)
    return ContextCompat.getDrawable(this, typedValue.resourceId)
}
