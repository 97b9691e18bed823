/*
 * A ride-editing route entry is either a chosen geocoded waypoint or an empty slot holding a hint
 * string resource, and Jackson serializes both polymorphically.
 */
package dk.talromex.view.recycler.entity

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * A "type" property names the subclass when written and selects it when read.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class EditableRideRouteItem {
    @JsonTypeName(value = "selected")
    data class SelectedEditableRideRouteItem(val geocodedWaypoint: GeocodedWaypoint) : EditableRideRouteItem()

    @JsonTypeName(value = "unselected")
    data class UnselectedEditableRideRouteItem(val hintTextRes: Int) : EditableRideRouteItem()
}
