/*
 * Provides one shared TextAreaScope instance, visible only inside this module.
 */
package dk.talromex.components.composables

internal object TextAreaScopeInstance : TextAreaScope
