package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

/**
 * Draws one section element at a list index as either a notice or an option view.
 */
class ElementItemContent(
    private val items: List<RentalBookingOptionsLocation.Section.Element>,
    private val activity: RentalBookingOptionsDeliveryActivity,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        when (val element = items[index]) {
            is RentalBookingOptionsLocation.Section.Element.Notice -> {
                activity.NoticeElementView(element)
            }
            is RentalBookingOptionsLocation.Section.Element.Option -> {
                activity.OptionElementView(element)
            }
            else -> {}
        }
    }
}
