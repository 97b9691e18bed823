/*
 * Provides two composable slots for the key-return step: one draws the key-return illustration in
 * a lazy list item, the other sets the localized key-return title in the top app bar.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

@Composable
internal fun keyReturnIllustrationContent(itemScope: LazyItemScope) {
  // Passes only the illustration and leaves both other arguments null.
  IllustrationTextCell(
    Assets.Rental.Contract.keyReturn,
    null,
    null,
  )
}

@Composable
internal fun keyReturnTitleContent(rowScope: TopAppBarTitleScope) {
  rowScope.TopAppBarTitle(
    L10n.Rental.Contract.Steps.KeyReturn.title,
  )
}
