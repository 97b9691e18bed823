/*
 * Lists the app events that can be reported, each encoded by kotlinx.serialization under its
 * snake_case SerialName instead of the constant name. For example, FIND_SIMILAR_CARS is written
 * and read as "find_similar_cars". Renaming a constant leaves the encoded form unchanged, but
 * editing a SerialName changes what is sent and what decoding accepts.
 */
package dk.talromex.backend.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated enum serializer uses each entry's SerialName and fails to decode any string not
 * listed here.
 */
@Serializable
public enum class AppEvent {
  @SerialName("find_similar_cars")
  FIND_SIMILAR_CARS,

  @SerialName("phone_verification_step")
  PHONE_VERIFICATION_STEP,

  @SerialName("rental_ad_bluetooth_action_succeeded")
  RENTAL_AD_BLUETOOTH_ACTION_SUCCEEDED,

  @SerialName("rental_ads_index")
  RENTAL_ADS_INDEX,

  @SerialName("rental_contract_condition_photo_flow_exited_early")
  RENTAL_CONTRACT_CONDITION_PHOTO_FLOW_EXITED_EARLY,

  @SerialName("rental_details_step")
  RENTAL_DETAILS_STEP,

  @SerialName("rental_filters_applied")
  RENTAL_FILTERS_APPLIED,

  @SerialName("rental_filters_cleared")
  RENTAL_FILTERS_CLEARED,

  @SerialName("rental_filters_closed")
  RENTAL_FILTERS_CLOSED,

  @SerialName("rental_filters_opened")
  RENTAL_FILTERS_OPENED,

  @SerialName("rental_payment_step")
  RENTAL_PAYMENT_STEP,

  @SerialName("rental_results_map_view")
  RENTAL_RESULTS_MAP_VIEW,

  @SerialName("sign_up_viewed")
  SIGN_UP_VIEWED,
}
