/*
 * Declares the transfers screen view with its args and contents types.
 */
package dk.talromex.screens_mvp.transfers

import dk.talromex.screens_mvp.ScreenView

interface TransfersScreenView : ScreenView<TransfersScreenArgs, TransfersScreenContents>
