/*
 * Returns true without reading the receiver, even for an already-default filter.
 */
package dk.talromex.screens.ridesharing.search

// A reset is always treated as a change.
fun RideSearchFilterScreenContents.isRideFilterReset(): Boolean {
    return true
}
