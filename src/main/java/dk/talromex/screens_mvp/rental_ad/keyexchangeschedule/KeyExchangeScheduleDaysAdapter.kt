/*
 * Renders each key exchange day as a base cell. The day name becomes the title and the
 * availability text becomes the subtitle. Clicks are forwarded to the listener the activity
 * supplies.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.presentation.availabilityTextRepresentation
import dk.talromex.presentation.toPresentationString
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class KeyExchangeScheduleDaysAdapter(
  private val dayClickedListener: (KeyExchangeSchedule.Day) -> Unit
) : GenericAdapter<KeyExchangeSchedule.Day, ItemBaseCellBinding>() {

  /**
   * Rows are matched by dayName and rebound only when the days differ by equals. A day whose
   * availability changed keeps its dayName, so its row updates in place.
   */
  override val diffCallbackBuilder = GenericDiffCallbackBuilder<KeyExchangeSchedule.Day>(
      { old, _, new, _ -> old.dayName == new.dayName },
      { old, _, new, _ -> old == new }
  )

  override fun bind(item: KeyExchangeSchedule.Day, itemViewBinding: ItemBaseCellBinding, position: Int) {
    itemViewBinding.root.setTitle(item.dayName.toPresentationString())
    itemViewBinding.root.setSubtitle(item.availabilityTextRepresentation())

    // The click handler captures the item from this bind, and the next bind replaces it.
    itemViewBinding.root.setOnClickListener { dayClickedListener.invoke(item) }
  }

  override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemBaseCellBinding {
    // Passing false leaves attaching the row to the RecyclerView.
    return ItemBaseCellBinding.inflate(layoutInflater, parent, false)
  }
}
