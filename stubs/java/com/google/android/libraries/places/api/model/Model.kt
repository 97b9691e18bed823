// Stand-in for the model classes of the Google Places SDK that the app names (see ../Places.kt).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLngBounds

class AutocompleteSessionToken private constructor()

interface LocationBias

class RectangularBounds private constructor(private val bounds: LatLngBounds) : LocationBias {
    companion object {
        @JvmStatic
        fun newInstance(bounds: LatLngBounds): RectangularBounds = RectangularBounds(bounds)
    }
}

abstract class AutocompletePrediction {
    abstract val placeId: String

    abstract fun getFullText(style: CharacterStyle?): SpannableString
}
