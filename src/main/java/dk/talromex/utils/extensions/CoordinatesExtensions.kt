/*
 * Converts between the app's Coordinates and MapBounds and the Google Maps LatLng and LatLngBounds
 * types. Two builders put a box around a center point on a spherical earth, using the same math to
 * return either LatLngBounds or MapBounds. The radius property goes the other way, reducing
 * visible bounds to a search radius in meters.
 */
package dk.talromex.utils.extensions

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Mean earth radius in kilometres. Dividing a distance in km by it gives the angular distance in
 * radians that the bounds builders use.
 */
private const val EARTH_RADIUS_IN_KM = 6371.01
private const val KM_IN_METERS = 1000.0

/**
 * Latitude and longitude limits in radians. They detect when a box reaches a pole and bound the
 * longitude wrapping.
 */
private val MIN_LAT = Math.toRadians(-90.0)
private val MAX_LAT = Math.toRadians(90.0)
private val MIN_LON = Math.toRadians(-180.0)
private val MAX_LON = Math.toRadians(180.0)

fun LatLngBounds.Builder.include(coordinates: Coordinates): LatLngBounds.Builder {
	include(coordinates.toGoogleLatLng())
	return this
}

fun MapBounds.toGoogleLatLngBounds(): LatLngBounds {
	return LatLngBounds.Builder()
		.include(LatLng(latitudeNorth, longitudeEast))
		.include(LatLng(latitudeSouth, longitudeWest))
		.build()
}

/**
 * Half the smaller of the bounds' height and width in meters, truncated to Long. For example, a
 * view 2000 m tall and 1000 m wide gives 500.
 */
val LatLngBounds.radius: Long
	get() {
		val northEast = northeast
		val southWest = southwest

		val northEastLocation = Location("")
		northEastLocation.latitude = northEast.latitude
		northEastLocation.longitude = northEast.longitude

		val southWestLocation = Location("")
		southWestLocation.latitude = southWest.latitude
		// Keeping the north-east longitude makes this a north-south measurement along one
		// meridian, so hDistance is the height.
		southWestLocation.longitude = northEast.longitude

		val hDistance = northEastLocation.distanceTo(southWestLocation) // distance in meters

		northEastLocation.latitude = northEast.latitude
		northEastLocation.longitude = northEast.longitude

		// Both points now sit on the northern edge's latitude, so wDistance is the east-west width
		// measured there.
		southWestLocation.latitude = northEast.latitude
		southWestLocation.longitude = southWest.longitude

		val wDistance = northEastLocation.distanceTo(southWestLocation) // distance in meters

		// The search radius is half of the smallest view span (either width or height)
		return (min(wDistance, hDistance) / 2).toLong()
	}

/**
 * The same radius in the call form; named apart on the JVM from the radius getter.
 */
@JvmName("getRadiusOf")
fun LatLngBounds.getRadius(): Long = radius

fun LatLngBounds.Builder.include(googleLatLngBounds: LatLngBounds): LatLngBounds.Builder {
	return include(googleLatLngBounds.northeast).include(googleLatLngBounds.southwest)
}

fun Coordinates.toApiScreenServerValue(): ApiScreenServerValue.ServerKeyValuesApiScreenServerValue {
	return ApiScreenServerValue.ServerKeyValuesApiScreenServerValue(
		apiScreenServerKeyValuesOf(
			"latitude" to ApiScreenServerValue.newValue(latitude),
			"longitude" to ApiScreenServerValue.newValue(longitude)
		)
	)
}

fun LatLng.toCoordinates(): Coordinates {
	return Coordinates(latitude, longitude)
}

fun Coordinates.toGoogleLatLng(): LatLng {
	return LatLng(latitude, longitude)
}

/**
 * Creates a new [LatLngBounds] instance centered at this [LatLng] which extends
 * `distanceInMeters` to each side.
 * @param distanceInMeters The distance from the center to each side of the new [LatLngBounds] instance.
 */
fun LatLng.toGoogleLatLngBounds(distanceInMeters: Double): LatLngBounds {
	val lat = Math.toRadians(latitude)
	val lng = Math.toRadians(longitude)

	// A negative distance throws IllegalArgumentException. A distance of zero yields a box
	// collapsed onto the center point.
	require(!(distanceInMeters < 0.0))

	val distanceKM = distanceInMeters / KM_IN_METERS

	// The angular offset is distance over radius. For example, 1000 m gives 1/6371.01 ≈ 0.000157
	// rad, about 0.009 degrees north and south.
	var minLat = lat - (distanceKM / EARTH_RADIUS_IN_KM)
	var maxLat = lat + (distanceKM / EARTH_RADIUS_IN_KM)

	var minLng: Double
	var maxLng: Double

	if (minLat > MIN_LAT && maxLat < MAX_LAT) {
		// The longitude half-width grows with 1/cos(lat), so the same distance spans more degrees
		// of longitude nearer the poles.
		val deltaLng = asin(sin(distanceKM / EARTH_RADIUS_IN_KM) / cos(lat))
		minLng = lng - deltaLng
		// Wrapping by 2π keeps values within ±π. After a wrap, minLng exceeds maxLng, which
		// describes a box crossing the ±180 degree meridian.
		if (minLng < MIN_LON) {
			minLng += 2.0 * Math.PI
		}
		maxLng = lng + deltaLng

		if (maxLng > MAX_LON) {
			maxLng -= 2.0 * Math.PI
		}
	} else {
		// When the box reaches a pole, latitude is clamped and the box covers every longitude.
		minLat = maxOf(minLat, MIN_LAT)
		maxLat = minOf(maxLat, MAX_LAT)
		minLng = MIN_LON
		maxLng = MAX_LON
	}
	return LatLngBounds(
		LatLng(Math.toDegrees(minLat), Math.toDegrees(minLng)),
		LatLng(Math.toDegrees(maxLat), Math.toDegrees(maxLng))
	)
}

fun List<Coordinates>.toGoogleLatLngList(): List<LatLng> {
	return map { it.toGoogleLatLng() }
}

fun List<LatLng>.toCoordinatesList(): List<Coordinates> {
	return map { it.toCoordinates() }
}

/**
 * Same computation as LatLng.toGoogleLatLngBounds, returned as MapBounds with arguments in north,
 * south, east, west order.
 */
fun Coordinates.toMapBounds(distanceInMeters: Double): MapBounds {
	val lat = Math.toRadians(latitude)
	val lng = Math.toRadians(longitude)

	require(!(distanceInMeters < 0.0))

	val distanceKM = distanceInMeters / KM_IN_METERS

	var minLat = lat - (distanceKM / EARTH_RADIUS_IN_KM)
	var maxLat = lat + (distanceKM / EARTH_RADIUS_IN_KM)

	var minLng: Double
	var maxLng: Double

	if (minLat > MIN_LAT && maxLat < MAX_LAT) {
		val deltaLng = asin(sin(distanceKM / EARTH_RADIUS_IN_KM) / cos(lat))
		minLng = lng - deltaLng
		if (minLng < MIN_LON) {
			minLng += 2.0 * Math.PI
		}
		maxLng = lng + deltaLng

		if (maxLng > MAX_LON) {
			maxLng -= 2.0 * Math.PI
		}
	} else {
		minLat = maxOf(minLat, MIN_LAT)
		maxLat = minOf(maxLat, MAX_LAT)
		minLng = MIN_LON
		maxLng = MAX_LON
	}
	return MapBounds(
		Math.toDegrees(maxLat),
		Math.toDegrees(minLat),
		Math.toDegrees(maxLng),
		Math.toDegrees(minLng)
	)
}
