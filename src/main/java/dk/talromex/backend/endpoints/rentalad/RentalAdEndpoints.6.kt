package dk.talromex.backend.endpoints.rentalad

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put

/**
 * Grouped class containing backend calls related to rental ad.
 */
object RentalAdEndpoints {

    /**
     * Adds a co-host relationship to the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param coHostRelationshipId The id of the co-host relationship.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsAddToCar(
        rentalAdId: Long,
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/add_to_car")) {
            // The relationship id is sent in the request body, not the path, unlike the manage
            // call, which puts it in the URL.
            put("co_host_relationship_id", coHostRelationshipId)
        }

    /**
     * Deletes the given co-host relationship.
     *
     * @param coHostRelationshipId The id of the co-host relationship.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsDelete(
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("/rental_ads/co_hosts/$coHostRelationshipId/delete"))

    /**
     * Sends feedback about co-hosting for the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param feedback The text of the feedback.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsFeedback(
        rentalAdId: Long,
        feedback: String,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/feedback")) {
            // The feedback text is sent as given, with no trimming or empty check here, so an
            // empty string is posted as is.
            put("feedback", feedback)
        }

    /**
     * Manages a co-host of the given rental ad, with the action given by the server key values.
     *
     * @param rentalAdId The id of the rental ad.
     * @param coHostRelationshipId The id of the co-host relationship.
     * @param serverKeyValues The [ApiScreenServerKeyValues] describing the action.
     * @return An effect yielding the [RentalAdEditCoHost], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsManage(
        rentalAdId: Long,
        coHostRelationshipId: Long,
        serverKeyValues: ApiScreenServerKeyValues,
    ): Effect<BackendClientError<Unit>, RentalAdEditCoHost> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/manage/$coHostRelationshipId")) {
            // The server key values go in as a nested JSON element, not a string, so the backend
            // gets them with their serialized structure intact; this uses the default Json
            // configuration rather than any custom one.
            put("server_key_values", Json.encodeToJsonElement(serverKeyValues))
        }

    /**
     * Removes a co-host relationship from the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param coHostRelationshipId The id of the co-host relationship.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditCoHostsRemoveFromCar(
        rentalAdId: Long,
        coHostRelationshipId: Long,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/co_hosts/remove_from_car")) {
            // Same body shape as the add call; only the path differs, so the two must keep the
            // same field name for the backend to read the id.
            put("co_host_relationship_id", coHostRelationshipId)
        }

    /**
     * Sends feedback about delivery for the given rental ad.
     *
     * @param rentalAdId The id of the rental ad.
     * @param feedback The text of the feedback.
     * @return An effect yielding [Unit], or the [BackendClientError].
     */
    suspend fun BackendClient.postRentalAdEditDeliveryFeedback(
        rentalAdId: Long,
        feedback: String,
    ): Effect<BackendClientError<Unit>, Unit> =
        post(url("rental_ads/$rentalAdId/edit/delivery/feedback")) {
            // Same body field as the co-host feedback call; only the path segment selects delivery
            // rather than co-hosts.
            put("feedback", feedback)
        }
}
