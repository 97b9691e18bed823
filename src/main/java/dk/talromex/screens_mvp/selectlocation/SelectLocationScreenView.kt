/*
 * Defines what the location screen's logic can ask of its view: finish with a result, request the
 * user's location or open the map.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens_mvp.ScreenView

interface SelectLocationScreenView :
    ScreenView<SelectLocationScreenArgs, SelectLocationScreenContents> {
    fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?)
    fun requestUserLocation()
    fun openMapStep(geocodedWaypoint: GeocodedWaypoint)
    fun isUserLocationAvailable(): Boolean
}
