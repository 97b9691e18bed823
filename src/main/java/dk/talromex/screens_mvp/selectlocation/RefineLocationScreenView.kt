/*
 * View contract for these arguments and contents, adding map centering and finishing.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens_mvp.ScreenView

interface RefineLocationScreenView : ScreenView<RefineLocationScreenArgs, RefineLocationScreenContents> {
    fun centerAndZoomMap(geocodedWaypoint: GeocodedWaypoint)
    /**
     * The result is nullable, so a finish may carry just the code.
     */
    fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?)
}
