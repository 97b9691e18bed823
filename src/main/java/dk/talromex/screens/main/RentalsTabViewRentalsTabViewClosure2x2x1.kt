/*
 * Fills a lazy list from a screen-contents snapshot, forwarding user actions to the view model.
 * When invoked with the list scope, it adds items in a fixed order: an optional empty-state item,
 * then a header block, then each section's title followed by its rental cells. It reads the
 * contents and view model given at construction and keeps no other state.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import dk.talromex.components.composables.Cell
import dk.talromex.screens.composables.rental.UserRentalCell

internal class RentalsTabViewRentalsTabViewClosure2x2x1(
    private val contents: RentalsTabScreenContents,
    private val viewModel: RentalsTabViewModel,
) : (LazyListScope) -> Unit {
    // region invoke
    override operator fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // The empty-state item is checked separately from headers and sections, so it can show
            // together with them.
            if (contents.userRentals.showEmptySection) {
                item(
                    key = "item-empty-section",
                    content = { EmptySection() },
                )
            }
            // The padding items wrap the header cells and are added only when there is at least
            // one header, so an empty header list adds nothing.
            if (contents.userRentals.headers.isNotEmpty()) {
                item(
                    key = "item-header-top",
                    content = { HeaderCellConfiguration.SectionHeaderTopPadding() },
                )
                items(
                    contents.userRentals.headers,
                    key = RentalsTabViewRentalsTabViewClosure2x2x1x1,
                ) { header ->
                    HeaderCell(header = header, viewModel = viewModel)
                }
                item(
                    key = "item-header-bottom",
                    content = { HeaderCellConfiguration.SectionHeaderBottomPadding() },
                )
            }
            contents.userRentals.sections.map { section ->
                // The section title doubles as the key of its title item
                item(
                    key = section.title,
                    content = SectionTitleItemContent(section, viewModel),
                )
                // Every rental cell gets new click-handler objects, each wrapping the same view
                // model.
                items(section.rentals, key = RentalsTabViewRentalsTabViewClosure2x2x1x3x2) { rental ->
                    UserRentalCell(
                        style = Cell.Style.Regular(),
                        onUserRentalActionClicked = RentalsTabViewRentalsTabViewClosure2x2x1x3x3x1(viewModel),
                        onUserRentalClicked = RentalsTabViewRentalsTabViewClosure2x2x1x3x3x2(viewModel),
                        userRental = rental,
                    )
                }
            }
        }
    }
    // endregion
}
