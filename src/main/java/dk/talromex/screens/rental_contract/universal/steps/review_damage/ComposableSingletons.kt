/*
 * Holds six fixed composable lambdas for the review-damage step as properties of one internal
 * object, so each lambda is created once and then reused instead of being rebuilt. None of them
 * captures state; each only shows localized text, an asset or a fixed spacing. Their receiver
 * types fix where each can be used: one in a ColumnScope, one with no receiver and four in a
 * LazyItemScope.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

internal object `ComposableSingletons$RentalContractReviewDamageActivityKt` {
    val `lambda$-276568528`: @Composable ColumnScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.ReviewDamage.title)
    }
    val `lambda$-458859763`: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Steps.ReviewDamage.Existing.readDescription)
    }
    /**
     * Shown in place of the damage entries when there are no existing damages.
     */
    val `lambda$1232590751`: @Composable LazyItemScope.() -> Unit = {
        TextCell(L10n.Rental.Contract.Steps.ReviewDamage.Existing.noExistingDamages)
    }
    val `lambda$1608208179`: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Rental.Contract.Steps.ReviewDamage.Existing.title)
    }
    /**
     * Adds a fixed vertical gap of spacing5 as its own list item.
     */
    val `lambda$-1591932684`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing5))
    }
    val `lambda$-110964229`: @Composable LazyItemScope.() -> Unit = {
        IllustrationTextCell(
            Assets.Rental.Contract.reviewDamage,
            null,
            L10n.Rental.Contract.Steps.ReviewDamage.Illustration.description,
        )
    }
}
