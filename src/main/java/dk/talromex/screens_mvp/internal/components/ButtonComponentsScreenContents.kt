/*
 * Data-less singleton contents: the button showcase only shows fixed layout content.
 */
package dk.talromex.screens_mvp.internal.components

data object ButtonComponentsScreenContents
