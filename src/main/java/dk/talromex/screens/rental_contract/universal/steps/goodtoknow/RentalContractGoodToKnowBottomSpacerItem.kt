/*
 * Supplies a blank vertical gap of the theme's spacing4 height as one lazy-list item.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens

/**
 * The LazyItemScope receiver means this lambda can only be invoked as the content of a lazy list
 * item.
 */
internal val RentalContractGoodToKnowBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(SpacingTokens.spacing4))

}
