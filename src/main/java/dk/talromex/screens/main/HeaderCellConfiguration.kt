package dk.talromex.screens.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.SpacingTokens

/**
 * The padding items around the rentals list's header cells: above them, of the height of the
 * coloured strip the list draws behind its top, and below them.
 */
internal object HeaderCellConfiguration {
    @Composable
    fun SectionHeaderTopPadding() = Spacer(Modifier.height(SpacingTokens.spacing6))

    @Composable
    fun SectionHeaderBottomPadding() = Spacer(Modifier.height(SpacingTokens.spacing6))
}
