/*
 * Lists payment cards as checkbox cells showing the masked number, with one card selected by id.
 * Both setters notify through DiffUtil with SelectPaymentCardDiffCallback. A new card list is
 * diffed with the selection held fixed, while a new selection diffs the same list against itself
 * with the old and new ids, so only rows whose checked state changes are rebound. A tap stores the
 * card's id as the selection and then passes it to the listener given to the constructor.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dk.talromex.R
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.view.recycler.viewholder.SelectPaymentCardViewHolder
import dk.talromex.view.widget.component.CheckboxCell

class SelectPaymentCardAdapter(private val paymentCardSelectedListener: (creditCardId: Long) -> Unit) : RecyclerView.Adapter<SelectPaymentCardViewHolder>() {
    var paymentCards: List<CreditCard> = listOf()
        set(value) {
            val oldValue = field
            field = value
            val callback =
                SelectPaymentCardDiffCallback(oldValue, value, oldSelectedPaymentCardId = selectedPaymentCardId, newSelectedPaymentCardId = selectedPaymentCardId)
            val result = DiffUtil.calculateDiff(callback)
            result.dispatchUpdatesTo(this)
        }

    var selectedPaymentCardId: Long = -1L
        set(value) {
            val oldValue = field
            field = value

            // Equal ids are skipped because they would give an empty diff. For a move from 5 to 7,
            // only cards 5 and 7 report changed contents.
            if (oldValue != value) {
                val callback =
                    SelectPaymentCardDiffCallback(paymentCards, paymentCards, oldSelectedPaymentCardId = oldValue, newSelectedPaymentCardId = selectedPaymentCardId)
                val result = DiffUtil.calculateDiff(callback)
                result.dispatchUpdatesTo(this)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPaymentCardViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_payment_card_checkbox, parent, false) as CheckboxCell

        return SelectPaymentCardViewHolder(view)
    }

    override fun getItemCount() = paymentCards.size

    override fun onBindViewHolder(holder: SelectPaymentCardViewHolder, position: Int) {
        val view = holder.itemView as CheckboxCell

        val paymentCard = paymentCards[position]
        with(view) {
            setTitle(paymentCard.maskedNumber)
            setChecked(paymentCard.id == selectedPaymentCardId, doNotNotifyListener = false)
            setOnClickListener {
                selectedPaymentCardId = paymentCard.id
                paymentCardSelectedListener(selectedPaymentCardId)
            }
        }
    }
}
