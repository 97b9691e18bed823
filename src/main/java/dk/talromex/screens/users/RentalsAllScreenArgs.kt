/*
 * Serializable arguments for the all-rentals screen, a title and a filter string, with each
 * ScreenArgs member deferring to the interface default.
 */
package dk.talromex.screens.users

import com.fasterxml.jackson.annotation.JsonIgnore

import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

@Serializable
data class RentalsAllScreenArgs(
    val title: String,
    val filter: String,
) : ScreenArgs {
    override val rootScreenRelaunch: Boolean
        @JsonIgnore get() = super.rootScreenRelaunch

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean {
        return super.isSameScreenThan(args)
    }

    override val isFlowRoot: Boolean get() {
        return super.isFlowRoot
    }
}
