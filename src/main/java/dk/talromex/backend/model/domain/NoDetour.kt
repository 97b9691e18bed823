/*
 * A DetourPreference singleton with no data, unlike LimitedDetour's minutes.
 */
package dk.talromex.backend.model.domain

data object NoDetour: DetourPreference()
