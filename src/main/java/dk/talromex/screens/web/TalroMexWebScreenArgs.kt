/*
 * Web screen arguments: a string identity, top bar visibility and whether back presses are
 * captured.
 */
package dk.talromex.screens.web

import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs

interface TalroMexWebScreenArgs : ScreenArgs, Identifiable<String> {
    val topBarVisibility: TopBarVisibility
    val captureBackPresses: Boolean
}
