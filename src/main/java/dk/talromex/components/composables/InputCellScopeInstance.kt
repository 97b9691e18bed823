/*
 * Provides one shared InputCellScope instance with no members, for passing as a scope receiver.
 */
package dk.talromex.components.composables

internal object InputCellScopeInstance : InputCellScope
