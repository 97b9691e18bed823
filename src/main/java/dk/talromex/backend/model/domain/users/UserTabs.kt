/*
 * Models a user's tab bar configuration as a kotlinx.serialization data class. It holds an
 * optional avatar URL, an optional destination, a consent-loading flag, an optional preselected
 * tab type and an ordered list of tabs. Each tab is decoded into one Tab subclass, chosen by the
 * class discriminator matching that subclass's SerialName, so a "rides" entry becomes RidesTab.
 * Every subclass sets its own UserTabType, and getRoute derives a route string from it, so callers
 * can route from any Tab without checking its subclass.
 */
package dk.talromex.backend.model.domain.users

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.data.mappers.UserTabTypeSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

/**
 * The three nullable properties have no defaults, so under default Json settings their keys must
 * appear in the input even when the value is null. The tabs list keeps the order of the input.
 */
@Serializable
public data class UserTabs(
  @Serializable(UrlSerializer::class)
  @SerialName("avatar")
  public val avatarUrl: Url?,
  @Serializable(DestinationSerializer::class)
  public val destination: Destination?,
  @SerialName("load_user_consent")
  public val loadUserConsent: Boolean,
  @Serializable(UserTabTypeSerializer::class)
  @SerialName("selected_tab")
  public val selectedTabType: UserTabType?,
  @SerialName("tabs")
  public val tabs: List<Tab>,
) {
  @Serializable
  public sealed interface Tab {
    public val name: String
    public val userTabType: UserTabType

    /**
     * The route is whatever identifier the tab's UserTabType reports, so two tabs of the same
     * fixed type, such as two RidesTab entries, give the same route.
     */
    public fun getRoute(): String = userTabType.identifier

    @Serializable
    @SerialName("communication")
    public data class CommunicationTab(
      public val icon: NamedIcon,
      override val name: String,
      @Serializable(UrlSerializer::class)
      public val url: Url,
    ) : Tab {
      /**
       * As a class-body property with an initializer, userTabType is optional in the input and
       * falls back to Communication. The same pattern repeats in every subclass below.
       */
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.Communication
    }

    /**
     * The badge property is nullable with no default, so under default Json settings its key is
     * required but its value may be null.
     */
    @Serializable
    @SerialName("get_keyless")
    public data class GetKeylessTab(
      public val badge: String?,
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.GetKeyless
    }

    /**
     * Like GetKeylessTab's badge, filter must be present under default Json settings but may be
     * null.
     */
    @Serializable
    @SerialName("inbox")
    public data class InboxTab(
      public val filter: String?,
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.Inbox
    }

    @Serializable
    @SerialName("leasing")
    public data class LeasingTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.Leasing
    }

    @Serializable
    @SerialName("list_car")
    public data class ListCarTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.ListCar
    }

    @Serializable
    @SerialName("offer_ride")
    public data class OfferRideTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.OfferRide
    }

    @Serializable
    @SerialName("rentals_all")
    public data class RentalsAllTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.RentalsAll
    }

    @Serializable
    @SerialName("rentals")
    public data class RentalsTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.Rentals
    }

    @Serializable
    @SerialName("rides")
    public data class RidesTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.Rides
    }

    /**
     * When server_values is absent, serverKeyValues falls back to apiScreenServerKeyValuesOf().
     * The endpoint_path, icon and identifier keys are required.
     */
    @Serializable
    @SerialName("screen")
    public data class ScreenTab(
      @SerialName("endpoint_path")
      public val endpointPath: String,
      @Serializable(UrlSerializer::class)
      @SerialName("icon")
      public val iconUrl: Url,
      public val identifier: String,
      override val name: String,
      @Serializable(ApiScreenServerKeyValuesSerializer::class)
      @SerialName("server_values")
      public val serverKeyValues: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
    ) : Tab {
      /**
       * The value is computed from identifier when the object is built, so each screen tab carries
       * its own Screen type; for example, identifier "profile" gives
       * UserTabType.Screen("profile").
       */
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.Screen(identifier)
    }

    @Serializable
    @SerialName("search_rental")
    public data class SearchRentalTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.SearchRental
    }

    @Serializable
    @SerialName("search_ridesharing")
    public data class SearchRidesharingTab(
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.SearchRidesharing
    }

    /**
     * The input key "id" is decoded into rentalAdId as a Long, so a non-numeric id fails decoding.
     */
    @Serializable
    @SerialName("your_car")
    public data class YourCarTab(
      public val icon: NamedIcon,
      override val name: String,
      @SerialName("id")
      public val rentalAdId: Long,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.YourCar
    }

    /**
     * Unlike YourCarTab, this tab carries no ad id, only an endpoint_path string.
     */
    @Serializable
    @SerialName("your_cars")
    public data class YourCarsTab(
      @SerialName("endpoint_path")
      public val endpointPath: String,
      public val icon: NamedIcon,
      override val name: String,
    ) : Tab {
      @Serializable(UserTabTypeSerializer::class)
      override val userTabType: UserTabType = UserTabType.YourCars
    }

    /**
     * Each constant is encoded by its lowercase SerialName, so SHINY_CAR is written as
     * "shiny_car". Under default Json settings, any other string fails decoding.
     */
    @Suppress("EnumNaming")
    @Serializable
    public enum class NamedIcon {
      @SerialName("bubble")
      BUBBLE,
      @SerialName("car")
      CAR,
      @SerialName("communication")
      COMMUNICATION,
      @SerialName("get_keyless")
      GET_KEYLESS,
      @SerialName("key")
      KEY,
      @SerialName("people")
      PEOPLE,
      @SerialName("plus_circle")
      PLUS_CIRCLE,
      @SerialName("search")
      SEARCH,
      @SerialName("shiny_car")
      SHINY_CAR,
    }
  }
}
