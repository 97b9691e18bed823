package dk.talromex.mvp.model.utils;

import androidx.annotation.NonNull;

/**
 * Helper to get helpful urls
 */
public final class UrlUtils {

    // prevent instances
    private UrlUtils() {}

    /**
     * @return Url for resetting forgotten password page
     */
    public static String getTalroMexForgotPasswordUrl() {
        return "https://rideshare.example/users/password/new";
    }

    /**
     * @param countryDomain the country domain
     * @return Url for resetting forgotten password page on the given domain
     */
    public static String getTalroMexForgotPasswordUrl(@NonNull final String countryDomain) {
        return "https://" + countryDomain + "/users/password/new";
    }

    /**
     * @return  Url for resetting forgotten password page of the car rental site
     */
    public static String getAmovensForgotPasswordUrl() {
        return "https://carrental.example/users/password/new";
    }
}
