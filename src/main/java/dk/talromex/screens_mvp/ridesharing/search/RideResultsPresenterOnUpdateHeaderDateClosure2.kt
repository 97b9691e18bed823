/*
 * Update function that returns a copy of screen contents with only the header date replaced.
 */
package dk.talromex.screens_mvp.ridesharing.search

import java.time.LocalDate

internal class RideResultsPresenterOnUpdateHeaderDateClosure2(
  private val newHeaderDate: LocalDate,
) : (RideResultsScreenContents) -> RideResultsScreenContents {

  /**
   * The old contents stay unchanged, and every other field carries over.
   */
  override fun invoke(oldContents: RideResultsScreenContents): RideResultsScreenContents =
    oldContents.copy(
      headerDate = newHeaderDate,
    )
}
