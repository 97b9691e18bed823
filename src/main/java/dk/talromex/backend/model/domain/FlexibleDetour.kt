/*
 * A stateless singleton variant of DetourPreference that stands for a flexible detour.
 */
package dk.talromex.backend.model.domain

data object FlexibleDetour : DetourPreference()
