/*
 * Builds the scrollable body of the extra-driver rental details screen as a composable lambda for
 * the screen scaffold. The factory function captures the scroll state and the activity in a body
 * object and returns a lambda that forwards the scaffold scope, padding and screen state to it.
 * The body reads the contents from the state and stacks the activity's notice, section title and
 * driver field views in a scrolling column. It then shows the bottom sheet from the same contents.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * The scroll state is passed in rather than created here, so the caller owns the scroll position
 * across recompositions.
 */
internal class RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalBookingRentalDetailsExtraDriverActivity
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsExtraDriverScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Background comes before padding, so it also fills the inset area. Padding comes before
        // verticalScroll, so the insets stay fixed while the content scrolls inside them.
        val modifierCompanion = Modifier
        // Full-width, scrollable column on the plain background, inset by the scaffold padding
        val modifier = modifierCompanion
            .fillMaxWidth()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .verticalScroll(scrollState)
        // The call order sets the on-screen order from top to bottom.
        Column(modifier) {
            activity.ExtraDriverNoticeView(contents)
            SectionTitle(L10n.Rental.Booking.YourRental.ExtraDriver.Information.title)
            activity.ExtraDriverNameView(contents)
            activity.ExtraDriverAgeView(contents)
            activity.ExtraDriverLicenseNumberView(contents)
            activity.ExtraDriverLicenseIssueDateView(contents)
            Spacer(modifierCompanion.height(SpacingTokens.spacing6))
        }
        // The sheet is emitted after the column, so it is not part of the scrolled content.
        activity.BottomSheet(contents.bottomSheetContent)
    }
}

internal fun RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalBookingRentalDetailsExtraDriverActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsExtraDriverScreenContents>) -> Unit {
    val body = RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
