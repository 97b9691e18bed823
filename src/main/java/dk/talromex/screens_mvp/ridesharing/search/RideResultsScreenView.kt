/*
 * View contract for ride results: it binds the args and contents types and adds a scroll-to-top
 * command.
 */
package dk.talromex.screens_mvp.ridesharing.search

import dk.talromex.screens_mvp.ScreenView

interface RideResultsScreenView : ScreenView<RideResultsScreenArgs, RideResultsScreenContents> {
  fun scrollToTopResults()
}
