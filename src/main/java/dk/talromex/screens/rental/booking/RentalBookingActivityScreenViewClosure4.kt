/*
 * Chooses the padding modifier for the booking screen content from the given inner padding values
 * and from whether the model has a map.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object RentalBookingActivityScreenViewClosure4Body {
    @Composable
    operator fun invoke(contents: RentalBookingScreenContents, innerPaddingModifier: PaddingValues): Modifier {
        // Without a map the content takes the full inner padding; with one only the bottom padding.
        return if (contents.model.map == null) {
            Modifier.padding(innerPaddingModifier)
        } else {
            // In the map case the top, start and end insets are dropped, and only the computed
            // bottom inset is applied.
            Modifier.padding(bottom = innerPaddingModifier.calculateBottomPadding())
        }
    }
}

internal val RentalBookingActivityScreenViewClosure4: @Composable (RentalBookingScreenContents, PaddingValues) -> Modifier = { p1, p2 -> RentalBookingActivityScreenViewClosure4Body(p1, p2) }
