/*
 * Draws the title row for one rentals section inside a lazy list item. The row shows the section
 * title. Only when the section has an action does a small blue secondary button follow the title.
 * Tapping that button passes the section title and the action's filter to onRentalsAllClicked. The
 * factory puts the section and the view model into a body object and returns a composable lambda
 * that takes the item scope.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

internal class SectionTitleItemContentBody(
    private val section: UserRentals.Section,
    private val viewModel: RentalsTabViewModel
) {
    @Composable
    operator fun invoke(`$this$item`: LazyItemScope) {
        // A trailing-content lambda is always passed. When section.action is null it draws
        // nothing, so the title shows with no button.
        SectionTitle(
            section.title,
            trailingContent = {
                section.action?.let { action ->
                    SecondaryXsButton(
                        { viewModel.onRentalsAllClicked(section.title, action.filter) },
                        action.title,
                        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                }
            },
        )
    }
}

internal fun SectionTitleItemContent(section: UserRentals.Section, viewModel: RentalsTabViewModel): @Composable (LazyItemScope) -> Unit {
    val body = SectionTitleItemContentBody(section, viewModel)
    return { p1 -> body(p1) }
}
