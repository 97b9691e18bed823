/*
 * Contract for a user's rental entry: identity, texts, tags, optional image and actions.
 */
package dk.talromex.backend.model.domain.users

interface UserRental {
    val id: Long
    val title: String
    val subtitle: String?
    val tags: List<String>
    val identifier: String
    val image: UserRentalImage?
    val actions: List<UserRentalAction>
}
