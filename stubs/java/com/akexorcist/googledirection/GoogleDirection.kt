// Stand-in for the google-direction-library (an outside service's client), which the registry
// doesn't serve: only the members the app calls. It asks the Google Directions web service over
// HTTPS on a background thread and answers on the main thread; without a network, or on any
// error, the callback gets onDirectionFailure.
package com.akexorcist.googledirection

import android.os.Handler
import android.os.Looper
import com.akexorcist.googledirection.model.Direction
import com.google.android.gms.maps.model.LatLng
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object GoogleDirection {
    @JvmStatic
    fun withServerKey(apiKey: String): DirectionOriginRequest = DirectionOriginRequest(apiKey)
}

interface DirectionCallback {
    fun onDirectionSuccess(direction: Direction?, rawBody: String)

    fun onDirectionFailure(t: Throwable)
}

class DirectionOriginRequest internal constructor(private val apiKey: String) {
    fun from(origin: LatLng): DirectionDestinationRequest = DirectionDestinationRequest(apiKey, origin)
}

class DirectionDestinationRequest internal constructor(private val apiKey: String, private val origin: LatLng) {
    private val waypoints = ArrayList<LatLng>()

    fun and(waypoints: List<LatLng>): DirectionDestinationRequest = apply { this.waypoints.addAll(waypoints) }

    fun to(destination: LatLng): DirectionRequest = DirectionRequest(apiKey, origin, waypoints, destination)
}

class DirectionRequest internal constructor(
    private val apiKey: String,
    private val origin: LatLng,
    private val waypoints: List<LatLng>,
    private val destination: LatLng,
) {
    private val avoids = ArrayList<String>()

    fun avoid(avoid: String): DirectionRequest = apply { avoids.add(avoid) }

    fun execute(callback: DirectionCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            try {
                val body = (URL(url()).openConnection() as HttpURLConnection).run {
                    try {
                        inputStream.bufferedReader().use { it.readText() }
                    } finally {
                        disconnect()
                    }
                }
                val direction = Direction.parse(body)
                mainHandler.post { callback.onDirectionSuccess(direction, body) }
            } catch (e: Exception) {
                mainHandler.post { callback.onDirectionFailure(e) }
            }
        }.start()
    }

    private fun url(): String {
        fun LatLng.text() = "$latitude,$longitude"
        val parameters = listOfNotNull(
            "origin" to origin.text(),
            "destination" to destination.text(),
            waypoints.takeIf { it.isNotEmpty() }?.let { points -> "waypoints" to points.joinToString("|") { it.text() } },
            avoids.takeIf { it.isNotEmpty() }?.let { "avoid" to it.joinToString("|") },
            "key" to apiKey,
        )
        return "https://maps.googleapis.com/maps/api/directions/json?" +
            parameters.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
    }
}
