/*
 * Maps the snake_case place type strings found in geocoding JSON to Kotlin constants, then sorts
 * each constant into broad groups. Jackson reads a string such as "amusement_park" into
 * amusementPark through the @JsonProperty on each constant, and code keeps the same string for use
 * in code. isArea and isPOI then classify a parsed type: isArea picks out the administrative and
 * postal areas, while isPOI answers true for every type that is neither an area nor one of six
 * address or location parts. Both end in an else branch, so a new constant counts as a POI and not
 * as an area until it is listed.
 */
package dk.talromex.provider.geocoding.services

import com.fasterxml.jackson.annotation.JsonProperty

internal enum class PlaceType(val code: String) {
    /**
     * Without this annotation Jackson would match on the constant name, so "accounting" would
     * still work but a two-word type like "art_gallery" would not map to artGallery.
     */
    @JsonProperty("accounting")
    accounting("accounting"),
    @JsonProperty("airport")
    airport("airport"),
    @JsonProperty("amusement_park")
    amusementPark("amusement_park"),
    @JsonProperty("aquarium")
    aquarium("aquarium"),
    @JsonProperty("art_gallery")
    artGallery("art_gallery"),
    @JsonProperty("atm")
    atm("atm"),
    @JsonProperty("bakery")
    bakery("bakery"),
    @JsonProperty("bank")
    bank("bank"),
    @JsonProperty("bar")
    bar("bar"),
    @JsonProperty("beauty_salon")
    beautySalon("beauty_salon"),
    @JsonProperty("bicycle_store")
    bicycleStore("bicycle_store"),
    @JsonProperty("book_store")
    bookStore("book_store"),
    @JsonProperty("bowling_alley")
    bowlingAlley("bowling_alley"),
    @JsonProperty("bus_station")
    busStation("bus_station"),
    @JsonProperty("cafe")
    cafe("cafe"),
    @JsonProperty("campground")
    campground("campground"),
    @JsonProperty("car_dealer")
    carDealer("car_dealer"),
    @JsonProperty("car_rental")
    carRental("car_rental"),
    @JsonProperty("car_repair")
    carRepair("car_repair"),
    @JsonProperty("car_wash")
    carWash("car_wash"),
    @JsonProperty("casino")
    casino("casino"),
    @JsonProperty("cemetery")
    cemetery("cemetery"),
    @JsonProperty("church")
    church("church"),
    @JsonProperty("city_hall")
    cityHall("city_hall"),
    @JsonProperty("clothing_store")
    clothingStore("clothing_store"),
    @JsonProperty("convenience_store")
    convenienceStore("convenience_store"),
    @JsonProperty("courthouse")
    courthouse("courthouse"),
    @JsonProperty("dentist")
    dentist("dentist"),
    @JsonProperty("department_store")
    departmentStore("department_store"),
    @JsonProperty("doctor")
    doctor("doctor"),
    @JsonProperty("electrician")
    electrician("electrician"),
    @JsonProperty("electronics_store")
    electronicsStore("electronics_store"),
    @JsonProperty("embassy")
    embassy("embassy"),
    @JsonProperty("establishment")
    establishment("establishment"),
    @JsonProperty("finance")
    finance("finance"),
    @JsonProperty("fire_station")
    fireStation("fire_station"),
    @JsonProperty("florist")
    florist("florist"),
    @JsonProperty("food")
    food("food"),
    @JsonProperty("funeral_home")
    funeralHome("funeral_home"),
    @JsonProperty("furniture_store")
    furnitureStore("furniture_store"),
    @JsonProperty("gas_station")
    gasStation("gas_station"),
    @JsonProperty("general_contractor")
    generalContractor("general_contractor"),
    @JsonProperty("grocery_or_supermarket")
    groceryOrSupermarket("grocery_or_supermarket"),
    @JsonProperty("gym")
    gym("gym"),
    @JsonProperty("hair_care")
    hairCare("hair_care"),
    @JsonProperty("hardware_store")
    hardwareStore("hardware_store"),
    @JsonProperty("health")
    health("health"),
    @JsonProperty("hindu_temple")
    hinduTemple("hindu_temple"),
    @JsonProperty("home_goods_store")
    homeGoodsStore("home_goods_store"),
    @JsonProperty("hospital")
    hospital("hospital"),
    @JsonProperty("insurance_agency")
    insuranceAgency("insurance_agency"),
    @JsonProperty("jewelry_store")
    jewelryStore("jewelry_store"),
    @JsonProperty("laundry")
    laundry("laundry"),
    @JsonProperty("lawyer")
    lawyer("lawyer"),
    @JsonProperty("library")
    library("library"),
    @JsonProperty("liquor_store")
    liquorStore("liquor_store"),
    @JsonProperty("local_government_office")
    localGovernmentOffice("local_government_office"),
    @JsonProperty("locksmith")
    locksmith("locksmith"),
    @JsonProperty("lodging")
    lodging("lodging"),
    @JsonProperty("meal_delivery")
    mealDelivery("meal_delivery"),
    @JsonProperty("meal_takeaway")
    mealTakeaway("meal_takeaway"),
    @JsonProperty("mosque")
    mosque("mosque"),
    @JsonProperty("movie_rental")
    movieRental("movie_rental"),
    @JsonProperty("movie_theater")
    movieTheater("movie_theater"),
    @JsonProperty("moving_company")
    movingCompany("moving_company"),
    @JsonProperty("museum")
    museum("museum"),
    @JsonProperty("night_club")
    nightClub("night_club"),
    @JsonProperty("painter")
    painter("painter"),
    @JsonProperty("park")
    park("park"),
    @JsonProperty("parking")
    parking("parking"),
    @JsonProperty("pet_store")
    petStore("pet_store"),
    @JsonProperty("pharmacy")
    pharmacy("pharmacy"),
    @JsonProperty("physiotherapist")
    physiotherapist("physiotherapist"),
    @JsonProperty("place_of_worship")
    placeOfWorship("place_of_worship"),
    @JsonProperty("plumber")
    plumber("plumber"),
    @JsonProperty("police")
    police("police"),
    @JsonProperty("post_office")
    postOffice("post_office"),
    @JsonProperty("real_estate_agency")
    realEstateAgency("real_estate_agency"),
    @JsonProperty("restaurant")
    restaurant("restaurant"),
    @JsonProperty("roofing_contractor")
    roofingContractor("roofing_contractor"),
    @JsonProperty("rv_park")
    rvPark("rv_park"),
    @JsonProperty("school")
    school("school"),
    @JsonProperty("shoe_store")
    shoeStore("shoe_store"),
    @JsonProperty("shopping_mall")
    shoppingMall("shopping_mall"),
    @JsonProperty("spa")
    spa("spa"),
    @JsonProperty("stadium")
    stadium("stadium"),
    @JsonProperty("storage")
    storage("storage"),
    @JsonProperty("store")
    store("store"),
    @JsonProperty("subway_station")
    subwayStation("subway_station"),
    @JsonProperty("synagogue")
    synagogue("synagogue"),
    @JsonProperty("taxi_stand")
    taxiStand("taxi_stand"),
    @JsonProperty("train_station")
    trainStation("train_station"),
    @JsonProperty("transit_station")
    transitStation("transit_station"),
    @JsonProperty("travel_agency")
    travelAgency("travel_agency"),
    @JsonProperty("university")
    university("university"),
    @JsonProperty("veterinary_care")
    veterinaryCare("veterinary_care"),
    @JsonProperty("zoo")
    zoo("zoo"),

    /**
     * From here the constants describe areas and parts of an address rather than kinds of
     * business. Every constant for which isArea returns true is declared in this group, along with
     * six address parts.
     */
    @JsonProperty("administrative_area_level_1")
    administrativeAreaLevel1("administrative_area_level_1"),
    @JsonProperty("administrative_area_level_2")
    administrativeAreaLevel2("administrative_area_level_2"),
    @JsonProperty("administrative_area_level_3")
    administrativeAreaLevel3("administrative_area_level_3"),
    @JsonProperty("administrative_area_level_4")
    administrativeAreaLevel4("administrative_area_level_4"),
    @JsonProperty("administrative_area_level_5")
    administrativeAreaLevel5("administrative_area_level_5"),
    @JsonProperty("colloquial_area")
    colloquialArea("colloquial_area"),
    @JsonProperty("country")
    country("country"),
    /**
     * floor is neither an area nor a POI: isArea falls to its else branch, and isPOI lists it
     * among the false cases, the same as geocode, intersection, route, streetAddress and
     * streetNumber.
     */
    @JsonProperty("floor")
    floor("floor"),
    @JsonProperty("geocode")
    geocode("geocode"),
    @JsonProperty("intersection")
    intersection("intersection"),
    @JsonProperty("locality")
    locality("locality"),
    @JsonProperty("natural_feature")
    naturalFeature("natural_feature"),
    @JsonProperty("neighborhood")
    neighborhood("neighborhood"),
    @JsonProperty("political")
    political("political"),
    /**
     * pointOfInterest is not listed in either when, so isPOI returns true and isArea false, as for
     * premise, subpremise, room, postBox and naturalFeature.
     */
    @JsonProperty("point_of_interest")
    pointOfInterest("point_of_interest"),
    @JsonProperty("post_box")
    postBox("post_box"),
    @JsonProperty("postal_code")
    postalCode("postal_code"),
    @JsonProperty("postal_code_prefix")
    postalCodePrefix("postal_code_prefix"),
    @JsonProperty("postal_code_suffix")
    postalCodeSuffix("postal_code_suffix"),
    @JsonProperty("postal_town")
    postalTown("postal_town"),
    @JsonProperty("premise")
    premise("premise"),
    @JsonProperty("room")
    room("room"),
    @JsonProperty("route")
    route("route"),
    @JsonProperty("street_address")
    streetAddress("street_address"),
    @JsonProperty("street_number")
    streetNumber("street_number"),
    @JsonProperty("sublocality")
    sublocality("sublocality"),
    /**
     * The sublocality levels are declared in the order 4, 5, 3, 2, 1, so ordinal and values()
     * order do not follow the level number. isArea and isPOI list them by name and are unaffected.
     */
    @JsonProperty("sublocality_level_4")
    sublocalityLevel4("sublocality_level_4"),
    @JsonProperty("sublocality_level_5")
    sublocalityLevel5("sublocality_level_5"),
    @JsonProperty("sublocality_level_3")
    sublocalityLevel3("sublocality_level_3"),
    @JsonProperty("sublocality_level_2")
    sublocalityLevel2("sublocality_level_2"),
    @JsonProperty("sublocality_level_1")
    sublocalityLevel1("sublocality_level_1"),
    @JsonProperty("subpremise")
    subpremise("subpremise");

    /**
     * Returns true for the 20 area types: administrative levels 1 to 5, sublocality levels 1 to 5,
     * sublocality, colloquialArea, country, locality, neighborhood, political, postalTown and the
     * three postal code types. For example, locality gives true, while route and restaurant reach
     * else and give false.
     */
    fun isArea(): Boolean {
        return when (this) {
            administrativeAreaLevel1, administrativeAreaLevel2, administrativeAreaLevel3, administrativeAreaLevel4,
            administrativeAreaLevel5, colloquialArea, country, locality, neighborhood, political, postalCode,
            postalCodePrefix, postalCodeSuffix, postalTown, sublocality, sublocalityLevel4, sublocalityLevel5,
            sublocalityLevel3, sublocalityLevel2, sublocalityLevel1 -> true

            else -> false
        }
    }

    /**
     * Returns false for the same 20 area types as isArea plus floor, geocode, intersection, route,
     * streetAddress and streetNumber, and true for everything else, so isArea() true always means
     * isPOI() false. The two are not opposites: route gives false from both, while premise gives
     * false from isArea and true from isPOI. Keep the area rows here in step with isArea when
     * adding an area type.
     */
    fun isPOI(): Boolean {
        return when (this) {
            administrativeAreaLevel1, administrativeAreaLevel2, administrativeAreaLevel3, administrativeAreaLevel4,
            administrativeAreaLevel5, colloquialArea, country, locality, neighborhood, political, postalCode,
            postalCodePrefix, postalCodeSuffix, postalTown, sublocality, sublocalityLevel4, sublocalityLevel5,
            sublocalityLevel3, sublocalityLevel2, sublocalityLevel1, floor, geocode, intersection, route, streetAddress,
            streetNumber -> false

            else -> true
        }
    }

}
