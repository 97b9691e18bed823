/*
 * Singleton contents type for the components menu, which carries no data.
 */
package dk.talromex.screens_mvp.internal.components

import dk.talromex.screens.ScreenContents

data object ComponentsScreenContents : ScreenContents
