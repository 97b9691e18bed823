/*
 * Serializable arguments for the leasing tab's web screen; by default back presses are not
 * captured and the top bar is always shown.
 */
package dk.talromex.screens.main

import dk.talromex.screens.web.TalroMexWebScreenArgs
import dk.talromex.screens.web.TopBarVisibility
import kotlinx.serialization.Serializable

@Serializable
data class LeasingTabScreenArgs(
    override val captureBackPresses: Boolean = false,
    override val topBarVisibility: TopBarVisibility = TopBarVisibility.ALWAYS,
) : TalroMexWebScreenArgs {
    /**
     * Declared in the body rather than the constructor, so every instance has this same identifier
     * and callers cannot set it.
     */
    override val identifier: String = "leasing"
}
