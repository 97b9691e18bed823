package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.BackendClientGetClosure
import dk.talromex.backend.BackendClientGetClosure2
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.core.effect.tapLeft

/**
 * Each endpoint builds a relative URL, runs a GET through the same
 * BackendClientGetClosure2(BackendClientGetClosure) pair, and passes tapLeft a closure bound to
 * this client, so a failure result is seen without being altered.
 */
object RentalAdEndpoints {
    /**
     * The empty list means no HTTP status is accepted as an expected error here; only
     * getRentalAdKeylessStatus passes a non-empty one.
     */
    suspend fun BackendClient.getRentalAdEditExtraEquipment(rentalAdId: Long) =
        RentalAdEndpointsGetRentalAdEditExtraEquipmentInlinedGetDefaultClosure(
            this,
            url("rental_ads/$rentalAdId/edit/extra_equipment"),
            BackendClientGetClosure2(BackendClientGetClosure),
            emptyList(),
        ).tapLeft(RentalAdEndpointsGetRentalAdEditExtraEquipmentInlinedGetDefaultClosure2(this))

    /**
     * rentalAdId is interpolated into the path as is, so a value of 42 requests
     * "rental_ads/42/edit/pictures"; no range check is made on it.
     */
    suspend fun BackendClient.getRentalAdEditPictures(rentalAdId: Long) =
        RentalAdEndpointsGetRentalAdEditPicturesInlinedGetDefaultClosure(
            this,
            url("rental_ads/$rentalAdId/edit/pictures"),
            BackendClientGetClosure2(BackendClientGetClosure),
            emptyList(),
        ).tapLeft(RentalAdEndpointsGetRentalAdEditPicturesInlinedGetDefaultClosure2(this))

    suspend fun BackendClient.getRentalAdHowItWorks(rentalAdId: Long) =
        RentalAdEndpointsGetRentalAdHowItWorksInlinedGetDefaultClosure(
            this,
            url("rental_ads/$rentalAdId/how_it_works"),
            BackendClientGetClosure2(BackendClientGetClosure),
            emptyList(),
        ).tapLeft(RentalAdEndpointsGetRentalAdHowItWorksInlinedGetDefaultClosure2(this))

    /**
     * The path ends in keyless/bluetooth, which is distinct from the keyless/status call whose 403
     * is expected.
     */
    suspend fun BackendClient.getRentalAdKeylessBluetooth(rentalAdId: Long) =
        RentalAdEndpointsGetRentalAdKeylessBluetoothInlinedGetDefaultClosure(
            this,
            url("rental_ads/$rentalAdId/keyless/bluetooth"),
            BackendClientGetClosure2(BackendClientGetClosure),
            emptyList(),
        ).tapLeft(RentalAdEndpointsGetRentalAdKeylessBluetoothInlinedGetDefaultClosure2(this))

    // 403 is accepted as an expected error response
    suspend fun BackendClient.getRentalAdKeylessStatus(rentalAdId: Long) =
        RentalAdEndpointsGetRentalAdKeylessStatusInlinedGetDefaultClosure(
            this,
            url("rental_ads/$rentalAdId/keyless/status"),
            BackendClientGetClosure2(BackendClientGetClosure),
            listOf(403),
        ).tapLeft(RentalAdEndpointsGetRentalAdKeylessStatusInlinedGetDefaultClosure2(this))

    // the URL builder is filled from the given coordinates
    suspend fun BackendClient.getRentalAdsFilter(coordinates: Coordinates) =
        RentalAdEndpointsGetRentalAdsFilterInlinedGetDefaultClosure(
            this,
            url("rental_ads/filter") { applyRentalAdsFilterCoordinates(coordinates, it) },
            BackendClientGetClosure2(BackendClientGetClosure),
            emptyList(),
        ).tapLeft(RentalAdEndpointsGetRentalAdsFilterInlinedGetDefaultClosure2(this))

    /**
     * This call takes no ad id or query parameters, so it requests one fixed path for every
     * caller.
     */
    suspend fun BackendClient.getRentalAdsListYourCar() =
        RentalAdEndpointsGetRentalAdsListYourCarInlinedGetDefaultClosure(
            this,
            url("rental_ads/list_your_car"),
            BackendClientGetClosure2(BackendClientGetClosure),
            emptyList(),
        ).tapLeft(RentalAdEndpointsGetRentalAdsListYourCarInlinedGetDefaultClosure2(this))

}
