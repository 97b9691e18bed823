/*
 * Serializable arguments for the onboarding screen: an optional Action, an optional Url and a flag
 * that defaults to false.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.ScreenArgs
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingScreenArgs(
    val afterAction: Action?,
    val deepLinkUrl: @Serializable(with = UrlSerializer::class) Url?,
    val isAppLaunch: Boolean = false
) : ScreenArgs
