/*
 * Builds the composable lambda for the activity log's scrolling content, used only once the screen
 * state holds contents. The body flattens the log's sections into one LazyColumn, picks a view on
 * the activity for each element by its subtype, and ends the list with a fixed spacer.
 */
package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

// Lists the elements of every section, followed by a bottom spacer.
internal class RentalAdActivityLogActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdActivityLogActivity,
) {

    /**
     * Taking ScreenStateWithContents rather than ScreenState means contents are always present
     * here, so no null check is needed.
     */
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        contents: ScreenState.ScreenStateWithContents<RentalAdActivityLogScreenContents>,
    ) {
        val rentalAdActivityLog = contents.contents.rentalAdActivityLog
        // Background comes before padding in the modifier chain, so the plain background also
        // fills the scaffold's inner padding area.
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // Keys join section and element identifiers, so section s1 with element 7 gives
            // "s1-7"; equal element identifiers may repeat across sections, but a repeat inside
            // one section gives duplicate keys, which LazyColumn rejects. Content type is the
            // element's class name, so rows of the same subtype can reuse each other's
            // composition.
            rentalAdActivityLog.sections.forEach { section ->
                items(
                    items = section.elements,
                    key = { element -> "${section.identifier}-${element.identifier}" },
                    contentType = { element -> element::class.simpleName },
                ) { element ->
                    when (element) {
                        is RentalAdActivityLog.Section.Element.EmptyState ->
                            activity.EmptyStateView(element)

                        is RentalAdActivityLog.Section.Element.LogEntry ->
                            activity.LogEntryView(element)

                        is RentalAdActivityLog.Section.Element.Title ->
                            activity.TitleView(element)
                    }
                }
            }
            // The spacer adds 16 dp after the last row, even when there are no sections; its key
            // must differ from every section-element key.
            item(
                key = "bottom_spacer",
                contentType = "spacer",
                content = { Spacer(modifier = Modifier.height(16.dp)) },
            )
        }
    }
}

internal fun RentalAdActivityLogActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalAdActivityLogActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdActivityLogScreenContents>) -> Unit {
    val body = RentalAdActivityLogActivityScreenViewClosure2Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
