package dk.talromex.screens_mvp.internal

import dk.talromex.screens.ScreenArgs

/**
 * A single shared instance, since this screen needs no arguments.
 */
data object InternalFlowsScreenArgs : ScreenArgs
