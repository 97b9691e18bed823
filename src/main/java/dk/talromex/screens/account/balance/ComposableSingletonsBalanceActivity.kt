/*
 * Holds reusable composable lambdas for the balance screen: a vertical spacer for lazy-list items
 * and the top app bar title.
 */
package dk.talromex.screens.account.balance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * The LazyItemScope receiver means this runs as a lazy-list item; it adds only spacing5 of
 * vertical space.
 */
internal val balanceSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
}

internal val balanceTopAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
    TopAppBarTitle(text = L10n.Statistics.title)
}
