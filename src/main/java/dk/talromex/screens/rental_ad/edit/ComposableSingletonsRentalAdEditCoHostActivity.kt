/*
 * Holds one lazy-list item lambda that adds a Spacer of SpacingTokens.spacing5 height; as a val on
 * an object it is created once, so every read gets the same instance.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("ktlint")
internal object ComposableSingletonsRentalAdEditCoHostActivity {
    //region coHostSpacing5
    internal val `lambda$-1090247150`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing5,
              ),
          )
    }
    // endregion coHostSpacing5
}
