package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLng
import dk.talromex.legacy.utils.GPSLocationUtils
import java.text.DecimalFormat

/**
 * Calculates the distance between this position and the provided [latLng] and returns a formatted String with suffix:
 *
 * - 'm' is returned if the distance is below 1000
 * - 'km' is returned if the distance is equal to or above 1000 after only showing full values (0 digits after .)
 *
 * @param latLng The destination position
 */
fun LatLng.formattedDistanceTo(latLng: LatLng): String =
    GPSLocationUtils.getDistanceBetween(this, latLng).let { distance ->
        val unit: String
        // Distances under 1000 are shown in whole metres, truncated toward zero, so 999.9 gives
        // "999 m".
        val calculatedDistance = distance.let { if (it < 1000F) {
            unit = "m"
            it.toInt()
        } else {
            unit = "km"
            // The "#" pattern rounds to a whole number half-even, so 1500 gives "2 km" and 2500
            // gives "2 km".
            DecimalFormat("#").format(it / 1000.0)
        } }
        "$calculatedDistance $unit"
    }
