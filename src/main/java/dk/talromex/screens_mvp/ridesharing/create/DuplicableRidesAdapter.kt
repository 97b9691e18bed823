/*
 * Shows rides that can be duplicated as list rows. Each row shows the ride's origin, its
 * destination and a line with the departure day and the price, and a tap on a row passes that ride
 * to the callback given to the constructor. GenericAdapter creates rows through
 * inflateItemViewBinding and fills them through bind. Its diff callback treats two rides with the
 * same rideId as the same row, and redraws that row only when the two rides are not equal.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.databinding.ItemDuplicableRideBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Locale

class DuplicableRidesAdapter(
  private val duplicableRideClickedListener: (DuplicableRide) -> Unit
) : GenericAdapter<DuplicableRide, ItemDuplicableRideBinding>() {

  /**
   * Subclasses can implement this method to carry out custom binding logic of data to the [itemViewBinding].
   */
  override fun bind(item: DuplicableRide, itemViewBinding: ItemDuplicableRideBinding, position: Int) {
    // The departure time is moved into the device's time zone before formatting, so the choice
    // between today, tomorrow or weekday-and-date follows local time. The result is capitalized
    // for the default locale and joined to the formatted price by a spaced middle dot.
    val description = with(StringUtils) {
      item.departureDateTime
        .toLocalizedDateTime(ZoneId.systemDefault())
        .toBackendDate()
        .toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(dateStyle = FormatStyle.LONG)
        .capitalize(Locale.getDefault())
    } + "  \u00b7  " + CurrencyUtils.format(item.price)

    itemViewBinding.root.bind(item.from, item.to, description)
    // The listener is set again on every bind because rows are reused, and it captures the current
    // item, so a tap always reports the ride that row now shows.
    itemViewBinding.root.setOnClickListener {
      duplicableRideClickedListener.invoke(item)
    }
  }

  /**
   * Subclasses should implement this method and inflate the appropriate [ViewBinding]
   * according to the [layoutInflater] and [parent] passed to the adapter.
   */
  override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDuplicableRideBinding {
    // Passing false leaves attaching the row to the list itself, while the parent still supplies
    // the layout params for the row.
    return ItemDuplicableRideBinding.inflate(layoutInflater, parent, false)
  }

  /**
   * Subclasses should implement this property to provide custom Diff logic for the particular adapter.
   */
  override val diffCallbackBuilder: GenericDiffCallbackBuilder<DuplicableRide> = GenericDiffCallbackBuilder(
    areItemsTheSame = { oldData, _, newData, _ -> oldData.rideId == newData.rideId },
    areContentsTheSame = { oldData, _, newData, _ -> oldData == newData }
  )
}
