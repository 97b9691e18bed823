/*
 * Three activity categories with no JSON name mapping on their constants.
 */
package dk.talromex.backend.model.domain.users

enum class UserActivityType {
	ALL,
	RENTALS,
	RIDES,
	;
}
