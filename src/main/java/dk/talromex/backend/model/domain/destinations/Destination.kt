/*
 * Describes, as a closed set of serializable data classes, every place the backend can route the
 * user to; each variant's SerialName is the discriminator value that selects it. Every variant
 * overrides replaceRoute under the key "replace_route" with a default of false, so payloads that
 * omit it still decode. All but five variants (Account, AccountEdit, KeylessPromo, ListCar and
 * Main) also hold isFromNotification, which has no SerialName and defaults to false, so decoding
 * never needs it and the data class copy can set it. Screen.parent is itself read through
 * DestinationSerializer, so nested parents decode recursively. The companion keeps one shared Main
 * instance as the fallback and tests for it by identity.
 */
package dk.talromex.backend.model.domain.destinations

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.data.mappers.UrlSerializer
import dk.talromex.backend.data.mappers.UserTabTypeSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Classification
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.users.UserTabType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A place in the app the backend sends the user to. It has no serializer of its own:
 * DestinationSerializer picks the subclass by its serial name in the class discriminator, and
 * decodes a type it doesn't know to [DEFAULT_DESTINATION].
 *
 * isFromNotification is set by the app when the destination was opened from a push notification;
 * the backend doesn't send it.
 */
sealed interface Destination {
    /**
     * Whether the whole back stack is rebuilt with the screens a user would have passed through,
     * rather than the destination being put on top of the current stack.
     */
    val replaceRoute: Boolean

    /**
     * Carries only replaceRoute. The discriminator picks the class by SerialName, so no two
     * variants may share one, and renaming a SerialName changes which JSON decodes here.
     */
    @Serializable
    @SerialName("account")
    data class Account(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
    ) : Destination

    /**
     * Like Account, it holds nothing but replaceRoute and has no isFromNotification.
     */
    @Serializable
    @SerialName("account_edit")
    data class AccountEdit(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
    ) : Destination

    /**
     * rentalAdId is required and has no default, so a payload without "rental_ad_id" fails to
     * decode. The nullable fields have no defaults either: under kotlinx.serialization's default
     * settings their keys must be present, though null is accepted. Start and end times go through
     * BackendDateTimeSerializer and delivery goes through ApiScreenServerKeyValuesSerializer.
     */
    @Serializable
    @SerialName("booking_flow")
    data class BookingFlow(
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val delivery: ApiScreenServerKeyValues?,
        @SerialName("end_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val endDateTime: BackendDateTime?,
        @SerialName("rental_ad_id") val rentalAdId: Long,
        val source: String?,
        @SerialName("start_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val startDateTime: BackendDateTime?,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * No payload beyond replaceRoute, and no isFromNotification.
     */
    @Serializable
    @SerialName("keyless_promo")
    data class KeylessPromo(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
    ) : Destination

    /**
     * url is written as io.ktor.http.Url because the nested Destination.Url class would otherwise
     * shadow the name; UrlSerializer turns the JSON value into it. This variant has no
     * isFromNotification.
     */
    @Serializable
    @SerialName("list_car")
    data class ListCar(
        @Serializable(with = UrlSerializer::class) val url: io.ktor.http.Url,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
    ) : Destination

    /**
     * The main screen, on the given tab when one is named.
     */
    @Serializable
    @SerialName("main")
    data class Main(
        @SerialName("tab_type")
        @Serializable(with = UserTabTypeSerializer::class)
        val tabType: UserTabType? = null,
        @SerialName("reload_tabs") val reloadTabs: Boolean? = null,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
    ) : Destination

    /**
     * markers is required but may be an empty list; bottomSection may be null, though under
     * default settings its key must still be present.
     */
    @Serializable
    @SerialName("map_view")
    data class MapView(
        @SerialName("bottom_section") val bottomSection: Section?,
        val markers: List<Marker>,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Holds only the two flags; both default to false, so a payload carrying just the type
     * decodes.
     */
    @Serializable
    @SerialName("notification_settings")
    data class NotificationSettings(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same shape as NotificationSettings: only the two defaulted flags.
     */
    @Serializable
    @SerialName("payment_cards")
    data class PaymentCards(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Only the two defaulted flags, like PaymentCards.
     */
    @Serializable
    @SerialName("payment_cards_add")
    data class PaymentCardsAdd(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * initialUrlIndex is a position in urls for the first photo, or null. Each list element is
     * read with UrlSerializer into io.ktor.http.Url, and the list may be empty.
     */
    @Serializable
    @SerialName("photos_viewer")
    data class PhotosViewer(
        @SerialName("initial_url_index") val initialUrlIndex: Int?,
        val urls: List<@Serializable(with = UrlSerializer::class) io.ktor.http.Url>,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Only the two defaulted flags, so the type alone is enough to decode it.
     */
    @Serializable
    @SerialName("points_invite")
    data class PointsInvite(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Keyed by rentalId, a required Long; compare RentalAd, which is keyed by rentalAdId instead.
     */
    @Serializable
    @SerialName("rental")
    data class Rental(
        @SerialName("rental_id") val rentalId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Keyed by rentalAdId. This variant and every RentalAdEdit variant below share the same three
     * fields and differ only in their SerialName.
     */
    @Serializable
    @SerialName("rental_ad")
    data class RentalAd(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd; only the name "rental_ad_edit_calendar" selects it.
     */
    @Serializable
    @SerialName("rental_ad_edit_calendar")
    data class RentalAdEditCalendar(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_car_details".
     */
    @Serializable
    @SerialName("rental_ad_edit_car_details")
    data class RentalAdEditCarDetails(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_co_hosts".
     */
    @Serializable
    @SerialName("rental_ad_edit_co_hosts")
    data class RentalAdEditCoHosts(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_damage".
     */
    @Serializable
    @SerialName("rental_ad_edit_damage")
    data class RentalAdEditDamage(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_delivery".
     */
    @Serializable
    @SerialName("rental_ad_edit_delivery")
    data class RentalAdEditDelivery(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_extra_equipment".
     */
    @Serializable
    @SerialName("rental_ad_edit_extra_equipment")
    data class RentalAdEditExtraEquipment(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_handover_times".
     */
    @Serializable
    @SerialName("rental_ad_edit_handover_times")
    data class RentalAdEditHandoverTimes(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_instructions".
     */
    @Serializable
    @SerialName("rental_ad_edit_instructions")
    data class RentalAdEditInstructions(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_keyless".
     */
    @Serializable
    @SerialName("rental_ad_edit_keyless")
    data class RentalAdEditKeyless(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_photos".
     */
    @Serializable
    @SerialName("rental_ad_edit_photos")
    data class RentalAdEditPhotos(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Same fields as RentalAd, selected by "rental_ad_edit_profile".
     */
    @Serializable
    @SerialName("rental_ad_edit_profile")
    data class RentalAdEditProfile(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Keyed by rentalAdId, unlike RentalBookingHowItWorks, which takes a rentalId and a required
     * topic.
     */
    @Serializable
    @SerialName("rental_ad_how_it_works")
    data class RentalAdHowItWorks(
        @SerialName("rental_ad_id") val rentalAdId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * A rental search; the period is only known when both of its ends are given.
     */
    @Serializable
    @SerialName("rental_ad_search")
    data class RentalAdSearch(
        val classifications: List<Classification>?,
        @SerialName("end_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val endDateTime: BackendDateTime?,
        val place: Place?,
        @SerialName("price_max") val priceMax: Int?,
        @SerialName("price_min") val priceMin: Int?,
        @SerialName("selected_options") val selectedOptions: Map<String, List<String>>?,
        @SerialName("show_map") val showMap: Boolean = false,
        @SerialName("start_date_time")
        @Serializable(with = BackendDateTimeSerializer::class)
        val startDateTime: BackendDateTime?,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Keyed by rentalId, as are the RentalBooking variants below and RentalUpdateOptions.
     */
    @Serializable
    @SerialName("rental_booking")
    data class RentalBooking(
        @SerialName("rental_id") val rentalId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Holds the same fields as RentalBooking, selected by its own SerialName.
     */
    @Serializable
    @SerialName("rental_booking_contract_summary")
    data class RentalBookingContractSummary(
        @SerialName("rental_id") val rentalId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * topic is a required non-null String besides rentalId; a payload missing either one fails to
     * decode.
     */
    @Serializable
    @SerialName("rental_booking_how_it_works")
    data class RentalBookingHowItWorks(
        @SerialName("rental_id") val rentalId: Long,
        val topic: String,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Holds the same fields as RentalBooking, selected by its own SerialName.
     */
    @Serializable
    @SerialName("rental_booking_location")
    data class RentalBookingLocation(
        @SerialName("rental_id") val rentalId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Holds the same fields as RentalBooking, selected by its own SerialName.
     */
    @Serializable
    @SerialName("rental_booking_payment_information")
    data class RentalBookingPaymentInformation(
        @SerialName("rental_id") val rentalId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * source may be null, but under default settings its key must still be present.
     */
    @Serializable
    @SerialName("rental_update_options")
    data class RentalUpdateOptions(
        @SerialName("rental_id") val rentalId: Long,
        val source: String?,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * No identifier: only the two defaulted flags.
     */
    @Serializable
    @SerialName("renter_approval")
    data class RenterApproval(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * An api screen. A parent destination, when given, is opened below it; parents can chain.
     */
    @Serializable
    @SerialName("screen")
    data class Screen(
        @SerialName("endpoint_path") val endpointPath: String,
        @Serializable(with = DestinationSerializer::class) val parent: Destination?,
        val presentation: Presentation,
        @SerialName("server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val serverKeyValues: ApiScreenServerKeyValues?,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Keyed by streamId, a required Long.
     */
    @Serializable
    @SerialName("stream")
    data class Stream(
        @SerialName("stream_id") val streamId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Inside Destination this class's own name shadows ktor's Url, so the field uses the fully
     * qualified io.ktor.http.Url, read through UrlSerializer. Unlike ListCar, it carries
     * isFromNotification.
     */
    @Serializable
    @SerialName("url")
    data class Url(
        @Serializable(with = UrlSerializer::class) val url: io.ktor.http.Url,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Keyed by userId, a required Long.
     */
    @Serializable
    @SerialName("user_profile")
    data class UserProfile(
        @SerialName("user_id") val userId: Long,
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * Unlike UserProfile it takes no userId, only the two defaulted flags.
     */
    @Serializable
    @SerialName("user_profile_edit")
    data class UserProfileEdit(
        @SerialName("replace_route") override val replaceRoute: Boolean = false,
        val isFromNotification: Boolean = false,
    ) : Destination

    /**
     * DEFAULT_DESTINATION is a single shared instance, and isDefaultDestination compares by
     * identity (===), not by data-class equality. So isDefaultDestination(Main()) is false even
     * though Main() == DEFAULT_DESTINATION is true. A Main built anywhere else, for example by the
     * generated decoder for "main", is a different instance and is not taken as the fallback. Only
     * code that hands back this exact object makes the check true.
     */
    companion object {
        /**
         * What a destination of a type this version doesn't know is read as: the main screen as
         * it is.
         */
        val DEFAULT_DESTINATION: Destination = Main()

        /**
         * Whether the backend had no destination of its own for the request, so the caller falls
         * back to its own handling (e.g. opening a link in a web view).
         */
        fun isDefaultDestination(destination: Destination): Boolean = destination === DEFAULT_DESTINATION
    }
}
