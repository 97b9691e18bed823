/*
 * Draws one lazy grid cell for a damage picture: the picture at the given index is shown via the
 * activity's cell composable with a localized added-date caption, and a click on it is passed to
 * the activity's view model.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

internal class RentalAdDamagePicturesItemContent(
  private val items: List<RentalAdDamageDetail.Picture>,
  private val activity: RentalAdDamageActivity,
) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
    val picture = items[index]

    activity.RentalAdDamagePictureCell(
      picture.url,
      L10n.RentalCar.DamagesList.damageAdded(with(DateAndTimeFormattingExtensions) {
        // The timestamp is localized in the device's zone, then formatted in the small size in
        // that same zone.
        picture.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toPresentationString(
          ZoneId.systemDefault(), FormattingSize.SMALL)
      }),
      false) {
      activity.viewModel.onRentalAdDamagePictureClicked(picture)
    }
  }
}
