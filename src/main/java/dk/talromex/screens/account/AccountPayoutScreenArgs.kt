package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

/**
 * Navigation target for the payout screen; it carries no arguments.
 */
data object AccountPayoutScreenArgs : ScreenArgs
