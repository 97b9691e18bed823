package dk.talromex.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Function forms of [selectableDrawable] and [selectableDrawableBorderless], the press feedback
 * that clickable views and cells set as their foreground.
 */
fun Context.getSelectableDrawable(): Drawable? = selectableDrawable

fun Context.getSelectableDrawableBorderless(): Drawable? = selectableDrawableBorderless

@JvmName("selectableDrawableOf")
fun getSelectableDrawable(context: Context): Drawable? = context.selectableDrawable

@JvmName("selectableDrawableBorderlessOf")
fun getSelectableDrawableBorderless(context: Context): Drawable? = context.selectableDrawableBorderless
