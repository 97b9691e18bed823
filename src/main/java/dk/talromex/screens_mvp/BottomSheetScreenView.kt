/*
 * Adds to ScreenView one call that takes an integer sheet state.
 */
package dk.talromex.screens_mvp

import dk.talromex.screens.ScreenArgs

interface BottomSheetScreenView<Args : ScreenArgs, Contents : Any> : ScreenView<Args, Contents> {

    fun setState(state: Int)
}
