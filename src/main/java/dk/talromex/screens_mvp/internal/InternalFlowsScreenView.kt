/*
 * The view contract for the internal flows screen; it declares no members of its own.
 */
package dk.talromex.screens_mvp.internal

import dk.talromex.screens_mvp.ScreenView

interface InternalFlowsScreenView : ScreenView<InternalFlowsScreenArgs, InternalFlowsScreenContents>
