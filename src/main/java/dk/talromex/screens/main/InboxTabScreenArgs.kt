/*
 * Serializable screen arguments for the inbox tab, carrying only its title string.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class InboxTabScreenArgs(val title: String) : ScreenArgs
