/*
 * Answers true for any contents, so a reset is never reported as unchanged.
 */
package dk.talromex.screens_mvp.ridesharing.search

internal object RideSearchFilterPresenterOnResetRideFilterClosure : (RideSearchFilterScreenContents) -> Boolean {

  override fun invoke(it: RideSearchFilterScreenContents): Boolean = true
}
