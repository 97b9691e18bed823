/*
 * Appends text to a SpannableStringBuilder, colored from a color resource, optionally on its own
 * line and at an absolute size.
 */
package dk.talromex.utils.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat

fun SpannableStringBuilder.append(context: Context, text: CharSequence, @ColorRes textColor: Int) {
    val start = length
    append(text)
    // The span covers only the appended text, starting at the old length; INCLUSIVE_EXCLUSIVE lets
    // text later inserted at its start take the color.
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.appendLine(context: Context, text: CharSequence, @ColorRes textColor: Int, @Dimension textSize: Int) {
    var start = length
    // A newline is added only when the builder already has content, and start moves past it so the
    // spans skip the newline; an old length of 5 puts the spans from 6.
    if (start != 0) {
        append("\n")
        start++
    }
    append(text)
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // The size is in pixels, as the one-argument AbsoluteSizeSpan takes it.
    setSpan(AbsoluteSizeSpan(textSize), start, start + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
