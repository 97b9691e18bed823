package dk.talromex.screens.main

import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.data.mappers.UserTabTypeSerializer
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenArgs
import io.ktor.http.Url
import kotlinx.serialization.Serializable

/**
 * Opens the main screen, optionally on a given tab, with a deep link to follow, or asking for the
 * tabs to be reloaded. Callers start from EMPTY_MAIN_SCREEN_ARGS and copy what they need.
 */
@Serializable
data class MainScreenArgs(
    @Serializable(UrlSerializer::class)
    val deepLinkUrl: Url?,
    @Serializable(UserTabTypeSerializer::class)
    val tabType: UserTabType?,
    val reloadTabs: Boolean,
) : ScreenArgs {
    companion object {
        val EMPTY_MAIN_SCREEN_ARGS = MainScreenArgs(deepLinkUrl = null, tabType = null, reloadTabs = false)
    }
}
