/*
 * Renders one section element by its index, handing notices and options to the activity's matching
 * view methods.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation

class ElementItemContentBody(
    private val items: List<RentalBookingOptionsLocation.Section.Element>,
    private val activity: RentalBookingOptionsDeliveryActivity,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // Dispatches on the element's subtype. An index outside items throws before anything is
        // drawn.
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

/**
 * Wraps the body in a composable lambda with the (scope, index) shape that lazy item content
 * expects. The list and the activity are fixed when the lambda is created.
 */
fun ElementItemContent(items: List<RentalBookingOptionsLocation.Section.Element>, activity: RentalBookingOptionsDeliveryActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = ElementItemContentBody(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
