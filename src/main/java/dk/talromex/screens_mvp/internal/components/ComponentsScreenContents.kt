/*
 * Singleton contents type for the components menu, which carries no data.
 */
package dk.talromex.screens_mvp.internal.components

internal data object ComponentsScreenContents
