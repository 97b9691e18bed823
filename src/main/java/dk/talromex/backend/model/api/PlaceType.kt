/*
 * Lists the place and address-component type strings that PlaceDetailResponse carries, with each
 * snake_case wire string tied to a camelCase constant through @JsonProperty. Jackson reads
 * AddressComponent.types through those annotations. Result.types instead rebuilds the camelCase
 * name and calls valueOf, so both paths depend on each constant's name being the camelCase form of
 * its annotation string. isArea and isPOI then sort a constant into bounded regions or named
 * places, and the two never both return true.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contains types of the places
 */
enum class PlaceType {

    /**
     * Each constant name must equal the camelCase form of its annotation string (art_gallery
     * becomes artGallery). A constant whose name drifts from that form still deserializes through
     * Jackson in AddressComponent. It is silently dropped from Result.types, though, because that
     * conversion splits on underscores, capitalises each later part and calls valueOf. Digits pass
     * through unchanged, so administrative_area_level_1 becomes administrativeAreaLevel1.
     */
    @JsonProperty("accounting") accounting,
    @JsonProperty("airport") airport,
    @JsonProperty("amusement_park") amusementPark,
    @JsonProperty("aquarium") aquarium,
    @JsonProperty("art_gallery") artGallery,
    @JsonProperty("atm") atm,
    @JsonProperty("bakery") bakery,
    @JsonProperty("bank") bank,
    @JsonProperty("bar") bar,
    @JsonProperty("beauty_salon") beautySalon,
    @JsonProperty("bicycle_store") bicycleStore,
    @JsonProperty("book_store") bookStore,
    @JsonProperty("bowling_alley") bowlingAlley,
    @JsonProperty("bus_station") busStation,
    @JsonProperty("cafe") cafe,
    @JsonProperty("campground") campground,
    @JsonProperty("car_dealer") carDealer,
    @JsonProperty("car_rental") carRental,
    @JsonProperty("car_repair") carRepair,
    @JsonProperty("car_wash") carWash,
    @JsonProperty("casino") casino,
    @JsonProperty("cemetery") cemetery,
    @JsonProperty("church") church,
    @JsonProperty("city_hall") cityHall,
    @JsonProperty("clothing_store") clothingStore,
    @JsonProperty("convenience_store") convenienceStore,
    @JsonProperty("courthouse") courthouse,
    @JsonProperty("dentist") dentist,
    @JsonProperty("department_store") departmentStore,
    @JsonProperty("doctor") doctor,
    @JsonProperty("electrician") electrician,
    @JsonProperty("electronics_store") electronicsStore,
    @JsonProperty("embassy") embassy,
    @JsonProperty("establishment") establishment,
    @JsonProperty("finance") finance,

    @JsonProperty("fire_station") fireStation,
    @JsonProperty("florist") florist,
    @JsonProperty("food") food,

    @JsonProperty("funeral_home") funeralHome,
    @JsonProperty("furniture_store") furnitureStore,
    @JsonProperty("gas_station") gasStation,
    @JsonProperty("general_contractor") generalContractor,
    @JsonProperty("grocery_or_supermarket") groceryOrSupermarket,
    @JsonProperty("gym") gym,
    @JsonProperty("hair_care") hairCare,
    @JsonProperty("hardware_store") hardwareStore,
    @JsonProperty("health") health,
    @JsonProperty("hindu_temple") hinduTemple,
    @JsonProperty("home_goods_store") homeGoodsStore,
    @JsonProperty("hospital") hospital,
    @JsonProperty("insurance_agency") insuranceAgency,
    @JsonProperty("jewelry_store") jewelryStore,
    @JsonProperty("laundry") laundry,
    @JsonProperty("lawyer") lawyer,
    @JsonProperty("library") library,
    @JsonProperty("liquor_store") liquorStore,
    @JsonProperty("local_government_office") localGovernmentOffice,
    @JsonProperty("locksmith") locksmith,
    @JsonProperty("lodging") lodging,
    @JsonProperty("meal_delivery") mealDelivery,
    @JsonProperty("meal_takeaway") mealTakeaway,
    @JsonProperty("mosque") mosque,
    @JsonProperty("movie_rental") movieRental,
    @JsonProperty("movie_theater") movieTheater,
    @JsonProperty("moving_company") movingCompany,
    @JsonProperty("museum") museum,
    @JsonProperty("night_club") nightClub,
    @JsonProperty("painter") painter,
    @JsonProperty("park") park,
    @JsonProperty("parking") parking,
    @JsonProperty("pet_store") petStore,
    @JsonProperty("pharmacy") pharmacy,
    @JsonProperty("physiotherapist") physiotherapist,
    @JsonProperty("place_of_worship") placeOfWorship,
    @JsonProperty("plumber") plumber,
    @JsonProperty("police") police,
    @JsonProperty("post_office") postOffice,
    @JsonProperty("real_estate_agency") realEstateAgency,
    @JsonProperty("restaurant") restaurant,
    @JsonProperty("roofing_contractor") roofingContractor,
    @JsonProperty("rv_park") rvPark,
    @JsonProperty("school") school,
    @JsonProperty("shoe_store") shoeStore,
    @JsonProperty("shopping_mall") shoppingMall,
    @JsonProperty("spa") spa,
    @JsonProperty("stadium") stadium,
    @JsonProperty("storage") storage,
    @JsonProperty("store") store,
    @JsonProperty("subway_station") subwayStation,
    @JsonProperty("synagogue") synagogue,
    @JsonProperty("taxi_stand") taxiStand,
    @JsonProperty("tourist_attraction") touristAttraction,
    @JsonProperty("train_station") trainStation,
    @JsonProperty("transit_station") transitStation,
    @JsonProperty("travel_agency") travelAgency,
    @JsonProperty("university") university,
    @JsonProperty("veterinary_care") veterinaryCare,
    @JsonProperty("zoo") zoo,

    /**
     * From here on the constants describe address components and geographic levels rather than
     * business categories. Most of them are named in the when branches of isArea or isPOI, while
     * the categories above reach only the else branches.
     */
    @JsonProperty("administrative_area_level_1") administrativeAreaLevel1,
    @JsonProperty("administrative_area_level_2") administrativeAreaLevel2,
    @JsonProperty("administrative_area_level_3") administrativeAreaLevel3,
    @JsonProperty("administrative_area_level_4") administrativeAreaLevel4,
    @JsonProperty("administrative_area_level_5") administrativeAreaLevel5,
    @JsonProperty("colloquial_area") colloquialArea,

    @JsonProperty("country") country,
    @JsonProperty("floor") floor,
    @JsonProperty("geocode") geocode,
    @JsonProperty("intersection") intersection,
    @JsonProperty("locality") locality,
    @JsonProperty("natural_feature") naturalFeature,
    @JsonProperty("neighborhood") neighborhood,
    @JsonProperty("political") political,

    @JsonProperty("point_of_interest") pointOfInterest,
    @JsonProperty("post_box") postBox,
    @JsonProperty("postal_code") postalCode,
    @JsonProperty("postal_code_prefix") postalCodePrefix,
    @JsonProperty("postal_code_suffix") postalCodeSuffix,
    @JsonProperty("postal_town") postalTown,
    @JsonProperty("premise") premise,
    @JsonProperty("room") room,
    @JsonProperty("route") route,
    @JsonProperty("street_address") streetAddress,
    @JsonProperty("street_number") streetNumber,
    @JsonProperty("sublocality") sublocality,
    /**
     * Sublocality levels are declared in the order 4, 5, 3, 2, 1. Their ordinals and enum
     * compareTo order therefore do not follow the level number, and sorting these constants will
     * not put them in level order.
     */
    @JsonProperty("sublocality_level_4") sublocalityLevel4,
    @JsonProperty("sublocality_level_5") sublocalityLevel5,
    @JsonProperty("sublocality_level_3") sublocalityLevel3,
    @JsonProperty("sublocality_level_2") sublocalityLevel2,
    @JsonProperty("sublocality_level_1") sublocalityLevel1,
    @JsonProperty("subpremise") subpremise;

    /**
     * An area indicates a specific, descricable place with known boundaries
     */
    fun isArea(): Boolean {
        // Returns true only for the five administrative levels, colloquialArea, country, locality,
        // neighborhood, political, the three postal code types, postalTown, sublocality and its
        // five levels. Every other constant gives false, business categories included. The
        // explicit false group gives the same result the else branch would. Example: postalTown
        // gives true, while premise and bakery both give false.
        return when (this) {
            administrativeAreaLevel1,
            administrativeAreaLevel2,
            administrativeAreaLevel3,
            administrativeAreaLevel4,
            administrativeAreaLevel5,
            colloquialArea,
            country,
            locality,
            neighborhood,
            political,
            postalCode,
            postalCodePrefix,
            postalCodeSuffix,
            postalTown,
            sublocality,
            sublocalityLevel4,
            sublocalityLevel5,
            sublocalityLevel3,
            sublocalityLevel2,
            sublocalityLevel1 -> true

            // Everything else is not an area
            floor,
            geocode,
            intersection,
            premise,
            route,
            streetAddress,
            streetNumber -> false

            else -> false
        }
    }

    /**
     * Point of interest indicates named point of interest
     */
    fun isPOI(): Boolean {
        // pointOfInterest and naturalFeature are true by name. Any constant missing from the false
        // group is also true through else, which covers every business category such as cafe or
        // bakery and the address parts postBox, room and subpremise. The false group is exactly
        // the set isArea marks true, plus floor, geocode, intersection, premise, route,
        // streetAddress and streetNumber. So no constant is both an area and a POI, but those
        // seven are neither. Example: route gives false, bar gives true, locality gives false here
        // and true in isArea.
        return when (this) {
            pointOfInterest, naturalFeature -> true

            // These are not points of interest
            administrativeAreaLevel1,
            administrativeAreaLevel2,
            administrativeAreaLevel3,
            administrativeAreaLevel4,
            administrativeAreaLevel5,
            colloquialArea,
            country,
            locality,
            neighborhood,
            political,
            postalCode,
            postalCodePrefix,
            postalCodeSuffix,
            postalTown,
            sublocality,
            sublocalityLevel4,
            sublocalityLevel5,
            sublocalityLevel3,
            sublocalityLevel2,
            sublocalityLevel1,
            floor,
            geocode,
            intersection,
            premise,
            route,
            streetAddress,
            streetNumber -> false

            else -> true
        }
    }
}
