/*
 * Chooses the direction and geocoding implementations from one fixed provider type, so callers get
 * them through this object rather than building Google classes themselves.
 */
package dk.talromex.provider

import android.annotation.SuppressLint
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.services.GoogleDirectionProvider
import dk.talromex.provider.geocoding.GeocodingLookupProvider
import dk.talromex.provider.geocoding.services.GoogleGeocodingLookupProvider

@SuppressLint("StaticFieldLeak")
object MapProvider {

    /**
     * The when expressions below have no else branch, so adding a MapProviderType constant
     * requires a new branch in each.
     */
    val mapProviderType = MapProviderType.GOOGLE

    val directionProvider: DirectionProvider
        get() {
            // Each read of this property builds a new instance, and nothing is cached.
            return when (mapProviderType) {
                MapProviderType.GOOGLE -> GoogleDirectionProvider()
            }
        }

    val geocodingLookupProvider: GeocodingLookupProvider
        get() {
            return when (mapProviderType) {
                MapProviderType.GOOGLE -> GoogleGeocodingLookupProvider()
            }
        }
}
