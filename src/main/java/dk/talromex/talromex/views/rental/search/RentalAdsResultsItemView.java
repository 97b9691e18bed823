/*
 * One search-result card for a rental ad. setContent takes an ad and an optional origin position
 * and fills every bound view from the ad, its car and its owner. Several parts are shown or hidden
 * per ad: the long-term badge, the stars, the distance, and either the owner's acceptance rate and
 * response time or a new-listing message when the owner has sold no rentals. Each branch sets
 * visibility both ways and the image is reset first, so the same card can be filled again for
 * another ad without keeping state from the previous one.
 */
package dk.talromex.talromex.views.rental.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.GPSLocationUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

import java.text.DecimalFormat;
import java.util.List;

public class RentalAdsResultsItemView extends BaseFrameLayout {
  @Bind(R.id.rentalImage) public ImageView rentalImage;
  @Bind(R.id.rentalDuration) public FontTextView rentalDuration;
  @Bind(R.id.carName) public FontTextView carName;
  @Bind(R.id.carYear) public FontTextView carYear;
  @Bind(R.id.userRating) public RatingsView userRating;
  @Bind(R.id.rentalHeadline) public FontTextView rentalHeadline;
  @Bind(R.id.priceLayout) public RelativeLayout priceLayout;
  @Bind(R.id.pricePerDay) public FontTextView pricePerDay;
  @Bind(R.id.pricePerDayCurrency) public FontTextView pricePerDayCurrency;
  @Bind(R.id.newCarListingMessage) public FontTextView newCarListingMessage;
  @Bind(R.id.distanceText) FontTextView distanceText;
  @Bind(R.id.acceptRate) public FontTextView acceptRate;
  @Bind(R.id.responseTime) public FontTextView responseTime;

  public RentalAdsResultsItemView(Context context) {
    super(context);
  }

  public RentalAdsResultsItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.view_rental_ads_results_item;
  }

  public void setContent(LatLng origLatLng, RentalAd rentalAd) {
    final User owner = rentalAd.getUser();
    final Car car = rentalAd.getCar();

    // The placeholder is set before any load, so a card with no pictures never keeps an earlier
    // ad's photo. When pictures exist, only the first one's large image is loaded, with the same
    // placeholder.
    rentalImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.rental_ad_placeholder));

    List<CarPicture> carPictures = rentalAd.getCar().getCarPictures();
    if(!carPictures.isEmpty()) {
      ImageHelper.load(rentalImage, carPictures.get(0).getImageLarge(), R.drawable.rental_ad_placeholder);
    }

    if(rentalAd.isLongTerm()) {
      rentalDuration.setVisibility(VISIBLE);
      rentalDuration.setText(Localize.t(R.string.rental_long_term_rent).toString());
    } else {
      rentalDuration.setVisibility(GONE);
    }

    carName.setText(car.getModel());
    // Concatenating with an empty string turns the year into a String; setText with a bare int
    // would be read as a resource id.
    carYear.setText("" + car.getYear());

    int rating = owner.getRatingAverage();
    // A zero average hides the stars; any other value, negative values included, is shown.
    if(0 != rating) {
      userRating.setVisibility(VISIBLE);
      userRating.setStars(rating);
    } else {
      userRating.setVisibility(GONE);
    }

    rentalHeadline.setText(rentalAd.getHeadline());

    pricePerDay.setText(CurrencyUtils.format(rentalAd.getVisibleAverageDailyRate()));
    pricePerDayCurrency.setText(CurrencyUtils.getCurrencySymbol(rentalAd.getCurrency()));

    // The distance needs an origin, and without one the distance line is hidden. Below 1000 the
    // whole metres are shown with the green pin, so 850.7 becomes "850m". From 1000 up the text
    // switches to kilometres with at most one decimal, so 2340 becomes "2.3km" and 3000 becomes
    // "3km".
    if(null != origLatLng) {
      float distance = GPSLocationUtils.getDistanceBetween(origLatLng, rentalAd.getLatLng());
      String distanceString = (int)distance + "m";

      if(distance < 1000) {
        distanceText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.distance_pin_green), null, null, null);
      } else {
        distanceText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.distance_pin), null, null, null);
        distanceString = new DecimalFormat("#.#").format(distance / 1000) + "km";
      }

      distanceText.setText(distanceString);
      distanceText.setVisibility(VISIBLE);
    } else {
      distanceText.setVisibility(GONE);
    }

    if(owner.getRentalsSoldCount() > 0) {
      // The rate is multiplied by 100 and truncated, so 0.734 reads "73%". Any result under 10,
      // such as 0.05, reads "<10%".
      int acceptancePercent = (int)(owner.getAcceptanceRate() * 100);

      if(acceptancePercent < 10) {
        acceptRate.setText("<10% " + Localize.t(R.string.rental_search_result_acceptance_rate).toString());
      } else {
        acceptRate.setText(acceptancePercent + "% " + Localize.t(R.string.rental_search_result_acceptance_rate).toString());
      }

      acceptRate.setVisibility(VISIBLE);

      String responseTimeText;

      // Minutes, hours and days are each rounded, and days are computed from the already rounded
      // hours. For example, 5400 s gives 90 min, 2 h and 0 days, so the hours text with count 2 is
      // used. 43200 s gives 12 h, which rounds to 1 day, so the single-day text is used. From 3570
      // s the minutes round to 60 and the hour text takes over. 3000 s gives 50 min and falls into
      // the minutes branch. Under 60 s the text is "<" followed by the single-minute string.
      int responseSecs = owner.getAverageResponseSeconds();
      long responseMins = Math.round(responseSecs / 60.0);
      long responseHours = Math.round(responseSecs / 3600.0);
      long responseDays = Math.round(responseHours / 24.0);

      if(responseDays > 0) {
        if(responseDays > 1) {
          responseTimeText = Localize.t(R.string.rental_search_result_response_time_days).with(LocKey.count, responseDays).toString();
        } else {
          responseTimeText = Localize.t(R.string.rental_search_result_response_time_day).toString();
        }
      } else if(responseMins > 59) {
        if(responseHours > 1) {
          responseTimeText = Localize.t(R.string.rental_search_result_response_time_hours).with(LocKey.count, responseHours).toString();
        } else {
          responseTimeText = Localize.t(R.string.rental_search_result_response_time_hour).toString();
        }
      } else if(responseSecs > 59) {
        if(responseMins > 1 || responseMins == 0) {
          responseTimeText = Localize.t(R.string.rental_search_result_response_time_minutes).with(LocKey.count, responseMins).toString();
        } else {
          responseTimeText = Localize.t(R.string.rental_search_result_response_time_minute).toString();
        }
      } else {
        responseTimeText = "<" + Localize.t(R.string.rental_search_result_response_time_minute).toString();
      }

      responseTime.setText(responseTimeText + " " + Localize.t(R.string.rental_search_result_response_time).toString());
      responseTime.setVisibility(VISIBLE);
      // The new-listing message is shown only in the else branch, for owners with no sold rentals,
      // where it takes the place of the acceptance rate and response time.
      newCarListingMessage.setVisibility(GONE);
    } else {
      acceptRate.setVisibility(GONE);
      responseTime.setVisibility(GONE);
      newCarListingMessage.setVisibility(VISIBLE);
    }
  }
}
