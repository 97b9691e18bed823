/*
 * Produces a composable for a section title row that shows a blue clear button only while
 * classifications are selected, binding the screen contents and activity into a body object whose
 * invoke renders it.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalAdSearchFilterActivityClassificationViewClosureBody(
    private val contents: RentalAdSearchFilterScreenContents,
    private val activity: RentalAdSearchFilterActivity,
) {
    @Composable
    operator fun invoke(sectionTitle: RowScope) {
        // With no classification selected, this contributes nothing to the row, so the clear
        // action is offered only when there is something to clear.
        if (contents.searchRentalAdsFilter.selectedClassifications.isNotEmpty()) {
            SecondaryXsButton(
                onClick = { activity.viewModel.onClassificationClearClicked() },
                text = L10n.Filter.clear,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            )
        }
    }
}

internal fun RentalAdSearchFilterActivityClassificationViewClosure(contents: RentalAdSearchFilterScreenContents, activity: RentalAdSearchFilterActivity): @Composable (RowScope) -> Unit {
    // The returned lambda keeps the contents and activity passed here and hands its RowScope
    // straight to the body.
    val body = RentalAdSearchFilterActivityClassificationViewClosureBody(contents, activity)
    return { p1 -> body(p1) }
}
