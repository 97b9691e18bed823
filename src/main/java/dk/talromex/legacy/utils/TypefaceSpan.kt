package dk.talromex.legacy.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat

/**
 * Paints the spanned text with the font resource [typefaceResId]; a font that can't be loaded
 * leaves the paint's own typeface in place.
 */
class TypefaceSpan(context: Context, typefaceResId: Int) : MetricAffectingSpan() {
    private val typeface: Typeface? = ResourcesCompat.getFont(context, typefaceResId)

    override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = apply(textPaint)

    private fun apply(textPaint: TextPaint) {
        typeface?.let { textPaint.typeface = it }
    }
}
