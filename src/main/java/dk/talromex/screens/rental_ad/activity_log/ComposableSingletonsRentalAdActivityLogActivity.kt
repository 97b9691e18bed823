/*
 * Holds one reusable composable that fills a lazy list item with blank vertical space, sized by
 * the theme's spacing6 token.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.SpacingTokens

object ComposableSingletonsRentalAdActivityLogActivityKt {
    /**
     * As a LazyItemScope extension, it can only be called within lazy list item content.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing6))
    }
}
