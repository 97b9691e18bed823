// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), an outside
// service's client: the registry serves only releases built for Java 21 (they use
// java.lang.MatchException, which Java 17 lacks), so it can't run here. Only the members the app
// calls. Its server can't be reached here: every request fails as the SDK's does without a network.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.UnreachablePlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API key cannot be empty." }
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(apiKey != null) { "Places must be initialized first." }
        return UnreachablePlacesClient()
    }
}
