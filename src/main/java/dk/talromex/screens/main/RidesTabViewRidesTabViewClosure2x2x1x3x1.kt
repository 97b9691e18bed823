package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.SectionTitle

/**
 * The section's title row, with the section's action as its trailing button.
 */
internal class RidesTabViewRidesTabViewClosure2x2x1x3x1(
    private val section: UserRides.Section,
    private val viewModel: RidesTabViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope) {
        SectionTitle(
            section.title,
            trailingContent = SectionActionContent(section, viewModel),
        )
    }
}
