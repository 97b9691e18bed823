/*
 * Shares a LocationManager through a static composition local; reading it without a provider
 * throws.
 */
@file:JvmName("LocationManagerKt")

package dk.talromex.utils.location

import androidx.compose.runtime.staticCompositionLocalOf

val LocalLocationManager = staticCompositionLocalOf<LocationManager> {
    error("No LocationManager provided. Normally, a ScreenLocationManager should be provided.")
}
