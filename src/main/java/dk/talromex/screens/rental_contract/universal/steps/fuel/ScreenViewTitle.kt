/*
 * Fills the top app bar's title slot with the fuel contract title taken from the captured
 * contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class ScreenViewTitleBody(
    private val contents: RentalContractFuelScreenContents?,
) {
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarTitleScope) {
        // While contents is null the title slot stays empty. The contents are captured when the
        // body is built, so a title appears only through a new body built with non-null contents.
        if (contents != null) {
            topAppBarScope.TopAppBarTitle(contents.rentalContractFuel.title)
        }
    }
}

internal fun ScreenViewTitle(contents: RentalContractFuelScreenContents?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = ScreenViewTitleBody(contents)
    return { p1 -> body(p1) }
}
