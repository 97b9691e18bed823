/*
 * Holds three lazy-list spacer lambdas with different heights, spacing5, spacing1 and spacing4
 * from SpacingTokens. Each is a val on one object, so it is built once and shared on every read.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("ktlint")
internal object ComposableSingletonsRentalAdEditDeliveryRadiusActivity {
    /**
     * Gap of spacing5 height, the same token the co-host screens use.
     */
    internal val `lambda$-1348284974`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing5,
              ),
          )
    }
    /**
     * Gap of spacing1 height; only the token differs from the other two lambdas.
     */
    internal val `lambda$-1164058846`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing1,
              ),
          )
    }
    /**
     * Gap of spacing4 height, kept separate from the spacing5 lambda even though it has the same
     * shape.
     */
    internal val `lambda$-307440542`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing4,
              ),
          )
    }
}
