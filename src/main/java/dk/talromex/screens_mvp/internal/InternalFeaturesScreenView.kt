/*
 * View contract that adds finishApp, which the presenter calls during restart.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.screens_mvp.ScreenView

interface InternalFeaturesScreenView : ScreenView<InternalFeaturesScreenArgs, InternalFeaturesScreenContents> {

    fun finishApp()
}
