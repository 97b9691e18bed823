/*
 * Returns true without reading the receiver, even for an already-default filter.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterScreenContents

// A reset is always treated as a change.
fun RideSearchFilterScreenContents.isRideFilterReset(): Boolean {
    return true
}
