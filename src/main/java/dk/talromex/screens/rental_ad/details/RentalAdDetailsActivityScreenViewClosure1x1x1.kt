/*
 * Draws the top app bar title with the car's title once rental ad details are present, tinting its
 * background by an alpha held in state.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

import androidx.compose.foundation.background

import androidx.compose.material3.DividerDefaults

import androidx.compose.runtime.State

import androidx.compose.ui.Modifier

internal class RentalAdDetailsActivityScreenViewClosure1x1x1Body(
    private val rentalAdDetails: RentalAdDetails?,
    private val topAppBarAlphaDelegate: State<Float>,
) {
    @Composable
    operator fun invoke(scope: TopAppBarTitleScope) {
        val details: RentalAdDetails? = rentalAdDetails;
        if (details != null) {
            // The divider color keeps its channels but takes the state's alpha, so 0f gives a
            // transparent background and 1f the full divider color. Reading the state here
            // recomposes the title whenever the alpha changes.
            scope.TopAppBarTitle(details.car.title, Modifier.background(DividerDefaults.color.copy(topAppBarAlphaDelegate.value)));
        }
    }
}

internal fun RentalAdDetailsActivityScreenViewClosure1x1x1(rentalAdDetails: RentalAdDetails?, topAppBarAlphaDelegate: State<Float>): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalAdDetailsActivityScreenViewClosure1x1x1Body(rentalAdDetails, topAppBarAlphaDelegate)
    return { p1 -> body(p1) }
}
