/*
 * Builds styled CharSequences for display: a paragraph list becomes one spanned text with bold
 * titles and either bullet items or spaced body text. Paragraph content is dispatched on its kind,
 * and titles and bullet items go through appendWithSpanned so each span covers only the newly
 * added text. Smaller helpers name a country from its ISO code and test whether text fits on one
 * line of a TextView.
 */
package dk.talromex.utils.extensions

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.widget.TextView
import dk.talromex.R
import dk.talromex.components.domain.model.Paragraph
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Makes a full formatted string from this list of paragraphs
 * Renders bullet lists, bolding the title and spacing the paragraphs
 */
fun List<Paragraph>.formattedString(context: Context) =
    SpannableString(
        SpannableStringBuilder()
            .also { builder ->
                forEach { paragraph ->
                    paragraph.title?.let {
                        // The bold span covers only the title; the newline after it is appended
                        // unstyled.
                        builder.appendWithSpanned(it, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append("\n")
                    }
                    builder.append(paragraph.content.formattedString(context))
                    // Two newlines separate paragraphs, with none after the last one.
                    if (paragraph != this.last()) builder.append("\n\n")
                }
            },
    )

/*
* Extensions
*/

fun Paragraph.Content.formattedString(context: Context): CharSequence =
    when (this) {
        is Paragraph.Content.BulletList -> listItems.toBulletList(context.resources.getDimensionPixelSize(R.dimen.bullet_text_gap_width))
        is Paragraph.Content.Body -> body.spaceParagraphs()
    }

/**
 * Each item is one line with its own bullet, the text [gapWidth] pixels from the bullet.
 */
fun List<String>.toBulletList(gapWidth: Int): CharSequence =
    SpannableStringBuilder().also { builder ->
        forEachIndexed { index, item ->
            if (index > 0) builder.append("\n")
            // Each item gets its own BulletSpan, so every line draws a bullet; the newline before
            // an item stays outside its span.
            builder.appendWithSpanned(item, BulletSpan(gapWidth), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

/**
 * The span runs from the length before the append to the length after it, so an empty text yields
 * an empty span.
 */
private fun SpannableStringBuilder.appendWithSpanned(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder {
    val start = length
    append(text)
    setSpan(what, start, length, flags)
    return this
}

/**
 * Pairs the default locale's language with this string as the country, so the name comes in the
 * user's language; "DK" under English gives Denmark.
 */
fun String.getLocalizedCountryFromISO(): String {
    return Locale(Locale.getDefault().language, this).displayCountry
}

fun String.spaceParagraphs(): SpannableString {
    // Every newline is doubled, and the second newline of each pair is shrunk to 8 dp so the
    // paragraph gap is smaller than a full blank line; "a\nb" becomes "a\n\nb" with the span on
    // index 2.
    val spacedText = replace("\n", "\n\n")
    val spannable = SpannableString(spacedText)

    val pattern: Pattern = Pattern.compile("\n\n")
    val matcher: Matcher = pattern.matcher(spacedText)
    while (matcher.find()) {
        spannable.setSpan(AbsoluteSizeSpan(8, true), matcher.start() + 1, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * Measures the text with this view's paint against the view's width; a text exactly as wide as the
 * view counts as not fitting.
 */
fun TextView.willTextFitInWidthSingleLine(text: String): Boolean {
    val bounds = Rect()
        .also { paint.getTextBounds(text, 0, text.length, it) }
    return bounds.width() < width
}
