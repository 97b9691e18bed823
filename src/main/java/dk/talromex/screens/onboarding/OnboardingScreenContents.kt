/*
 * Serializable onboarding screen contents that pair a nullable Authentication with an
 * EnvironmentConfig.Brand.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.Authentication
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.EnvironmentConfig
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingScreenContents(
    val authentication: Authentication?,
    val brand: EnvironmentConfig.Brand
) : ScreenContents
