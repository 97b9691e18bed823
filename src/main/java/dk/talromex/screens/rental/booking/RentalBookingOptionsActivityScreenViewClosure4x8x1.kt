/*
 * Runs a pending scroll request against the booking options list, then reports it as handled to
 * the view model. A section request finds the matching section, turns its position into a flat
 * list index by summing the items before it, and animates there. A top request jumps to index zero
 * without animation. The arithmetic counts one item for the top, two for the period and a fixed
 * number per section, so the list must emit its items in that same order and number.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsActivityScreenViewClosure4x8x1(
    private val scrollTo: ApiScreenContents.State.ScrollTo?,
    private val rentalBookingOptions: RentalBookingOptions,
    private val contents: RentalBookingOptionsScreenContents,
    private val lazyListState: LazyListState,
    private val innerPadding: PaddingValues,
    private val activity: RentalBookingOptionsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null request does nothing, and onScrollToHandled is not called in that case.
        if (scrollTo != null) {
            when (scrollTo) {
                is ApiScreenContents.State.ScrollTo.Section -> {
                    val sections = rentalBookingOptions.sections
                    // While the update is being submitted, the search runs over an empty list, so
                    // the index is -1 and no scroll happens, yet the request is still marked
                    // handled below.
                    val sectionIndex = (if (contents.updateRentalBookingOptions.submit) {
                        emptyList()
                    } else {
                        rentalBookingOptions.sections
                    }).indexOfFirst {
                        // Legacy sections match on their own identifier, API sections on the
                        // wrapped section's identifier; the first match wins.
                        when (it) {
                            is RentalBookingOptions.Section.LegacySection -> it.identifier == scrollTo.identifier
                            is RentalBookingOptions.Section.ApiScreenSection -> it.apiScreenSection.identifier == scrollTo.identifier
                        }
                    }

                    if (sectionIndex != -1) {
                        // The top adds one list item, the period two.
                        val indexOffsetToResolve = (if (contents.rentalBookingOptions.top != null) 1 else 0) +
                            (if (contents.rentalBookingOptions.period != null) 2 else 0)

                        // Folds over only the sections before the match, starting from the header
                        // offset. Example: top and period present give 3; a legacy section with 4
                        // elements adds 4, then an API column section with 2 visible elements adds
                        // 1 + 2, so the target index is 10.
                        val absoluteIndex = sections.take(sectionIndex).fold(indexOffsetToResolve) { acc, section ->
                            when (section) {
                                is RentalBookingOptions.Section.LegacySection -> {
                                    acc + section.elements.size
                                }
                                is RentalBookingOptions.Section.ApiScreenSection -> {
                                    // Only elements visible for the current server key values
                                    // count, so hidden elements do not move the index.
                                    val elements = with(Section) {
                                        section.apiScreenSection.filterVisible(
                                            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues
                                        )
                                    }
                                    // A grid counts as one list item whatever its size; a column
                                    // counts one item per visible element.
                                    val elementsForSection = when (elements.layout) {
                                        is Section.Layout.Column -> elements.elements.size
                                        is Section.Layout.Grid -> 1
                                    }

                                    acc + 1 + elementsForSection
                                }
                            }
                        }

                        // The offset is the negated top padding value as an integer, so the
                        // section ends up below the padded area.
                        lazyListState.animateScrollToItem(
                            index = absoluteIndex,
                            scrollOffset = (-innerPadding.calculateTopPadding().value).toInt()
                        )
                    }
                }
                ApiScreenContents.State.ScrollTo.Top -> {
                    lazyListState.scrollToItem(0)
                }
            }

            // Called after both branches, including when no section matched.
            activity.viewModel.onScrollToHandled()
        }
    }
}
