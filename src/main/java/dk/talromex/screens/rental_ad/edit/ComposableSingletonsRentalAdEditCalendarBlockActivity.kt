/*
 * Holds four composable lambdas for the calendar block editor: one ColumnScope title showing the
 * all-day unavailable label, and three BoxScope buttons. Each is a val on one object, so it is
 * built once and reused on every read.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ktlint")
internal object ComposableSingletonsRentalAdEditCalendarBlockActivity {
    /**
     * The label text comes from L10n, so it follows the app's localized strings rather than a
     * fixed literal.
     */
    internal val `lambda$353875802`: @Composable ColumnScope.() -> Unit = {
          Title(
              text = L10n.RentalAd.OwnerCalendar.Event.Create.Unavailable.allDay,
          )
    }

    /**
     * A small secondary button with the shared change label, coloured by ButtonDefaults with the
     * blue secondary style; null is passed as onClick, so no handler is supplied here.
     */
    internal val `lambda$-537909896`: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue
            ),
            onClick = null,
        )
    }

    /**
     * Same body as the button above, so any change to its style or label must be made in all three
     * copies.
     */
    internal val `lambda$-2064757229`: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue
            ),
            onClick = null,
        )
    }

    /**
     * Third identical copy of the change button, kept as its own instance.
     */
    internal val `lambda$1725083886`: @Composable BoxScope.() -> Unit = {
        SecondaryXsButton(
            text = L10n.Shared.change,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue
            ),
            onClick = null,
        )
    }
}
