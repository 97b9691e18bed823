/*
 * Copies the contents with the coordinate-fetch flag cleared and keeps all other fields.
 */
package dk.talromex.screens.selectlocation

fun SelectLocationViewModel.resetContents(
    contents: SelectLocationScreenContents
) = contents.copy(
    fetchingCurrentUserCoordinates = false,
)
