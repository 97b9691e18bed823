/*
 * Holds the app's settings as plain public fields, split into general, rideshare and rental
 * groups, with deeper nested groups under each. Jackson fills the classes from JSON using the
 * snake_case names in each @JsonProperty. The Parceler @Parcel mark ties classes such as Settings,
 * General, Currency and Rental to the wrappers that copy these same fields to and from a Parcel.
 * Every class carries the same three annotations, so the same JSON and parcel rules apply at each
 * level.
 */
package dk.talromex.talromex.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.payment.PaymentOption;

import java.util.List;

import org.parceler.Parcel;

/**
 * Unknown JSON keys are skipped instead of failing, and null fields are left out when writing
 * JSON; primitive fields are never null, so they are always written, as 0 or false when unset.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Settings {
    /**
     * Each group is a separate object, so an absent group key leaves that field null while the
     * others still load.
     */
    @JsonProperty("general")
    public General general;
    @JsonProperty("rideshare")
    public Rideshare rideshare;
    @JsonProperty("rental")
    public Rental rental;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Parcel
    public static class General {
        @JsonProperty("support_email")
        public String supportEmail;
        @JsonProperty("android_soft_version_requirement")
        public String softVersionRequirement;
        @JsonProperty("android_hard_version_requirement")
        public String hardVersionRequirement;
        /**
         * A primitive boolean: if the key is absent from the JSON it stays false rather than null.
         */
        @JsonProperty("bank_account_registration_numbers")
        public boolean bankAccountRegistrationNumbers;
        @JsonProperty("domain")
        public String domain;
        @JsonProperty("currency")
        public Currency currency;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @Parcel
        public static class Currency {
            @JsonProperty("code")
            public String code;
            @JsonProperty("step")
            public int step;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Parcel
    public static class Rideshare {
        @JsonProperty("cancellation_fees_enabled")
        public boolean cancellationFeesEnabled;
        @JsonProperty("motorway_indicator_enabled")
        public boolean motorwayIndicatorEnabled;
        @JsonProperty("search_based_route_suggestions")
        public boolean searchBasedRouteSuggestions;
        @JsonProperty("quick_booking_default")
        public boolean quickBookingDefault;
        @JsonProperty("delayed_booking_authorization")
        public boolean delayedBookingAuthorization;
        /**
         * The JSON key settings maps to a RideshareSettings here, while under rental the same key
         * maps to a RentalCreation.
         */
        @JsonProperty("settings")
        public RideshareSettings settings;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @Parcel
        public static class RideshareSettings {
            /**
             * Both lists hold PaymentOption objects as Jackson builds them; an absent key leaves
             * the list null.
             */
            @JsonProperty("payment_options")
            public List<PaymentOption> paymentOptions;
            @JsonProperty("default_payment_options")
            public List<PaymentOption> defaultPaymentOptions;
            @JsonProperty("maximum_price")
            public double maximumPrice;
            @JsonProperty("handle_fee")
            public HandleFee handleFee;

            @JsonIgnoreProperties(ignoreUnknown = true)
            @JsonInclude(JsonInclude.Include.NON_NULL)
            @Parcel
            public static class HandleFee {
                @JsonProperty("rate")
                public int rate;
                @JsonProperty("maximum")
                public double maximum;
                @JsonProperty("ceiling_factor")
                public double ceilingFactor;
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Parcel
    public static class Rental {
        @JsonProperty("period_abroad_days")
        public int periodAbroadDays;
        @JsonProperty("minimum_rental_license_years")
        public int minimumRentalLicenseYears;
        /**
         * Named settings in both JSON and Java but typed RentalCreation; the Rental parcel wrapper
         * writes it between minimumRentalLicenseYears and roadsideAssistance.
         */
        @JsonProperty("settings")
        public RentalCreation settings;
        @JsonProperty("roadside_assistance")
        public boolean roadsideAssistance;
        @JsonProperty("search")
        public Search search;
        @JsonProperty("extra_kilometer_price")
        public double extraKilometerPrice;
        @JsonProperty("green_card_insurance_covered")
        public boolean greenCardInsuranceCovered;
        @JsonProperty("period_domestic_days")
        public int periodDomesticDays;
        /**
         * includedMilage is an int; it and the day counts above default to 0 when the JSON omits
         * them.
         */
        @JsonProperty("included_milage")
        public int includedMilage;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @Parcel
        public static class Search {
            @JsonProperty("parameters")
            public Parameters parameters;
            /**
             * A JSON array of whole numbers; an absent key leaves it null rather than empty.
             */
            @JsonProperty("radius_km_options")
            public int[] radiusKmOptions;
            @JsonProperty("slider")
            public Slider slider;

            @JsonIgnoreProperties(ignoreUnknown = true)
            @JsonInclude(JsonInclude.Include.NON_NULL)
            @Parcel
            public static class Parameters {
                @JsonProperty("default_radius_km")
                public int defaultRadiusKm;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            @JsonInclude(JsonInclude.Include.NON_NULL)
            @Parcel
            public static class Slider {
                @JsonProperty("step")
                public int step;
                @JsonProperty("minimum")
                public int minimum;
                @JsonProperty("maximum")
                public int maximum;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonInclude(JsonInclude.Include.NON_NULL)
        @Parcel
        public static class RentalCreation {
            @JsonProperty("car_classifications")
            public String[] classifications;
            @JsonProperty("daily_rate_amount")
            public DailyRateAmount dailyRateAmount;
            @JsonProperty("pricing_examples")
            public PricingExamples pricingExamples;
            @JsonProperty("slider")
            public Slider slider;

            @JsonIgnoreProperties(ignoreUnknown = true)
            @JsonInclude(JsonInclude.Include.NON_NULL)
            @Parcel
            public static class DailyRateAmount {
                @JsonProperty("minimum")
                public double minimum;
                /**
                 * default is a Java keyword and cannot be a field name, so the JSON key default is
                 * bound to defaultRate.
                 */
                @JsonProperty("default")
                public double defaultRate;
                @JsonProperty("maximum")
                public double maximum;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            @JsonInclude(JsonInclude.Include.NON_NULL)
            @Parcel
            public static class PricingExamples {
                /**
                 * Kept as strings; nothing here parses them into numbers.
                 */
                @JsonProperty("large")
                public String largePrice;
                @JsonProperty("medium")
                public String mediumPrice;
                @JsonProperty("small")
                public String smallPrice;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            @JsonInclude(JsonInclude.Include.NON_NULL)
            @Parcel
            public static class Slider {
                @JsonProperty("cutoff")
                public double cutoff;
                @JsonProperty("factor")
                public int factor;
                @JsonProperty("step")
                public double step;
            }
        }
    }
}
