/*
 * Builds the composable for a section's title row as a lazy-list item, capturing the section and
 * view model in a body and returning a forwarding lambda.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.composables.SectionTitle

/**
 * The section's title row, with the section's action as its trailing button.
 */
internal class RidesTabViewRidesTabViewClosure2x2x1x3x1Body(
    private val section: UserRides.Section,
    private val viewModel: RidesTabViewModel,
) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope) {
        // Trailing content comes from SectionActionContent, which shows a button only when the
        // section has an action.
        SectionTitle(
            section.title,
            trailingContent = SectionActionContent(section, viewModel),
        )
    }
}

internal fun RidesTabViewRidesTabViewClosure2x2x1x3x1(section: UserRides.Section, viewModel: RidesTabViewModel): @Composable (LazyItemScope) -> Unit {
    val body = RidesTabViewRidesTabViewClosure2x2x1x3x1Body(section, viewModel)
    return { p1 -> body(p1) }
}
