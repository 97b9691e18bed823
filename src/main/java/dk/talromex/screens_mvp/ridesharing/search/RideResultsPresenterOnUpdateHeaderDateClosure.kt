/*
 * Predicate over screen contents that reports whether a given header date differs from the stored
 * one.
 */
package dk.talromex.screens_mvp.ridesharing.search

import java.time.LocalDate

internal class RideResultsPresenterOnUpdateHeaderDateClosure(
  private val newHeaderDate: LocalDate,
) : (RideResultsScreenContents) -> Boolean {

  /**
   * A null stored date always counts as different.
   */
  override fun invoke(oldContents: RideResultsScreenContents): Boolean =
    newHeaderDate != oldContents.headerDate
}
