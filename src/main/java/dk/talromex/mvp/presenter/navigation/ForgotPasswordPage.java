/*
 * Opens the forgot-password web page in whatever app handles VIEW intents. One brand flag leads
 * straight to a fixed URL. Otherwise the URL depends on the country list in Preferences. When that
 * list is absent it is fetched first, and this object receives the outcome through its refresh
 * listener callbacks.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.CountryUtils;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.mvp.model.utils.UrlUtils;

import javax.inject.Inject;

public class ForgotPasswordPage implements Preferences.RefreshCountriesListener {

    @NonNull
    private final Activity activity;

    @Inject
    ForgotPasswordPage(@NonNull final Activity activity) {
        this.activity = activity;
    }

    public void go() {
        if (Constants.isAmovensBrand()) {
            startUrlUri(UrlUtils.getAmovensForgotPasswordUrl());
        } else {
            Country[] countries = Preferences.getCountries();
            // Null means the countries were never loaded; the refresh later calls
            // onCountriesRefreshed or onErrorLoadingCountries on this object.
            if (countries == null) {
                Preferences.refreshCountries(this);
            } else {
                onCountriesRefreshed();
            }
        }
    }

    @Override
    public void onCountriesRefreshed() {
        final Country matchingCountry = CountryUtils.getMatchingLocaleInCountries();

        // No country matches the device locale, so the URL without a country domain is used.
        if (matchingCountry == null) {
            startUrlUri(UrlUtils.getTalroMexForgotPasswordUrl());
        } else {
            startUrlUri(UrlUtils.getTalroMexForgotPasswordUrl(matchingCountry.getDomain()));
        }
    }

    @Override
    public void onErrorLoadingCountries() {
        // A load failure falls back to the same domain-less URL as an unmatched locale.
        startUrlUri(UrlUtils.getTalroMexForgotPasswordUrl());
    }

    private void startUrlUri(@NonNull final String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
