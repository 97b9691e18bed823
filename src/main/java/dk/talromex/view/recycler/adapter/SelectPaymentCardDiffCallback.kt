/*
 * Decides, for the payment card diff, which rows are the same card (matched by id) and which need
 * rebinding.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.backend.model.domain.payment.CreditCard

class SelectPaymentCardDiffCallback(
    private val oldPaymentCards: List<CreditCard>,
    private val newPaymentCards: List<CreditCard>,
    private val oldSelectedPaymentCardId: Long,
    private val newSelectedPaymentCardId: Long
) :
    DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldPaymentCards[oldItemPosition].id == newPaymentCards[newItemPosition].id

    override fun getOldListSize(): Int = oldPaymentCards.size

    override fun getNewListSize(): Int = newPaymentCards.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPaymentCard = oldPaymentCards[oldItemPosition]
        val newPaymentCard = newPaymentCards[newItemPosition]

        val equal = oldPaymentCard == newPaymentCard

        // A row keeps its contents only if the card is equal and its checked state is unchanged,
        // meaning selected on both sides or on neither. With old selection 5 and new selection 7,
        // card 5 is selected before but not after, so it is rebound; card 9 is unselected on both
        // sides and is not.
        val oldPositionIsSelected = oldPaymentCard.id == oldSelectedPaymentCardId && newPaymentCard.id == newSelectedPaymentCardId

        val oldPositionIsUnselected = oldPaymentCard.id != oldSelectedPaymentCardId && newPaymentCard.id != newSelectedPaymentCardId

        return equal && (oldPositionIsSelected || oldPositionIsUnselected)
    }
}
