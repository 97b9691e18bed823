/*
 * Draws the time row's label and value as two Text calls in a column, with the factory wrapping a
 * body that holds the screen contents. The two styles swap on whether a time is set. With no time,
 * the label is bodyMStrong and the add prompt is bodyS. With a time, the label becomes bodyS and
 * the formatted time bodyMStrong. The ColumnScope is accepted but not used.
 */
package dk.talromex.screens.datetimes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize

internal class DateAndTimePickerActivityScreenViewClosure2x1x2Body(
    private val contents: DateAndTimePickerScreenContents
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val s: String = L10n.DateAndTimeIntervalPicker.Time.`when`

        // The label is emphasized until a time has been picked, then the value is
        val ls = if (contents.time == null) TalroMexTheme.typography.bodyMStrong else TalroMexTheme.typography.bodyS

        Text(
            text = s,
            style = ls
        )

        // The time is formatted in SMALL size with the contents' locale and no time zone.
        val s2: String = contents.time?.toPresentationString(
            FormattingSize.SMALL,
            contents.dateAndTimeLocale
        ) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add

        val ls2 = if (contents.time == null) TalroMexTheme.typography.bodyS else TalroMexTheme.typography.bodyMStrong

        Text(
            text = s2,
            style = ls2
        )
    }

}

internal fun DateAndTimePickerActivityScreenViewClosure2x1x2(contents: DateAndTimePickerScreenContents): @Composable (ColumnScope) -> Unit {
    val body = DateAndTimePickerActivityScreenViewClosure2x1x2Body(contents)
    return { p1 -> body(p1) }
}
