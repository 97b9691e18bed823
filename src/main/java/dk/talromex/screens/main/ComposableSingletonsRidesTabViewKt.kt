package dk.talromex.screens.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens

/**
 * The rides list's fixed items around the headers: a spacer above them, of the height of the
 * coloured strip the list draws behind its top, and one below them.
 */
internal object ComposableSingletonsRidesTabViewKt {
    val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(SpacingTokens.spacing6)) }

    val lambda2: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(SpacingTokens.spacing6)) }
}
