/*
 * Defines a closed, serializable set of client actions that kotlinx.serialization encodes
 * polymorphically, using each subclass's SerialName as the type discriminator. Authenticate holds
 * another Action, so actions can chain recursively.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Place
import dk.talromex.backend.model.domain.rental.RentalPeriod
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.utils.extensions.ContentTypeExtensions
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.ContentType

@Serializable
sealed interface Action {

    /**
     * Optional tracking attached to this action.
     */
    val tracking: Tracking?

    /**
     * Display an alert dialog.
     *
     * @param actionTitle  The title of the dialog's action
     * @param body         The body text of the dialog (optional)
     * @param title        The title of the dialog (optional)
     * @param tracking     Optional tracking
     */
    @Serializable
    @SerialName("alert_dialog")
    data class AlertDialog(
        @SerialName("action_title") val actionTitle: String,
        val body: String?,
        val title: String?,
        override val tracking: Tracking?
    ) : Action

    /**
     * Authenticate the user.
     *
     * @param afterAction  The action to perform after authentication (optional)
     * @param tracking     Optional tracking
     */
    @Serializable
    @SerialName("authenticate")
    data class Authenticate(
        @SerialName("after_action") val afterAction: Action?,
        override val tracking: Tracking?
    ) : Action


    @Serializable
    @SerialName("bottom_sheet")
    data class BottomSheet(
        val title: String,
        val paragraphs: List<Paragraph>,
        override val tracking: Tracking?,
    ) : Action {
        @Serializable
        data class Paragraph(val body: String, val header: String?)
    }

    /**
     * Carries a display-ready formatted number alongside the raw number.
     */
    @Serializable
    @SerialName("call")
    data class Call(
        @SerialName("formatted_number") val formattedNumber: String,
        val number: String,
        override val tracking: Tracking?,
    ) : Action

    /**
     * The after action may be any Action, including another ChangePhoneNumber, so payloads can
     * nest recursively; null ends the chain.
     */
    @Serializable
    @SerialName("change_phone_number")
    data class ChangePhoneNumber(
        @SerialName("after_action") val afterAction: Action?,
        override val tracking: Tracking?,
    ) : Action


    @Serializable
    @SerialName("complete")
    data class Complete(
        val message: String?,
        @SerialName("result_server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val resultServerKeyValues: ApiScreenServerKeyValues?,
        override val tracking: Tracking?,
    ) : Action



    @Serializable
    @SerialName("confirm_dialog")
    data class ConfirmDialog(
        val dialog: Dialog,
        @SerialName("server_key") val serverKey: String,
        @SerialName("server_value") @Serializable(with = ApiScreenServerValueSerializer::class) val serverValue: ApiScreenServerValue,
        override val tracking: Tracking?,
    ) : Action {
        // Texts for the confirmation dialog; only body and destructive may be null.
        @Serializable
        data class Dialog(
            val body: String?,
            @SerialName("cancel_title") val cancelTitle: String,
            @SerialName("confirm_title") val confirmTitle: String,
            val destructive: Boolean?,
            val title: String,
        )
    }

    /**
     * Unlike ConfirmDialog, this action carries only a server key and no server value.
     */
    @Serializable
    @SerialName("current_user_location")
    data class CurrentUserLocation(
        @SerialName("server_key") val serverKey: String,
        override val tracking: Tracking?,
    ) : Action


    @Serializable
    @SerialName("destination")
    data class Destination(
        @Serializable(with = DestinationSerializer::class)
        val destination: dk.talromex.backend.model.domain.destinations.Destination,
        override val tracking: Tracking?,
    ) : Action

    /**
     * The serialized key is target_identifier, not the property name.
     */
    @Serializable
    @SerialName("focus")
    data class Focus(
        @SerialName("target_identifier")
        val targetIdentifier: String,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("get_directions")
    data class GetDirections(
        val coordinates: Coordinates,
        override val tracking: Tracking?,
    ) : Action

    /**
     * Has no payload besides tracking, so only its discriminator selects it.
     */
    @Serializable
    @SerialName("rental_ad_search_clear_filters")
    data class RentalAdSearchClearFilters(
        override val tracking: Tracking?,
    ) : Action


    @Serializable
    @SerialName("rental_booking_map_delivery")
    data class RentalBookingMapDelivery(
        @SerialName("delivery_coordinates") val deliveryCoordinates: Coordinates,
        val subtitle: String,
        val title: String,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("rental_booking_accept")
    data class RentalBookingAccept(
        val id: Long,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("rental_booking_cancel")
    data class RentalBookingCancel(
        val id: Long,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("rental_booking_cancellation_policy")
    data class RentalBookingCancellationPolicy(
        val id: Long,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("rental_booking_contract")
    data class RentalBookingContract(
        val id: Long,
        val phase: RentalContractPhase,
        override val tracking: Tracking?,
    ) : Action


    @Serializable
    @SerialName("rental_booking_reject")
    data class RentalBookingReject(
        val id: Long,
        val flow: Flow,
        val period: String,
        val username: String,
        override val tracking: Tracking?,
    ) : Action {
        /**
         * The Flow constants serialize as the lowercase names given, not as their Kotlin names.
         */
        @Serializable
        enum class Flow {
            @SerialName("calendar")
            Calendar,
            @SerialName("message")
            Message,
        }
    }

    @Serializable
    @SerialName("scroll_to_section")
    data class ScrollToSection(
        @SerialName("target_identifier")
        val targetIdentifier: String,
        override val tracking: Tracking?,
    ) : Action

    /**
     * period may be null, but place is required and is read from and written to the key location.
     */
    @Serializable
    @SerialName("search_select_period")
    data class SearchSelectPeriod(
        val period: RentalPeriod?,
        @SerialName("location")
        val place: Place,
        override val tracking: Tracking?,
    ) : Action


    /** With this [Action] the user can pick a date */
    @Serializable
    @SerialName("select_date")
    data class SelectDate(
        /** The [maximumDate] the date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("maximum_date")
        val maximumDate: LocalDate,
        /** The [minimumDate] the date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("minimum_date")
        val minimumDate: LocalDate,
        /**
         * Optional boolean indicating if the backend should get the selection
         * immediately
         */
        @SerialName("send_on_change")
        val sendOnChange: Boolean?,
        /** The [serverKey] for storing and retrieving the date */
        @SerialName("server_key")
        val serverKey: String,
        /** The [timeZone] to apply to the selection */
        @Serializable(with = TimeZoneSerializer::class)
        @SerialName("time_zone_id")
        val timeZone: ZoneId,
        /** Optional [Tracking] */
        override val tracking: Tracking?,
    ) : Action

    /**
     * With this [Action] the user can pick a period of time where a date has
     * the role of the beginning date of the period, while another date has
     * the role of the end date of the period.
     */
    @Serializable
    @SerialName("select_date_period")
    data class SelectDatePeriod(
        /** The [maximumDate] the any date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("maximum_date")
        val maximumDate: LocalDate,
        /** The [minimumDate] the any date can be */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("minimum_date")
        val minimumDate: LocalDate,
        /**
         * Optional [scrollToDate] defines which date the calendar should scroll
         * to when displaying the calendar.
         */
        @Serializable(with = BackendDateSerializer::class)
        @SerialName("scroll_to_date")
        val scrollToDate: LocalDate?,
        /**
         * Optional boolean indicating if the backend should get the selection
         * immediately
         */
        @SerialName("send_on_change")
        val sendOnChange: Boolean?,
        /** The [serverKeyFromDate] for storing and retrieving the from date */
        @SerialName("server_key_from_date")
        val serverKeyFromDate: String,
        /** The [serverKeyToDate] for storing and retrieving the to date */
        @SerialName("server_key_to_date")
        val serverKeyToDate: String,
        /** The [timeZone] to apply to the selection */
        @Serializable(with = TimeZoneSerializer::class)
        @SerialName("time_zone_id")
        val timeZone: ZoneId,
        /** Optional [Tracking] */
        override val tracking: Tracking?,
    ) : Action

    // Carries a date-time range, a minute interval, a server key, a time zone and tracking data.
    @SerialName("select_date_time")
    @Serializable
    data class SelectDateTime(
        @Serializable(with = BackendDateTimeSerializer::class)
        @SerialName("maximum_date_time") val maximumDateTime: BackendDateTime,
        @Serializable(with = BackendDateTimeSerializer::class)
        @SerialName("minimum_date_time") val minimumDateTime: BackendDateTime,
        @SerialName("minute_interval") val minuteInterval: Int,
        @SerialName("send_on_change") val sendOnChange: Boolean?,
        @SerialName("server_key") val serverKey: String,
        @Serializable(with = TimeZoneSerializer::class)
        @SerialName("time_zone_id") val timeZone: ZoneId,
        override val tracking: Tracking?
    ) : Action



    // region select_rental_period

    /**
     * Action to select a rental period.
     *
     * [referenceType] identifies either a rental or a rental ad, each by its ID.
     *
     * [startDateTime] and [endDateTime] may be `null`.
     */
    @Serializable
    @SerialName("select_rental_period")
    data class SelectRentalPeriod(
        @SerialName(REQUEST_KEY_END_DATE_TIME)
        @Serializable(with = BackendDateTimeSerializer::class)
        val endDateTime: BackendDateTime?,
        @SerialName("reference_type")
        val referenceType: ReferenceType,
        @SerialName("selected_side")
        val selectedSide: Side?,
        @SerialName(REQUEST_KEY_START_DATE_TIME)
        @Serializable(with = BackendDateTimeSerializer::class)
        val startDateTime: BackendDateTime?,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action {

        /**
         * The entity this period belongs to.
         *
         * - [Rental] identifies a rental.
         * - [RentalAd] identifies a rental ad.
         */
        @Serializable
        sealed class ReferenceType {
            /**
             * Tagged rental in payloads; id is the rental's ID.
             */
            @Serializable
            @SerialName("rental")
            data class Rental(
                val id: Long,
            ) : ReferenceType()

            /**
             * Tagged rental_ad in payloads; id is the rental ad's ID, so both subtypes can carry
             * the same number without clashing.
             */
            @Serializable
            @SerialName("rental_ad")
            data class RentalAd(
                val id: Long,
            ) : ReferenceType()
        }

        // Public constants, so other code can use the two date-time serial names as request keys.
        // Changing them changes the wire format.
        companion object {
            const val REQUEST_KEY_START_DATE_TIME = "start_date_time"
            const val REQUEST_KEY_END_DATE_TIME = "end_date_time"
        }

        // Encoded by the lowercase serial names below, so renaming a Kotlin entry leaves payloads
        // unchanged.
        @Serializable
        enum class Side {
            @SerialName("end")
            End,

            /**
             * Declaration order doesn't affect encoding, because values are written by serial
             * name, not by ordinal.
             */
            @SerialName("start")
            Start,
        }
    }


    @Serializable
    @SerialName("share")
    data class Share(
        @SerialName("body")
        val body: String,
        @SerialName("subject")
        val subject: String?,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("show_app_rating_prompt")
    data class ShowAppRatingPrompt(
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("show_message")
    data class ShowMessage(
        @SerialName("message")
        val message: String,
        override val tracking: Tracking?,
    ) : Action

    /**
     * The override values use a custom serializer instead of the default one.
     */
    @Serializable
    @SerialName("submit")
    data class Submit(
        @SerialName("overriding_server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val overridingServerValues: ApiScreenServerKeyValues?,
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    data class Tracking(val events: List<Event>) {

        @Serializable
        sealed interface Event {
            val name: String
            val properties: Map<String, String>

            @Serializable
            @SerialName("analytics")
            data class Analytics(
                override val name: String,
                override val properties: Map<String, String>,
            ) : Event

            @Serializable
            @SerialName("measurement")
            data class Measurement(
                override val name: String,
                override val properties: Map<String, String>,
            ) : Event

        }
    }

    @Serializable
    sealed interface UIAction: Action {

        @Serializable
        @SerialName("list")
        data class ActionsList(
            val actions: List<ListAction>,
            override val tracking: Tracking?,
        ) : UIAction {

            companion object {}

            /**
             * Each entry wraps any Action, including another ActionsList, so lists can nest to any
             * depth.
             */
            @Serializable
            data class ListAction(
                val action: Action,
                val destructive: Boolean,
                val title: String
            ) {

                companion object {}
            }
        }

        /**
         * Encoded with the discriminator "copy" and carries a single string value.
         */
        @Serializable
        @SerialName("copy")
        data class Copy(
            val value: String,
            override val tracking: Tracking?,
        ) : UIAction {

            companion object {}
        }

    }



    @Serializable
    @SerialName("update_server_values")
    data class UpdateServerValues(
        val updates: List<Update>,
        @SerialName("send_on_change") val sendOnChange: Boolean?,
        override val tracking: Tracking?,
    ) : Action {

        // One key and value pair of an UpdateServerValues action; the nullable value is read and
        // written through ApiScreenServerValueSerializer.
        @Serializable
        data class Update(
            @SerialName("server_key") val serverKey: String,
            @SerialName("server_value")
            @Serializable(ApiScreenServerValueSerializer::class)
            val serverValue: ApiScreenServerValue?,
        )
    }

    @Serializable
    @SerialName("update_value")
    data class UpdateValue(
        @SerialName("send_on_change") val sendOnChange: Boolean?,
        @SerialName("server_key") val serverKey: String,
        val subaction: Subaction,
        override val tracking: Tracking?,
    ) : Action {

        @Serializable
        sealed interface Subaction {
            /**
             * Only off may be null; both values are encoded through
             * ApiScreenServerValueSerializer.
             */
            @Serializable
            @SerialName("toggle_value")
            data class ToggleValue(
                @Serializable(with = ApiScreenServerValueSerializer::class) val off: ApiScreenServerValue?,
                @Serializable(with = ApiScreenServerValueSerializer::class) val on: ApiScreenServerValue
            ) : Subaction

            /**
             * Holds a plain String rather than an ApiScreenServerValue.
             */
            @Serializable
            @SerialName("toggle_value_in_array")
            data class ToggleValueInArray(
                val value: String
            ) : Subaction

            @Serializable
            @SerialName("server_value")
            data class ServerValue(
                @Serializable(with = ApiScreenServerValueSerializer::class) val value: ApiScreenServerValue?
            ) : Subaction
        }
    }


    /**
     * Unlike the camera and library variants, this one also carries a list of accepted file types.
     */
    @Serializable
    @SerialName("upload_file")
    data class UploadFile(
        @SerialName("endpoint_path")
        val endpointPath: String,
        @SerialName("file_types")
        val fileTypes: List<FileType>,
        @SerialName("server_key")
        val serverKey: String,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action {
        @Serializable
        enum class FileType {
            @SerialName("pdf")
            PDF,
            ;

            /**
             * The when has no else branch, so any new entry fails to compile until it gets a MIME
             * mapping here.
             */
            fun toMimeType(): String {
                return when (this) {
                    PDF -> with(ContentTypeExtensions) { ContentType.Application.Pdf.toBasicMimeTypeString() }
                }
            }

            companion object {
                // Finds the file type whose MIME type equals this string, or null if none matches.
                fun String.toFileType(): FileType? {
                    // Scans every entry and rebuilds each MIME string. Only an exact match with
                    // the basic form counts, and the first match wins.
                    return FileType.entries.find { it.toMimeType() == this }
                }
            }
        }
    }

    @Serializable
    @SerialName("upload_from_camera")
    data class UploadFromCamera(
        @SerialName("endpoint_path")
        val endpointPath: String,
        @SerialName("server_key")
        val serverKey: String,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action

    @Serializable
    @SerialName("upload_from_library")
    data class UploadFromLibrary(
        @SerialName("endpoint_path")
        val endpointPath: String,
        @SerialName("server_key")
        val serverKey: String,
        @SerialName("tracking")
        override val tracking: Tracking?,
    ) : Action

}
