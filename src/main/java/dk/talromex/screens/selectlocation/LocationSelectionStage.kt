package dk.talromex.screens.selectlocation

/**
 * The two steps of the screen in the order they are shown: first the address is searched, then
 * its position is refined on the map.
 */
enum class LocationSelectionStage {
    SEARCH,
    REFINE,
}
