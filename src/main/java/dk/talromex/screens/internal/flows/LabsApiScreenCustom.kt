/*
 * Serializable pair of an endpoint path and JSON text; DEFAULT uses "labs/" and an empty object.
 */
package dk.talromex.screens.internal.flows

import kotlinx.serialization.Serializable

@Serializable
data class LabsApiScreenCustom(val endpointPath:String, val serverValuesJSON: String) {

    companion object {
        val DEFAULT = LabsApiScreenCustom(
            endpointPath = "labs/",
            serverValuesJSON = "{}"
        )
    }
}
