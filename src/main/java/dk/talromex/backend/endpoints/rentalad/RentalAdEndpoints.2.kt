package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientGetClosure
import dk.talromex.backend.BackendClientGetClosure2
import dk.talromex.backend.BackendClientPostClosure
import dk.talromex.backend.BackendClientPostClosure2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.FavoriteRentalAds
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdsSearchQueryInfoRequest
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import dk.talromex.core.effect.tapLeft
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import unnamed.LocalFile
import arrow.core.raise.Raise as yz9
import unnamed.zg4

/**
 * Builds the rental ad endpoints as extensions on BackendClient, so each call is made with a
 * client in scope and uses that client's url helpers.
 */
object RentalAdEndpoints {

    // Request bodies of the rental ad calls.
    private fun postRentalAdsSearchLambda1(body: RentalSearchConditionsForMapSearch?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    private fun postRentalAdsSearchQueryInfoLambda0(body: RentalAdsSearchQueryInfoRequest?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    /**
     * The only call here built with urlV2; the ad id is attached inside the url builder block
     * instead of being part of the path.
     */
    suspend fun BackendClient.addFavoriteRentalAd(rentalAdId: Long): suspend yz9<BackendClientError<Unit>>.() -> Unit =
        RentalAdEndpointsAddFavoriteRentalAdInlinedPostDefaultClosure(this, urlV2("favorite_rental_ads") { addFavoriteRentalAdLambda0(rentalAdId, this) }, BackendClientPostClosure2(BackendClientPostClosure), zg4.q)
            .tapLeft(RentalAdEndpointsAddFavoriteRentalAdInlinedPostDefaultClosure2(this))

    /**
     * Sends no request body: the ad id travels only in the path, and the parsed result is the new
     * damage.
     */
    suspend fun BackendClient.createRentalAdDamage(rentalAdId: Long): suspend yz9<BackendClientError<Unit>>.() -> RentalAdDamageCreated =
        RentalAdEndpointsCreateRentalAdDamageInlinedPostDefaultClosure(this, url("rental_ads/${rentalAdId}/damages/create"), BackendClientPostClosure2(BackendClientPostClosure), zg4.q)
            .tapLeft(RentalAdEndpointsCreateRentalAdDamageInlinedPostDefaultClosure2(this))

    suspend fun BackendClient.deleteRentalAdDamage(rentalAdId: Long, damageId: Long): suspend yz9<BackendClientError<Unit>>.() -> Unit =
        RentalAdEndpointsDeleteRentalAdDamageInlinedPostDefaultClosure(this, url("rental_ads/${rentalAdId}/damages/${damageId}/delete"), BackendClientPostClosure2(BackendClientPostClosure), zg4.q)
            .tapLeft(RentalAdEndpointsDeleteRentalAdDamageInlinedPostDefaultClosure2(this))

    /**
     * All three ids are placed in the path in order: ad, then damage, then picture.
     */
    suspend fun BackendClient.deleteRentalAdDamagePicture(rentalAdId: Long, damageId: Long, pictureId: Long): suspend yz9<BackendClientError<Unit>>.() -> Unit =
        RentalAdEndpointsDeleteRentalAdDamagePictureInlinedPostDefaultClosure(this, url("rental_ads/${rentalAdId}/damages/${damageId}/picture/${pictureId}/delete"), BackendClientPostClosure2(BackendClientPostClosure), zg4.q)
            .tapLeft(RentalAdEndpointsDeleteRentalAdDamagePictureInlinedPostDefaultClosure2(this))

    private fun updateKeyExchangeScheduleLambda0(body: UpdateKeyExchangeSchedule?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    private fun updateRentalAdDamageLambda0(body: RentalAdDamageUpdate?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    private fun updateRentalAdEditPictureOrderLambda0(body: UpdateRentalAdEditPictureOrder?, builder: HttpRequestBuilder): Unit {
        builder.setBody(body)
    }

    /**
     * Uploads the local file as the raw request body through HttpRequestExtensions rather than
     * passing it to setBody like the other bodies.
     */
    private fun uploadRentalAdDamagePictureLambda0(file: LocalFile, builder: HttpRequestBuilder): Unit {
        with(HttpRequestExtensions) { builder.setBodyLocalFile(file) }
    }

    /**
     * Builds a GET on the users path, not under rental_ads, and parses the reply as
     * FavoriteRentalAds.
     */
    suspend fun BackendClient.getFavoriteRentalAds(): suspend yz9<BackendClientError<Unit>>.() -> FavoriteRentalAds =
        RentalAdEndpointsGetFavoriteRentalAdsInlinedGetDefaultClosure(this, url("users/favorite_rental_ads"), BackendClientGetClosure2(BackendClientGetClosure), zg4.q)
            .tapLeft(RentalAdEndpointsGetFavoriteRentalAdsInlinedGetDefaultClosure2(this))

}
