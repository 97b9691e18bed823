/*
 * Provides one lazy-list item that adds a fixed vertical gap of SpacingTokens.spacing5; as a val
 * on an object, the same lambda instance is reused on every access.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens

import androidx.compose.foundation.lazy.LazyItemScope

internal object RentalContractUnlockExtraActivityLambdas {
  /**
   * Because it is a LazyItemScope extension, it can be passed straight in as the content of a
   * LazyColumn item.
   */
  val spacerContentLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.height(SpacingTokens.spacing5),
    )
  }
}
