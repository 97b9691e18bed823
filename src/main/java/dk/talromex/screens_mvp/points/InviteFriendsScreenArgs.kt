/*
 * Parameterless arguments for the invite screen, as a field-free singleton.
 */
package dk.talromex.screens_mvp.points

import dk.talromex.screens.ScreenArgs

data object InviteFriendsScreenArgs : ScreenArgs
