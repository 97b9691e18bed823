/*
 * Holds a single LazyItemScope lambda that inserts a Spacer of SpacingTokens.spacing5 height;
 * being a val on an object, it is built once and shared by every read.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("ktlint")
internal object ComposableSingletonsRentalAdEditCoHostsActivity {
    //region coHostsSpacing5
    internal val `lambda$-429814222`: @Composable LazyItemScope.() -> Unit = {
          Spacer(
              modifier =
              Modifier.height(
                  height = SpacingTokens.spacing5,
              ),
          )
    }
    // endregion coHostsSpacing5
}
