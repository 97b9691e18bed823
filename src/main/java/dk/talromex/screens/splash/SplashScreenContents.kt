/*
 * Serializable splash screen state: an optional API version status, whether the intro animation
 * finished, an optional Support value for the support dialog, and an update-dialog flag.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.model.domain.Support
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class SplashScreenContents(
    val apiVersionStatus: ApiVersionStatus?,
    val introSmileAnimationCompleted: Boolean,
    val showSupportDialog: Support?,
    val showUpdateAppDialog: Boolean
) : ScreenContents
