/*
 * Stateless contents marker, because the screen shows no presenter-driven data.
 */
package dk.talromex.screens_mvp.internal.animations

import dk.talromex.screens.ScreenContents

data object InternalAnimationsScreenContents : ScreenContents
