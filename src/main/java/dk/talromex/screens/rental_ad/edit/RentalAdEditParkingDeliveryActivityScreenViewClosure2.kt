/*
 * Lays out the scrolling body of the parking and delivery editing screen once contents exist. The
 * factory returns a composable lambda that takes the scaffold's box scope, its inner padding and a
 * state type that exposes contents directly. It forwards them to a single body instance. The body
 * renders the location section followed by the delivery section, both drawn by member functions of
 * the activity.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

/**
 * Scrollable body of the parking and delivery screen with its location and delivery sections.
 */
internal class RentalAdEditParkingDeliveryActivityScreenViewClosure2Body(
    private val scrollState: ScrollState,
    private val activity: RentalAdEditParkingDeliveryActivity,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdEditParkingDeliveryScreenContents>,
    ) {
        // No null check is needed here, unlike the top bar, because this state type holds contents
        // rather than an optional lookup.
        val rentalAdEditParkingDelivery = screenStateWithContents.contents.rentalAdEditParkingDelivery

        // Modifier order matters: the background comes before the padding, so it also fills the
        // area under the scaffold's bars, and scrolling applies only inside the padded region.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .padding(paddingValues = innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            activity.LocationSection(
                section = rentalAdEditParkingDelivery.locationSection,
            )

            activity.DeliverySection(
                section = rentalAdEditParkingDelivery.deliverySection,
            )
        }
    }
}

internal fun RentalAdEditParkingDeliveryActivityScreenViewClosure2(scrollState: ScrollState, activity: RentalAdEditParkingDeliveryActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdEditParkingDeliveryScreenContents>) -> Unit {
    val body = RentalAdEditParkingDeliveryActivityScreenViewClosure2Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
