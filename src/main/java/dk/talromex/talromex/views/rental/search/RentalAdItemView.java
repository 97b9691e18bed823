/*
 * A row view for one rental ad. The constructor inflates the row layout into this LinearLayout and
 * binds its child views. Callers then fill the row through setters, each of which writes one piece
 * of data (price, currency, stars, model, headline, year, image, rental type) into one bound view,
 * or shows or hides the edit buttons and the price area. Clicks on the calendar and edit buttons
 * go to listeners the caller passes in.
 */
package dk.talromex.talromex.views.rental.search;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

@SuppressWarnings("WeakerAccess")
public class RentalAdItemView extends LinearLayout {

  @Bind(R.id.rentalImage) public ImageView rentalImage;
  @Bind(R.id.rentalDuration) public FontTextView rentalDuration;
  @Bind(R.id.carName) public FontTextView carName;
  @Bind(R.id.carYear) public FontTextView carYear;
  @Bind(R.id.userRating) public RatingsView userRating;
  @Bind(R.id.rentalHeadline) public FontTextView rentalHeadline;
  @Bind(R.id.pricePerDay) public FontTextView pricePerDay;
  @Bind(R.id.pricePerDayCurrency) FontTextView priceDayCurrencyText;
  @Bind(R.id.pricePerDayLabel) FontTextView pricePerDayLabel;
  @Bind(R.id.edit_car_button) FrameLayout editCarButton;
  @Bind(R.id.rental_calendar_button) FrameLayout rentalCalendarButton;
  @Bind(R.id.edit_buttons_layout) LinearLayout editButtonsLayout;
  @Bind(R.id.priceLayout) RelativeLayout priceLayout;
  @Bind(R.id.containerRentalType)
  View containerRentalType;

  public RentalAdItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.rowview_rentalad, this);
    setBackgroundColor(getResources().getColor(R.color.background_white));
    ButterKnife.bind(this);
  }

  public void setAmountPerDay(float amount) {
    pricePerDay.setText(CurrencyUtils.format(amount));
  }

  public void setPriceDayCurrencyText(String pricePerDayCurrency) {
    this.priceDayCurrencyText.setText(pricePerDayCurrency);
  }

  /**
   * A negative rating hides the stars entirely, while zero or above shows them, so setStars(0)
   * displays an empty rating instead of hiding it.
   */
  public void setStars(int rating) {
    if(rating < 0) {
      userRating.setVisibility(GONE);
    } else {
      userRating.setVisibility(VISIBLE);
      userRating.setStars(rating);
    }
  }

  public void setCarModel(String carModel) {
    this.carName.setText(carModel);
  }

  public void setHeadline(String carDescription) {
    this.rentalHeadline.setText(carDescription);
  }

  public void setCarYear(String year) {
    this.carYear.setText(year);
  }

  /**
   * The image can be filled in two ways: from a URL loaded through ImageHelper, or from a local
   * drawable resource set directly by setCarImage.
   */
  public void setCarImageUrl(String url) {
    ImageHelper.load(this.rentalImage, url);
  }

  public void setCarImage(int resId) {
    this.rentalImage.setImageResource(resId);
  }

  public void setOnRentalCalendarClickListener(OnClickListener listener) {
    rentalCalendarButton.setOnClickListener(listener);
  }

  public void setEditCarButton(OnClickListener listener) {
    editCarButton.setOnClickListener(listener);
  }

  public void setRentalType(String rentalType) {
    this.rentalDuration.setText(rentalType);
  }

  public void setRentalTypeColor(int color) {
      this.rentalDuration.setTextColor(color);
  }

  /**
   * The text colour is applied to rentalDuration while the background is applied to its container,
   * so the badge's colour and its background are set by separate calls.
   */
  public void setRentalTypeBackground(@DrawableRes int res) {
    this.containerRentalType.setBackgroundResource(res);
  }

  /**
   * GONE is used rather than INVISIBLE, so the hidden edit buttons or price area take up no space
   * in the row.
   */
  public void editVisible(boolean isVisible){
    editButtonsLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  public void priceVisible(boolean isVisible) {
    priceLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }


}
