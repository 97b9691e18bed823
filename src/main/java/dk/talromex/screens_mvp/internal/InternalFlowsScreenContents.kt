/*
 * Empty singleton contents, because the internal flows screen loads no data.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.screens.ScreenContents

data object InternalFlowsScreenContents : ScreenContents
