/*
 * Routes a deep-link URI to a screen. WebUrlUtils.parse turns the URI into a typed ParsedWebUrl,
 * and openFromUrl switches on its type to call the matching NavigationManager method. Types that
 * carry data are cast to their subclass to pass ids, dates, places or period bounds, while list
 * types just open their screen. Null or unparsable input, and any type without a case, leave
 * navigation unchanged.
 */
package dk.talromex.talromex.utils;

import android.net.Uri;

import dk.talromex.talromex.utils.webUrls.ParsedWebUrl;
import dk.talromex.talromex.utils.webUrls.ParsedWebUrlRentalAd;
import dk.talromex.talromex.utils.webUrls.ParsedWebUrlRentalAdSearch;
import dk.talromex.talromex.utils.webUrls.ParsedWebUrlRide;
import dk.talromex.talromex.utils.webUrls.ParsedWebUrlRideSearch;
import dk.talromex.talromex.utils.webUrls.ParsedWebUrlStream;
import dk.talromex.talromex.utils.webUrls.WebUrlUtils;

public class StartupManager {

    /**
     * Opens the app's view hierachy using an URL
     *
     * @param url
     */
    public static void openFromUrl(Uri url, NavigationManager navigationManager) {
        // A null URI and a null parse result both return early, so callers can pass any incoming
        // link without checking it.
        if (url == null) {
            return;
        }

        ParsedWebUrl webUrl = WebUrlUtils.parse(url);
        if (webUrl == null) {
            return;
        }

        // Each cast assumes parse returns the subclass that matches getType; for example, a
        // rideSearch type must come with a ParsedWebUrlRideSearch, or a ClassCastException is
        // thrown.
        switch (webUrl.getType()) {
            case rides:{
                navigationManager.selectRideRequests();
                break;
            }
            case rideSearch:{
                ParsedWebUrlRideSearch rideUrl = (ParsedWebUrlRideSearch) webUrl;
                navigationManager.selectSearchRideResults(rideUrl.getDate(), rideUrl.getFrom(), rideUrl.getTo());
                break;
            }
            case ride:{
                ParsedWebUrlRide rideUrl = (ParsedWebUrlRide) webUrl;
                navigationManager.selectSearchRide(rideUrl.getId());
                break;
            }
            case rentalAds:{
                navigationManager.selectRentalRequests();
                break;
            }
            case rentalAdSearch:{
                ParsedWebUrlRentalAdSearch rentalAdUrl = (ParsedWebUrlRentalAdSearch) webUrl;
                navigationManager.selectSearchRentalResults(rentalAdUrl.getLocation(), rentalAdUrl.getStart(), rentalAdUrl.getEnd());
                break;
            }
            case rentalAd:{
                ParsedWebUrlRentalAd rentalAdUrl = (ParsedWebUrlRentalAd) webUrl;
                navigationManager.selectSearchRental(rentalAdUrl.getId());
                break;
            }
            case stream:{
                ParsedWebUrlStream messageUrl = (ParsedWebUrlStream) webUrl;
                navigationManager.selectMessageView(messageUrl.getId());
                break;
            }
            case activeStreams:{
                // The selectMessageView overload without an id opens the list of active streams
                // rather than one stream.
                navigationManager.selectMessageView();
                break;
            }
            case archivedStreams:{
                navigationManager.selectMessageArchivedView();
                break;
            }
            case userProfile:{
                navigationManager.selectAccount();
                break;
            }
            default:
                break;
        }
    }

}
