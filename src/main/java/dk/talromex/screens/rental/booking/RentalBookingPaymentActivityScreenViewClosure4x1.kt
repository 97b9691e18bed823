/*
 * Fills a lazy column with the payment's content. Each section is taken in order, and its elements
 * become list items. Each item is sent by its concrete type to the matching element view on the
 * activity. One last spacer item, padded by the navigation bar inset, closes the list. Keys come
 * from element identifiers and content types from element classes, so Compose can reuse
 * compositions between items of the same kind.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.rental.RentalBookingPayment

internal class RentalBookingPaymentActivityScreenViewClosure4x1(
    private val payment: RentalBookingPayment,
    private val activity: RentalBookingPaymentActivity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // One items block is emitted per section, so the on-screen order follows payment.sections
        // first and then each section's elements.
        payment.sections.forEach { section ->
            val items = section.elements

            // All sections feed one flat list. Identifiers must therefore be unique across every
            // section, because Compose throws on duplicate keys in a lazy list.
            lazyColumn.items(
                items,
                key = { element -> element.identifier },
                // The element's class name, or for options the class name of their control
                contentType = { element ->
                    when (element) {
                        is RentalBookingPayment.Section.Element.AddPaymentCard,
                        is RentalBookingPayment.Section.Element.Explanation,
                        is RentalBookingPayment.Section.Element.Footer,
                        is RentalBookingPayment.Section.Element.Link,
                        is RentalBookingPayment.Section.Element.Notice,
                        is RentalBookingPayment.Section.Element.Period,
                        is RentalBookingPayment.Section.Element.Title ->
                            element::class.simpleName

                        is RentalBookingPayment.Section.Element.Option -> element.control?.let { it::class.simpleName } ?: "option_element_no_control"
                    }
                },
            ) { element ->
                when (element) {
                    is RentalBookingPayment.Section.Element.AddPaymentCard -> {
                        // The when in contentType is an expression, so it must cover every element
                        // type. A new element type therefore fails to compile there until it gets
                        // a content type, though this branch list would not be forced to grow.
                        activity.AddPaymentCardElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Explanation -> {
                        activity.ExplanationElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Footer -> {
                        activity.FooterElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Link -> {
                        activity.LinkElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Notice -> {
                        activity.NoticeElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Option -> {
                        activity.OptionElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Period -> {
                        activity.PeriodElementView(element)
                    }

                    is RentalBookingPayment.Section.Element.Title -> {
                        activity.TitleElementView(element)
                    }
                }
            }
        }
        // This item is added once, after all sections, so it always comes last. Its
        // navigationBarsPadding spacer keeps the final element clear of the system navigation bar.
        lazyColumn.item(
            key = "bottom_spacer",
            contentType = "bottom_spacer",
        ) {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
