/*
 * Builds two text lines for the time field: a fixed "when" label, then the picked time or the add
 * prompt when none is set. The bold style swaps between them: with no time the label is
 * emphasized, and once a time exists the value is.
 */
package dk.talromex.screens.datetimes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.material3.Text

internal fun MultiDateSingleTimePickerActivityScreenViewClosure2x1x2(
    content: MultiDateSingleTimePickerScreenContents,
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = L10n.DateAndTimeIntervalPicker.Time.`when`,
        style = if (content.time == null) {
            TalroMexTheme.typography.bodyMStrong
        } else {
            TalroMexTheme.typography.bodyS
        },
    )
    Text(
        text = content.time?.toPresentationString(FormattingSize.SMALL, content.dateAndTimeLocale) ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add,
        style = if (content.time == null) {
            // Mirrors the label's choice, so exactly one of the two lines uses the strong style.
            TalroMexTheme.typography.bodyS
        } else {
            TalroMexTheme.typography.bodyMStrong
        },
    )
}
