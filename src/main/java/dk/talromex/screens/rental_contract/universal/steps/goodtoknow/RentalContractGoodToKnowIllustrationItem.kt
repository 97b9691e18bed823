/*
 * Builds the lazy-list item that pairs the good-to-know illustration asset with its localized
 * description in an IllustrationTextCell.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.utils.L10n

/**
 * Arguments are positional, so the null goes to IllustrationTextCell's second parameter.
 */
internal val RentalContractGoodToKnowIllustrationItem: @Composable LazyItemScope.() -> Unit = {
    IllustrationTextCell(
        Assets.Rental.Contract.goodToKnow,
        null,
        L10n.Rental.Contract.Steps.GoodToKnow.description
    )

}
