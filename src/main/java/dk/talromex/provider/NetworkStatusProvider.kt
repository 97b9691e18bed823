package dk.talromex.provider

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * Tells which kind of network the device is on right now; the value is read anew on each call.
 */
class NetworkStatusProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The transport of the active network: "wifi", "cellular", "ethernet" or "other", and "none"
     * when there is no active network.
     */
    fun getCurrent(): String {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
