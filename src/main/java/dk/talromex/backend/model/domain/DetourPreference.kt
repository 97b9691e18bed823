/*
 * Sealed root, so Kotlin keeps its subclasses in this module and package.
 */
package dk.talromex.backend.model.domain

sealed class DetourPreference
