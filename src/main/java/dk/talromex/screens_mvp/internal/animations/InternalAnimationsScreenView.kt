/*
 * View contract adding nothing beyond the generic screen view.
 */
package dk.talromex.screens_mvp.internal.animations

import dk.talromex.screens_mvp.ScreenView

interface InternalAnimationsScreenView : ScreenView<InternalAnimationsScreenArgs, InternalAnimationsScreenContents>
