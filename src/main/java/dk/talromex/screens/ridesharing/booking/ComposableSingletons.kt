/*
 * Holds two composable lambdas as shared single instances, one drawing the DeleteBooking
 * confirmation title and one its body text.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import androidx.compose.material3.Text

object ComposableSingletons {

    object BookingDetailActivityKt {

        internal val lambda1: @Composable () -> Unit = {
            Title(L10n.Ride.Detail.DeleteBooking.Confirmation.title)
        }

        /**
         * The body uses Material 3 Text with the theme's bodyM style, while the title goes through
         * the Title composable.
         */
        internal val lambda2: @Composable () -> Unit = {
            Text(
                L10n.Ride.Detail.DeleteBooking.Confirmation.body,
                style = TalroMexTheme.typography.bodyM,
            )
        }

    }
}
