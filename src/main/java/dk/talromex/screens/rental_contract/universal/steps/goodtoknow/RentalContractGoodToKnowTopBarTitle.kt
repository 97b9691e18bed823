/*
 * Provides the localized good-to-know step title for the top app bar.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * The TopAppBarTitleScope receiver means it can only be called where that scope is supplied.
 */
internal val RentalContractGoodToKnowTopBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(
        text = L10n.Rental.Contract.Steps.GoodToKnow.title
    )

}
