/*
 * Stores the review-contract top app bar title as one column-scoped composable lambda that shows
 * the localized screen title.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n

object ComposableSingletonsRentalContractReviewContractScreenView {
    internal val title: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(
            text = L10n.Rental.Contract.Steps.ReviewContract.title,
        )
    }
}
