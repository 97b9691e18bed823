/*
 * Renders loaded details as one lazy column. Each element of each section, taken in order, becomes
 * a list item. Each item is sent by its subtype either to one of the activity's own composables or
 * to a NoticeCell. One bottom spacer follows the last item. The factory function puts the list
 * state and activity into a body object and returns a three-argument lambda that forwards to it.
 * The LazyListState passed in becomes the column's scroll state. The BoxScope argument is accepted
 * but not used.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalAdCoHostsRolesDetailsActivityScreenViewClosure2Body(
    private val lazyListState: LazyListState,
    private val activity: RentalAdCoHostsRolesDetailsActivity,
) {

    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalAdCoHostsRolesDetailsScreenContents>,
    ) {
        // The state type always carries contents, so the details are read with no null check.
        val rentalAdCoHostsRolesDetails = screenStateWithContents.contents.rentalAdCoHostsRolesDetails
        // The background comes before the scaffold padding, so the padded band is coloured as
        // well.
        LazyColumn(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // Sections add no item of their own and are flattened into a single list. Each element
            // identifier therefore has to be unique across all sections and must differ from
            // "bottom_spacer", because LazyColumn rejects duplicate keys at runtime.
            rentalAdCoHostsRolesDetails.sections.forEach { section ->
                items(
                    items = section.elements,
                    key = { item -> item.identifier },
                    contentType = { item ->
                        when (item) {
                            is RentalAdCoHostsRolesDetails.Section.Element.Cell -> {
                                // The content type is the runtime class's simple name, so
                                // compositions are reused only between elements of the same
                                // subtype. For example, a Cell slot can serve another Cell but
                                // never a Notice.
                                item::class.simpleName
                            }
                            is RentalAdCoHostsRolesDetails.Section.Element.Explanation -> {
                                item::class.simpleName
                            }
                            is RentalAdCoHostsRolesDetails.Section.Element.Notice -> {
                                item::class.simpleName
                            }
                            is RentalAdCoHostsRolesDetails.Section.Element.Title -> {
                                item::class.simpleName
                            }
                        }
                    },
                ) { item ->
                    when (item) {
                        is RentalAdCoHostsRolesDetails.Section.Element.Cell -> {
                            // Cells, explanations and titles are drawn by the activity's
                            // composables, which receive the element unchanged.
                            activity.CellView(item)
                        }
                        is RentalAdCoHostsRolesDetails.Section.Element.Explanation -> {
                            activity.ExplanationView(item)
                        }
                        is RentalAdCoHostsRolesDetails.Section.Element.Notice -> {
                            NoticeCell(
                                highlightColor = when (item.color) {
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.BLUE -> NoticeCell.HighlightColor.BLUE
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.GRAY -> NoticeCell.HighlightColor.GRAY
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.GREEN -> NoticeCell.HighlightColor.GREEN
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.RED -> NoticeCell.HighlightColor.RED
                                    RentalAdCoHostsRolesDetails.Section.Element.Notice.Color.YELLOW -> NoticeCell.HighlightColor.YELLOW
                                },
                                title = item.title,
                                text = item.body,
                            )
                        }
                        is RentalAdCoHostsRolesDetails.Section.Element.Title -> {
                            activity.TitleView(item)
                        }
                    }
                }
            }
            // The spacer is added after the loop, so it is always the final item, even when there
            // are no sections.
            item(
                key = "bottom_spacer",
                contentType = "spacer",
            ) {
                // A Spacer with no size of its own takes its height from the navigation bar inset,
                // which lifts the last element clear of that bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
    }
}

internal fun RentalAdCoHostsRolesDetailsActivityScreenViewClosure2(lazyListState: LazyListState, activity: RentalAdCoHostsRolesDetailsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalAdCoHostsRolesDetailsScreenContents>) -> Unit {
    val body = RentalAdCoHostsRolesDetailsActivityScreenViewClosure2Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
