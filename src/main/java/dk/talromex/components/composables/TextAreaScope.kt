/*
 * Declares an empty interface that composable content lambdas, such as the text-area previews, use
 * as their receiver type.
 */
package dk.talromex.components.composables

interface TextAreaScope
