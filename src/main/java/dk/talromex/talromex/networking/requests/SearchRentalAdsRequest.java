/*
 * Builds and runs a filtered, paged search for rental ads. buildRequest assembles a GET URL by
 * appending query parameters to a StringBuilder in a fixed order. The order is location or
 * country, then dates, classification, equipment, fuel types, price bounds, seats, flag filters,
 * offset, text, and finally the page limit. getRentalAds sends the request through the inherited
 * executeAuthenticatedRequest and maps the reply's data array to RentalAd objects. buildRequest
 * returns null instead of a request when the filter is missing, or when neither a location nor a
 * country with a nonzero id is given.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.utils.ErrorLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

public class SearchRentalAdsRequest extends TalroMexOkHttpRequest {
    /**
     * Every parameter constant below starts with '&' and is appended directly after this
     * '?'-terminated path, whichever subset of filters is active.
     */
    private static final String EXTENSION_RENTAL_ADS = "/rental_ads?";
    private static final String PARAM_COUNTRY = "&country_id=";
    private static final String PARAM_LOCATION_LAT = "&latitude=";
    private static final String PARAM_LOCATION_LNG = "&longitude=";
    private static final String PARAM_RADIUS = "&radius_meters=";
    private static final String PARAM_START_DATE = "&availability_start_date_time=";
    private static final String PARAM_END_DATE = "&availability_end_date_time=";
    private static final String PARAM_CLASSIFICATIONS = "&classifications=";
    private static final String PARAM_EQUIPMENT = "&equipment=";
    private static final String PARAM_FUEL_TYPES = "&fuel_types=";
    private static final String PARAM_PRICE_MIN = "&price_min=";
    private static final String PARAM_PRICE_MAX = "&price_max=";
    private static final String PARAM_SEATS = "&seats=";
    /**
     * The page size is written here as a literal and must change together with LIMIT, which holds
     * the same value of 20.
     */
    private static final String PARAM_LIMIT = "&limit=20";
    private static final String PARAM_OFFSET = "&offset=";
    /**
     * These two thresholds are fixed and are sent unchanged whenever the matching filter flag is
     * set.
     */
    private static final String PARAM_MIN_ACCEPTANCE_RATE = "&min_owner_acceptance_rate=0.8";
    private static final String PARAM_MAX_RESPONSE_TIME = "&max_owner_response_seconds=3600";
    private static final String PARAM_TEXT_SEARCH = "&textsearch=";
    private static final String PARAM_IS_LONG_TERM = "&long_term=true";
    private static final String PARAM_ALLOWED_ABROAD = "&abroad=true";

    /**
     * Public page size; it matches the literal in PARAM_LIMIT.
     */
    public static final int LIMIT = 20;


    public static Request buildRequest(String endPoint, String token, LatLng location, Country country,
                                       SearchRentalAdsFilter searchRentalAdsFilter, String offset, String textSearch) {

        Request request = null;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(endPoint)
                .append(EXTENSION_RENTAL_ADS);

        // This check runs before any parameter is added, so a missing filter returns null and no
        // request is built.
        if (searchRentalAdsFilter == null) {
            return null;
        }

        // Coordinates
        if (location != null) {
            // A location takes precedence over the country: when both are given, only the
            // coordinates and the radius are sent.
            stringBuilder
                    .append(PARAM_LOCATION_LAT)
                    .append(location.latitude);
            stringBuilder
                    .append(PARAM_LOCATION_LNG)
                    .append(location.longitude);
            // The filter radius is multiplied by 1000 before being sent as radius_meters, so a
            // radius of 25 becomes 25000.
            stringBuilder
                    .append(PARAM_RADIUS)
                    .append(searchRentalAdsFilter.getRadius() * 1000);
        } else if (country != null && country.getId() != 0) {
            // This branch is reached only with no location, and a country id of 0 is treated as
            // unset.
            stringBuilder.append(PARAM_COUNTRY)
                    .append(country.getId());
        } else {
            // With no location and no usable country there is nothing to search around, so no
            // request is returned.
            return null;
        }

        // One formatter serves both dates. If encoding throws, the exception is only logged and
        // the remaining parameters are still added.
        try {
            // Dates
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
            if (searchRentalAdsFilter.getStartDate() != null) {
                String dateStr = sdf.format(searchRentalAdsFilter.getStartDate().getTime());
                // URL-encoding is needed because the zone offset produced by Z can contain '+',
                // which a query string would otherwise read as a space.
                stringBuilder
                        .append(PARAM_START_DATE)
                        .append(URLEncoder.encode(dateStr, "UTF-8"));
            }
            if (searchRentalAdsFilter.getEndDate() != null) {
                String dateStr = sdf.format(searchRentalAdsFilter.getEndDate().getTime());
                stringBuilder
                        .append(PARAM_END_DATE)
                        .append(URLEncoder.encode(dateStr, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.logException(e);
        }

        // Classification
        if (searchRentalAdsFilter.getClassification() != null)
            stringBuilder
                    .append(PARAM_CLASSIFICATIONS)
                    .append(searchRentalAdsFilter.getClassification().getValue());

        // Equipment
        if (searchRentalAdsFilter.getEquipment() != null && searchRentalAdsFilter.getEquipment().size() > 0) {
            // Values are joined by a separator that is empty before the first item and a comma
            // after it. Two items give equipment=first,second with no trailing comma.
            stringBuilder.append(PARAM_EQUIPMENT);
            String separator = "";
            for (SearchRentalAdsFilter.EQUIPMENT equipment : searchRentalAdsFilter.getEquipment()) {
                stringBuilder.append(separator).append(equipment.getValue());
                separator = ",";
            }
        }

        // Fuel types
        if (searchRentalAdsFilter.getFuelTypes() != null && searchRentalAdsFilter.getFuelTypes().size() > 0) {
            // Fuel types are joined with commas in the same way as equipment; a null or empty set
            // adds no parameter.
            stringBuilder.append(PARAM_FUEL_TYPES);
            String separator = "";
            for (SearchRentalAdsFilter.FUEL_TYPES fuelTypes : searchRentalAdsFilter.getFuelTypes()) {
                stringBuilder.append(separator).append(fuelTypes.getValue());
                separator = ",";
            }
        }

        // Price
        if (searchRentalAdsFilter.getMinPrice() != -1)
            stringBuilder
                    .append(PARAM_PRICE_MIN)
                    .append(searchRentalAdsFilter.getMinPrice());
        // As with the minimum bound, -1 means unset and the parameter is left out. A bound of 0 is
        // a real value and is sent.
        if (searchRentalAdsFilter.getMaxPrice() != -1)
            stringBuilder
                    .append(PARAM_PRICE_MAX)
                    .append(searchRentalAdsFilter.getMaxPrice());

        // Seats and advanced filters
        stringBuilder
                .append(PARAM_SEATS)
                .append(searchRentalAdsFilter.getSeats());
        // Seats are appended unconditionally just before this. Each flag below adds its fixed
        // parameter only when it is true.
        if (searchRentalAdsFilter.hasMinAcceptRating())
            stringBuilder.append(PARAM_MIN_ACCEPTANCE_RATE);
        if (searchRentalAdsFilter.hasMinResponseTime())
            stringBuilder.append(PARAM_MAX_RESPONSE_TIME);
        if (searchRentalAdsFilter.isLongTerm())
            stringBuilder.append(PARAM_IS_LONG_TERM);
        if (searchRentalAdsFilter.isAllowedAbroad())
            stringBuilder.append(PARAM_ALLOWED_ABROAD);

        // Offset
        if (offset != null && !offset.isEmpty() & !offset.equals("0"))
            stringBuilder
                    .append(PARAM_OFFSET)
                    .append(offset);

        // Text search
        if (textSearch != null && !textSearch.isEmpty()) {
            // Free text is URL-encoded so spaces or '&' in it cannot split or add parameters. The
            // offset above is appended unencoded and is skipped when it is null, empty or "0".
            try {
                stringBuilder
                        .append(PARAM_TEXT_SEARCH)
                        .append(URLEncoder.encode(textSearch, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                ErrorLogger.logException(e);
            }
        }

        // Add limit
        stringBuilder
                .append(PARAM_LIMIT);

        // The limit is always the last parameter, added whatever filters were set.
        String finalUrl = stringBuilder.toString();

        // The token travels in the X-Access-Token header rather than in the URL.
        request = new Request.Builder().url(finalUrl).addHeader("X-Access-Token", token).build();
        return request;
    }


    /**
     * The parameter order differs from buildRequest: here the filter comes before the country, and
     * getRentalAdsResponse puts them back in order. The method returns null when no response
     * arrives.
     */
    public static RentalAd[] getRentalAds(String endPoint, String token, LatLng location,
                                          SearchRentalAdsFilter searchRentalAdsFilter, Country country,
                                          String offset, String textSearch) throws IOException {
        RentalAd[] items = null;
        Response response = getRentalAdsResponse(endPoint, token, location, country, searchRentalAdsFilter, offset,
                textSearch);
        if (response != null)
            items = parseRides(response.body().string());
        return items;
    }


    private static Response getRentalAdsResponse(String endPoint, String token, LatLng location, Country country,
                                                 SearchRentalAdsFilter searchRentalAdsFilter, String offset, String textSearch)
            throws IOException {
        // A null from buildRequest is passed on to the executor unchanged.
        Request request = buildRequest(endPoint, token, location, country, searchRentalAdsFilter, offset, textSearch);
        return executeAuthenticatedRequest(request);
    }


    private static RentalAd[] parseRides(String result) throws IOException {
        RentalAd[] items;
        ObjectMapper objectMapper = new ObjectMapper();
        // Results are read from the top-level data array. A reply without that field ends in a
        // NullPointerException from toString on the missing node.
        JsonNode jsonNode = objectMapper.readTree(result);
        ObjectReader objectReader = objectMapper.reader(RentalAd[].class);
        // Because the data is mapped to an array, an empty data array yields a zero-length array
        // rather than null.
        items = objectReader.readValue(jsonNode.get("data").toString());
        return items;
    }
}
