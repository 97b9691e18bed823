/*
 * Binds the screen view contract to the keyless cars screen's arguments and contents.
 */
package dk.talromex.screens_mvp.cars

import dk.talromex.screens_mvp.ScreenView

interface KeylessCarsScreenView : ScreenView<KeylessCarsScreenArgs, KeylessCarsScreenContents>
