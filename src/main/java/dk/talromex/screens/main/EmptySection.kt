package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

/**
 * Heads the rentals list when the user has no rentals of their own to show, on the same green as
 * the top bar above it.
 */
@Composable
fun EmptySection() {
    IllustrationTextCell(
        asset = Assets.EmptyState.rentals,
        title = L10n.Rentals.Mine.noDataTitle,
        subtitle = null,
        modifier = Modifier.background(TalroMexTheme.colors.backgroundGreen5),
    )
}
