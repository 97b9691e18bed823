/*
 * Holds the serializable state of the main screen: an optional bottom sheet, a destination,
 * consent, permission and startup flags, the user's tabs, an unread message count and a back stack
 * of tabs. The selected tab is always the last entry of that back stack.
 */
package dk.talromex.screens.main

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MainScreenContents(
    @SerialName("bottom_sheet_content")
    val bottomSheetContent: BottomSheetContent?,
    @SerialName("destination")
    @Serializable(with = DestinationSerializer::class)
    val destination: Destination?,
    @SerialName("navigation_state")
    val navigationState: NavigationState,
    @SerialName("user_consent_completed")
    val userConsentCompleted: Boolean,
    @SerialName("user_tabs")
    val userTabs: UserTabs,
    @SerialName("unread_message_count")
    val unreadMessageCount: Int,
    @SerialName("request_post_notifications_permission")
    val requestPostNotificationsPermission: Boolean,
    @SerialName("startup")
    val startup: Boolean,
) : ScreenContents {
    // The tab on top of the navigation back stack
    val selectedUserTab get() = navigationState.selectedUserTab

    /**
     * The back stack must not be empty, because selectedUserTab calls last(), which throws on an
     * empty list.
     */
    @Serializable
    data class NavigationState(
        @SerialName("back_stack")
        val backStack: List<UserTabs.Tab>
    ) {
        /**
         * Starts a back stack holding only the given tab, so that tab is the first entry and the
         * selected one.
         */
        constructor(selectedUserTab: UserTabs.Tab) : this(listOf(selectedUserTab))

        // The most recently pushed tab is the one currently shown
        val selectedUserTab get() = backStack.last()
    }

    @Serializable
    sealed interface BottomSheetContent {
        /**
         * Fraud carries no data, and the name "fraud" identifies it when serialized.
         */
        @Serializable @SerialName("fraud") data object Fraud : BottomSheetContent
    }
}
