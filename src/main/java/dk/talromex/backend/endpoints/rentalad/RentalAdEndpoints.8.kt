package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoResponse
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import io.ktor.client.request.setBody
import unnamed.PictureFile

/**
 * Each call is an extension on BackendClient, so it has to be called with a client receiver. All
 * paths here except the favorite removal go through url(), not urlV2().
 */
object RentalAdEndpoints {

    suspend fun BackendClient.postRentalAdsSearchQueryInfo(
        rentalAdsSearchQueryInfoRequest: RentalAdsSearchQueryInfoRequest
    ) = post<RentalAdsSearchQueryInfoResponse>(url("rental_ads/search/query_info")) {
        setBody(rentalAdsSearchQueryInfoRequest)
    }

    // Uses the v2 endpoint and the default delete body.
    suspend fun BackendClient.removeFavoriteRentalAd(
        rentalAdId: Long
    ) = delete<Unit>(urlV2("favorite_rental_ads/$rentalAdId"))

    suspend fun BackendClient.updateKeyExchangeSchedule(
        schedule: UpdateKeyExchangeSchedule
    ) = post<Unit>(url("rental_ads/key_exchange_schedule")) {
        setBody(schedule)
    }

    /**
     * rentalAdId and damageId both go into the path, so a damage is always addressed under its
     * rental ad.
     */
    suspend fun BackendClient.updateRentalAdDamage(
        rentalAdId: Long,
        damageId: Long,
        rentalAdDamageUpdate: RentalAdDamageUpdate
    ) = post<Unit>(url("rental_ads/$rentalAdId/damages/$damageId/update")) {
        setBody(rentalAdDamageUpdate)
    }

    suspend fun BackendClient.updateRentalAdEditPictureOrder(
        rentalAdId: Long,
        order: UpdateRentalAdEditPictureOrder
    ) = post<Unit>(url("rental_ads/$rentalAdId/edit/set_picture_order")) {
        setBody(order)
    }

    /**
     * Sends the PictureFile itself as the request body, although the parameter is named
     * pictureFilePath; the request carries no path string or multipart form, and the body is
     * encoded in whatever way the client has set up for that type.
     */
    suspend fun BackendClient.uploadRentalAdDamagePicture(
        rentalAdId: Long,
        damageId: Long,
        pictureFilePath: PictureFile
    ) = post<Unit>(url("rental_ads/$rentalAdId/damages/$damageId/pictures/upload")) {
        setBody(pictureFilePath)
    }
}
