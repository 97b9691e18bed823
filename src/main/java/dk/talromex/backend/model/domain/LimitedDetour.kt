/*
 * A DetourPreference variant holding one integer minutes value.
 */
package dk.talromex.backend.model.domain

data class LimitedDetour(val minutes: Int): DetourPreference()
