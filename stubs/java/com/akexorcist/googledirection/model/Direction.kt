// Stand-in model of the google-direction-library (see GoogleDirection.kt): the parts of a
// Directions web service answer that the app reads, decoded with org.json.
package com.akexorcist.googledirection.model

import org.json.JSONArray
import org.json.JSONObject

class Direction(val status: String, val routeList: List<Route>) {
    val isOK: Boolean get() = status == "OK"

    companion object {
        internal fun parse(body: String): Direction {
            val json = JSONObject(body)
            return Direction(
                json.optString("status"),
                json.optJSONArray("routes").objects().map { route ->
                    Route(
                        route.optJSONArray("legs").objects().map { leg ->
                            Leg(
                                leg.info("distance"),
                                leg.info("duration"),
                                leg.optJSONArray("steps").objects().map { Step(it.optString("maneuver")) },
                            )
                        },
                        RoutePolyline(route.optJSONObject("overview_polyline")?.optString("points").orEmpty()),
                    )
                },
            )
        }

        /**
         * A missing array gives an empty list here, and at 149 a missing distance or duration
         * gives an Info with value "0"; the library's Gson-filled model leaves such fields null.
         */
        private fun JSONArray?.objects(): List<JSONObject> =
            if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

        private fun JSONObject.info(name: String): Info =
            optJSONObject(name).let { Info(it?.optString("text").orEmpty(), it?.optString("value") ?: "0") }
    }
}

class Route(val legList: List<Leg>, val overviewPolyline: RoutePolyline)

class Leg(val distance: Info, val duration: Info, val stepList: List<Step>)

class Step(val maneuver: String)

class Info(val text: String, val value: String)

class RoutePolyline(val rawPointList: String)
