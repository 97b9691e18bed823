/*
 * Holds the search criteria for rental ads: a date range, a price range and slider step, a radius,
 * seats, one classification, fuel types, equipment and four on/off flags. getInstance lazily
 * creates one shared instance, while the public constructor still allows separate ones. init fills
 * the defaults from Preferences.settings(), and reset runs init again, so both construction and
 * reset pick up the current settings. Setters store their arguments as given, and the getters and
 * contains/has methods read the criteria back.
 */
package dk.talromex.talromex.entities.rentalad;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;

import java.util.ArrayList;
import java.util.Calendar;

public class SearchRentalAdsFilter {

    /**
     * Created on the first call of getInstance and returned by every later call; reset clears its
     * criteria in place rather than replacing it.
     */
    private static SearchRentalAdsFilter mInstance;

    /**
     * Seat bounds exposed to callers; init sets seats to the literal 1, which equals
     * DEFAULT_MIN_SEATS.
     */
    public static int DEFAULT_MIN_SEATS = 1;
    public static int DEFAULT_MAX_SEATS = 11;

    private boolean allowedAbroad;
    private boolean minAcceptRate;
    private boolean minResponseTime;
    private boolean longTerm;

    /**
     * Null after init and reset until a caller sets a date.
     */
    private Calendar endDate;
    private Calendar startDate;

    /**
     * The bounds start at the settings slider minimum and maximum, or at -1 each when no settings
     * are loaded.
     */
    private int minPrice;
    private int maxPrice;
    /**
     * When settings are missing, init never assigns this field, so a new instance keeps 0 and
     * reset keeps whatever step was set before.
     */
    private int stepPrice;

    /**
     * Starts at getDefaultKMRadius() on every init, so a reset drops any radius set through
     * setRadius.
     */
    private int radius;

    private int seats;

    /**
     * init replaces both lists with new empty ones, but the setters keep the caller's list object
     * itself, so later changes the caller makes to that list show up here; a null list makes
     * containsEquipment or containsFuelType throw NullPointerException.
     */
    private ArrayList<EQUIPMENT> equipment;
    private ArrayList<FUEL_TYPES> fuelTypes;

    /**
     * At most one classification is selected; null means none, and hasClassification is false for
     * every argument in that case.
     */
    private CLASSIFICATION classification;

    /**
     * Builds the shared filter on the first call only, so criteria set through it persist until
     * reset or a setter changes them.
     */
    public static SearchRentalAdsFilter getInstance(){
        if(mInstance == null){
            mInstance = new SearchRentalAdsFilter();
        }
        return mInstance;
    }

    public SearchRentalAdsFilter(){
        init();
    }

    /**
     * Both the constructor and reset go through this method, so a fresh filter and a reset filter
     * get the same defaults.
     */
    private void init() {
        this.endDate = null;
        this.startDate = null;

        // The radius is read before the price slider. getDefaultKMRadius handles missing settings,
        // and without settings the prices are -1, which the search request leaves out.
        this.radius = getDefaultKMRadius();

        this.classification = null;
        this.equipment = new ArrayList<>();
        this.fuelTypes = new ArrayList<>();

        // The slider values come from the same settings as the radius; without settings only the
        // two bounds are set to -1 and stepPrice is left untouched.
        if (Preferences.settings() != null) {
            this.minPrice = Preferences.settings().rental.search.slider.minimum;

            this.maxPrice = Preferences.settings().rental.search.slider.maximum;
            this.stepPrice = Preferences.settings().rental.search.slider.step;
        } else {
            this.minPrice = -1;
            this.maxPrice = -1;
        }

        // One seat is the default, the same as DEFAULT_MIN_SEATS.
        this.seats = 1;

        // All four flags start off.
        this.allowedAbroad = false;
        this.longTerm = false;
        this.minResponseTime = false;
        this.minAcceptRate = false;
    }

    /**
     * Resets in place by running init again, so holders of the shared instance see the defaults
     * without needing a new object.
     */
    public void reset(){
        init();
    }

    public void setStartDate(Calendar startDate){
        this.startDate = startDate;
    }

    public void setEndDate(Calendar endDate){
        this.endDate = endDate;
    }

    public Calendar getStartDate() { return startDate; }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setSeats(int seats){
        this.seats = seats;
    }

    public void setEquipment(ArrayList<EQUIPMENT> equipment){
        this.equipment = equipment;
    }

    public boolean containsEquipment(EQUIPMENT equip){
        return this.equipment.contains(equip);
    }

    public void setFuelTypes(ArrayList<FUEL_TYPES> fuelTypes){
        this.fuelTypes = fuelTypes;
    }

    public ArrayList<FUEL_TYPES> getFuelTypes(){
        return fuelTypes;
    }

    public boolean containsFuelType(FUEL_TYPES fuelType){
        return this.fuelTypes.contains(fuelType);
    }

    public void setMinPrice(int minPrice){
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice){
        this.maxPrice = maxPrice;
    }

    public void setRadius(int radius){
        this.radius = radius;
    }

    public void setHasMinAcceptRate(boolean hasMin){
        this.minAcceptRate = hasMin;
    }

    public void setHasMinResponseTime(boolean hasMin){
        this.minResponseTime = hasMin;
    }

    public void setIsLongTerm(boolean isLongTerm){
        this.longTerm = isLongTerm;
    }

    public void setIsAllowedAbroad(boolean isAllowedAbroad){
        this.allowedAbroad = isAllowedAbroad;
    }

    /**
     * Returns the settings' default radius, or 10 when the settings or their search parameters are
     * missing. In that case it also calls Preferences.refreshSettings, but this call still returns
     * 10, so the filter keeps 10 until setRadius or a later reset.
     */
    private int getDefaultKMRadius() {

        int defaultRadiusKm = 10;
        if (Preferences.settings() != null && Preferences.settings().rental.search.parameters != null) {
            defaultRadiusKm = Preferences.settings().rental.search.parameters.defaultRadiusKm;
        } else {
            Preferences.refreshSettings(null, true);
        }
        return defaultRadiusKm;
    }

    public int getRadius(){
        return this.radius;
    }

    /**
     * True only when a classification is selected and equals the argument; with none selected, or
     * with a null argument, the result is false.
     */
    public boolean hasClassification(CLASSIFICATION classi){
        return (this.classification == null) ? false : this.classification.equals(classi) ? true : false;
    }

    public CLASSIFICATION getClassification(){
        return classification;
    }

    public void setClassification(CLASSIFICATION classi){
        this.classification = classi;
    }

    public ArrayList<EQUIPMENT> getEquipment(){
        return this.equipment;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getStepPrice() {
        return stepPrice;
    }

    public void setStepPrice(int stepPrice) {
        this.stepPrice = stepPrice;
    }

    public int getSeats() { return seats; }

    public boolean hasMinAcceptRating(){
        return this.minAcceptRate;
    }

    public boolean hasMinResponseTime(){
        return this.minResponseTime;
    }

    public boolean isLongTerm(){
        return this.longTerm;
    }

    public boolean isAllowedAbroad(){
        return this.allowedAbroad;
    }

    /**
     * Car classes; getValue gives each constant's lowercase key, getLocalisedValue its display
     * text and getIconSelector its filter icon.
     */
    public enum CLASSIFICATION{
        CABRIOLET("cabriolet"),
        CITY("city"),
        COUPE("coupe"),
        LUXURY("luxury"),
        MINIBUS("minibus"),
        SEDAN("sedan"),
        STATIONCAR("stationcar"),
        SUV("suv"),
        VAN("van"),
        CAMPERVAN("campervan");

        private final String value;
        CLASSIFICATION(String v){
            value = v;
        }

        public String getValue(){
            return value;
        }
        /**
         * Looks up a string resource for each constant. CAMPERVAN returns the fixed text
         * "Campervan" instead of a resource, and the default branch, reached only by a constant
         * without a case, falls back to the raw key.
         */
        public String getLocalisedValue(){
            String descr = "";
            switch (this) {
                case CABRIOLET:
                    descr = Localize.t(R.string.car_classification_cabriolet).toString();
                    break;
                case CITY:
                    descr = Localize.t(R.string.car_classification_city).toString();
                    break;
                case COUPE:
                    descr = Localize.t(R.string.car_classification_coupe).toString();
                    break;
                case LUXURY:
                    descr = Localize.t(R.string.car_classification_luxury).toString();
                    break;
                case MINIBUS:
                    descr = Localize.t(R.string.car_classification_minibus).toString();
                    break;
                case SEDAN:
                    descr = Localize.t(R.string.car_classification_sedan).toString();
                    break;
                case STATIONCAR:
                    descr = Localize.t(R.string.car_classification_station_car).toString();
                    break;
                case SUV:
                    descr = Localize.t(R.string.car_classification_suv).toString();
                    break;
                case VAN:
                    descr = Localize.t(R.string.car_classification_van).toString();
                    break;
                case CAMPERVAN:
                    descr = "Campervan";
                    break;
                default:
                    descr = getValue();
            }
            return descr;
        }

        /**
         * Returns the filter icon drawable for the constant; a constant without a case would
         * return 0, which Android never uses as a resource id.
         */
        public int getIconSelector(){
            int icon = 0;
            switch(this){
                case CABRIOLET:
                    icon = R.drawable.ic_filter_cabriolet;
                    break;
                case CITY:
                    icon = R.drawable.ic_filter_city;
                    break;
                case COUPE:
                    icon = R.drawable.ic_filter_coupe;
                    break;
                case LUXURY:
                    icon = R.drawable.ic_filter_luxury;
                    break;
                case MINIBUS:
                    icon = R.drawable.ic_filter_minibus;
                    break;
                case SEDAN:
                    icon = R.drawable.ic_filter_sedan;
                    break;
                case STATIONCAR:
                    icon = R.drawable.ic_filter_stationcar;
                    break;
                case SUV:
                    icon = R.drawable.ic_filter_suv;
                    break;
                case VAN:
                    icon = R.drawable.ic_filter_van;
                    break;
                case CAMPERVAN:
                    icon = R.drawable.ic_filter_campervan;
                    break;
            }
            return icon;
        }
    }

    /**
     * Fuel types; getLocalisedValue returns an empty string for any constant that lacks a case
     * there.
     */
    public enum FUEL_TYPES{
        GASOLINE("gasoline"),
        ELECTRICITY("electricity"),
        DIESEL("diesel"),
        HYBRID("hybrid");

        private final String value;

        FUEL_TYPES(String value){
            this.value = value;
        }

        public String getValue(){
            return this.value;
        }

        public String getLocalisedValue(){
            String descr = "";
            switch(this){
                case GASOLINE:
                    descr = Localize.t(R.string.car_fuel_gasoline).toString();
                    break;
                case ELECTRICITY:
                    descr = Localize.t(R.string.car_fuel_electricity).toString();
                    break;
                case DIESEL:
                    descr = Localize.t(R.string.car_fuel_diesel).toString();
                    break;
                case HYBRID:
                    descr = Localize.t(R.string.car_fuel_hybrid).toString();
                    break;
            }
            return descr;
        }
    }

    /**
     * Equipment options, which carry only the key string and have no localized text or icon here.
     */
    public enum EQUIPMENT{
        FOUR_WHEEL_DRIVE ("four_wheel_drive"),
        MP3 ("mp3"),
        TOW_BAR ("tow_bar"),
        AUTOMATIC_TRANSMISSION ("automatic_transmission"),
        CHILD_SEAT ("child_seat"),
        BLUETOOTH ("bluetooth"),
        CD_PLAYER ("cd_player"),
        CRUISE_CONTROL ("cruise_control"),
        BIKE_MOUNT ("bike_mount"),
        DVD_PLAYER ("dvd_player"),
        ELECTRIC_WINDOWS ("electric_windows"),
        ISOFIX ("isofix"),
        GPS ("gps"),
        AIRCONDITION ("aircondition"),
        LEATHER_SEATS ("leather_seats"),
        SNOW_CHAINS ("snow_chains"),
        SUNSHINE_ROOF ("sunshine_roof"),
        ROOF_BOX ("roof_box"),
        WINTER_TIRES ("winter_tires");

        private final String value;

        EQUIPMENT(String v){
            this.value = v;
        }

        public String getValue(){
            return this.value;
        }
    }

}
