/*
 * Data-free singleton that serves as the HUD screen's only contents.
 */
package dk.talromex.screens_mvp.internal.components

data object ProgressHudComponentsScreenContents
