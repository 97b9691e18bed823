/*
 * Fills a lazy list with the elements of every section of a UserRentalsAll, in section order, one
 * item per element. Empty states render through the activity. Rentals render as regular-style
 * cells whose clicks go to the view model. Any other element kind renders nothing.
 */
package dk.talromex.screens.users

import androidx.compose.foundation.lazy.LazyListScope
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.components.composables.Cell
import dk.talromex.screens.composables.rental.UserRentalCell

internal class RentalsAllActivityScreenViewClosure2x1x2(
    private val userRentalsAll: UserRentalsAll,
    private val activity: RentalsAllActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(paginatedLazyColumn: LazyListScope) {
        for (it in userRentalsAll.sections) {
            run {
                // Each section's list is captured here, so the index lambdas below resolve indices
                // against that section only.
                val elements = it.elements
                // Keys come from element identifiers, so identifiers must be unique across all
                // sections, because a lazy list rejects duplicate keys.
                paginatedLazyColumn.items(
                    count = elements.size,
                    key = { index: Int -> elements[index].identifier },
                    contentType = { index: Int -> elements[index]::class.simpleName },
                    itemContent = { index: Int ->
                        val element = elements[index]
                        when (element) {
                            is UserRentalsAll.Section.Element.EmptyState -> {
                                activity.EmptyStateView(element)
                            }

                            is UserRentalsAll.Section.Element.Rental -> {
                                UserRentalCell(
                                    style = Cell.Style.Regular(),
                                    onUserRentalActionClicked = activity.viewModel::onUserRentalActionClicked,
                                    onUserRentalClicked = activity.viewModel::onUserRentalClicked,
                                    userRental = element,
                                )
                            }

                            else -> {
                            }
                        }
                    }
                )
            }
        }
    }
}
