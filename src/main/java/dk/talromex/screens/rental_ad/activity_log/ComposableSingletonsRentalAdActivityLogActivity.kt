package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.ui.Modifier as i_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope as b_2
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.SpacingTokens

object ComposableSingletonsRentalAdActivityLogActivityKt {
    internal val `lambda-1`: @Composable b_2.() -> Unit = {
        // Draws a spacer sized by the spacing6 token.
        Spacer(i_2.height(SpacingTokens.spacing6))
    }
}
