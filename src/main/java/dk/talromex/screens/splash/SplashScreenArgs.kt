/*
 * Splash screen arguments carrying an optional deep link URL and an optional push notification;
 * either may be null.
 */
package dk.talromex.screens.splash

import dk.talromex.backend.data.mappers.PushNotificationSerializer
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * Both fields serialize through explicitly named custom serializers.
 */
@Serializable
data class SplashScreenArgs(
    @Serializable(UrlSerializer::class)
    val deepLinkUrl: Url?,
    @Serializable(PushNotificationSerializer::class)
    val pushNotification: PushNotification?
) : ScreenArgs
