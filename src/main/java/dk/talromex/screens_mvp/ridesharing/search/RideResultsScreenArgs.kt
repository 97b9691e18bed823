/*
 * Arguments for the ride results screen: they carry the search query and keep the interface's
 * default behaviour for relaunch, flow root and sameness.
 */
package dk.talromex.screens_mvp.ridesharing.search

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.screens.ScreenArgs

data class RideResultsScreenArgs(
  val rideSearchQuery: RideSearchQuery,
) : ScreenArgs {
  /**
   * Excluded from JSON, so this flag is not serialized with the query.
   */
  @get:JsonIgnore
  override val rootScreenRelaunch: Boolean
    get() = super.rootScreenRelaunch

  /**
   * Unlike the relaunch flag, this getter is left visible to JSON.
   */
  override val isFlowRoot: Boolean
    get() = super.isFlowRoot

  @JsonIgnore
  override fun isSameScreenThan(args: ScreenArgs): Boolean {
    return super.isSameScreenThan(args)
  }
}
