package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.screens_mvp.ScreenView

/**
 * Screen view typed by its args and contents; besides rendering, it can finish and hand back a
 * picture result with a result code.
 */
interface FullScreenRentalAdDamagePictureScreenView : ScreenView<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents> {
  /** Finishes current view with the given [result] data. */
  fun finishWithResult(resultCode: Int, result: FullScreenRentalAdDamagePictureScreenResult)
}
