/*
 * Resolve a color resource to its int value from whatever holds a context. Each overload goes
 * through ContextCompat.getColor, so the lookup matches across API levels.
 */
package dk.talromex.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun View.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this.context, colorRes)

fun Activity.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * requireContext throws if the fragment is not attached, so only call this while it is.
 */
fun Fragment.color(@ColorRes colorRes: Int): Int =
        ContextCompat.getColor(this.requireContext(), colorRes)
