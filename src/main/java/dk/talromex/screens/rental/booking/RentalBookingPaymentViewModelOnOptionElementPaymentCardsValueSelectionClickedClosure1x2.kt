/*
 * Sets the screen's bottom sheet to a payment card selection built from the values given at
 * construction, and leaves every other field unchanged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPayment

// Opens the bottom sheet for choosing a payment card value.
internal class RentalBookingPaymentViewModelOnOptionElementPaymentCardsValueSelectionClickedClosure1x2(
    private val bottomSheetActionTitle: String,
    private val bottomSheetTitle: String,
    private val values: List<RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value>,
    private val selectedValueKey: String,
    private val serverKey: String,
) : suspend (RentalBookingPaymentScreenContents) -> RentalBookingPaymentScreenContents {

    /**
     * Any bottom sheet already shown is replaced. The arguments are passed by position in this
     * order: action title, title, values, selected key and server key. selectedValueKey is only
     * passed on here and is never checked against values.
     */
    override suspend fun invoke(contents: RentalBookingPaymentScreenContents): RentalBookingPaymentScreenContents =
        contents.copy(
            bottomSheetContent = RentalBookingPaymentScreenContents.BottomSheetContent.OptionElementPaymentCardsValueSelection(
                bottomSheetActionTitle,
                bottomSheetTitle,
                values,
                selectedValueKey,
                serverKey,
            )
        )
}
