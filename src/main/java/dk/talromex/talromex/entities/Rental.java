/*
 * Holds one rental booking as exchanged with the server through Jackson and as carried between
 * Android components by Rental$$Parcelable, which reads and writes its package-private fields
 * directly. Null fields are left out of JSON, unknown JSON keys are ignored, and Calendar fields
 * are written with CustomCalendarSerializer. Besides plain accessors it derives a few values:
 * getState turns the raw state string into the State enum, getDisplayedTotalPriceAmount picks the
 * renter or owner view of the price, getCouponDiscountInfo searches the order's payments for a
 * coupon, and getDurationInDays builds a localized day count.
 */
package dk.talromex.talromex.entities;

import android.support.v4.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.payment.Payment;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;

import java.util.Calendar;

import org.parceler.Parcel;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel
public class Rental {

  @JsonProperty("gross_period_price_amount")
  float grossPeriodPriceAmount;

  @JsonProperty("start_date_time")
  @JsonSerialize(using = CustomCalendarSerializer.class)
  Calendar startDateTime;

  @JsonProperty("base_price_amount")
  float basePriceAmount;

  @JsonProperty("end_date_time")
  @JsonSerialize(using = CustomCalendarSerializer.class)
  Calendar endDateTime;

  @JsonProperty("total_price_amount")
  float totalPriceAmount;

  @JsonProperty("free_mileage")
  int freeMileage;

  @JsonProperty("extra_mileage")
  int extraMileage;

  @JsonProperty("notes")
  String notes;

  @JsonProperty("rental_ad")
  RentalAd rentalAd;

  @JsonProperty("car")
  Car car;

  /**
   * Filled from to_date_time, separate from endDateTime, which comes from end_date_time.
   */
  @JsonProperty("to_date_time")
  @JsonSerialize(using = CustomCalendarSerializer.class)
  Calendar toDate;

  @JsonProperty("from_date_time")
  @JsonSerialize(using = CustomCalendarSerializer.class)
  Calendar fromDate;

  @JsonProperty("service_fee_amount")
  float serviceFeeAmount;

  @JsonProperty("mileage_price_amount")
  float mileagePriceAmount;

  @JsonProperty("owner_fee_amount")
  float ownerFeeAmount;

  @JsonProperty("renter_stream_id")
  long renterStreamId;

  @JsonProperty("car_owner_stream_id")
  long carOwnerStreamId;

  /**
   * carStreamOwnerId and carOwnerStreamId come from different JSON keys and are held as two
   * independent values.
   */
  @JsonProperty("car_stream_owner_id")
  long carStreamOwnerId;

  @JsonProperty("discount_amount")
  float discountAmount;

  @JsonProperty("id")
  long id;

  @JsonProperty("order")
  Order order;

  /**
   * Mapped from the plain mobile key.
   */
  @JsonProperty("mobile")
  String renterMobile;

  @JsonProperty("mobile_calling_code")
  String renterMobileCallingCode;

  @JsonProperty("user")
  User user;

  @JsonProperty("ratings")
  Rating[] ratings;

  /**
   * Raw server string; read it through getState, which tolerates missing or unknown values.
   */
  @JsonProperty("state")
  String rentalState;

  @JsonProperty("currency_code")
  String currency;

  @JsonProperty("cancelled_by_user")
  boolean cancelledByUser;

  @JsonProperty("owner_proceeds_amount")
  float ownerProceedsAmount;

  @JsonProperty("owner_mileage_fee_amount")
  float ownerMilageFeeAmount;

  @JsonProperty("owner_period_fee_amount")
  float ownerPeriodFeeAmount;

  @JsonProperty("excess_reduction_fee_amount")
  float excessReductionFeeAmount;

  @JsonProperty("excess_reduced")
  boolean excessReduced;

  @JsonProperty("extra_driver")
  boolean extraDriver;

  @JsonProperty("extra_driver_age")
  int extraDriverAge;

  @JsonProperty("extra_driver_drivers_license")
  String extraDriverLicense;

  @JsonProperty("extra_driver_drivers_license_issue_date")
  @JsonSerialize(using = CustomCalendarSerializer.class)
  Calendar extraDriverLicenseIssueDate;

  @JsonProperty("extra_driver_name")
  String extraDriverName;

  @JsonProperty("extra_driver_price_amount")
  float extraDriverPriceAmount;

  @JsonProperty("signable")
  boolean signable;

  @JsonProperty("abroad")
  boolean abroad;

  @JsonProperty("abroad_fee_amount")
  float abroadFeeAmount;

  @JsonProperty("rental_contract")
  RentalContract rentalContract;

  /**
   * Each constant's text equals its name, so toString yields exactly the string that valueOf in
   * getState accepts.
   */
  public enum State {

    planned("planned"),
    accepted("accepted"),
    cancelled("cancelled"),
    expired("expired"),
    rejected("rejected"),
    requested("requested"),
    withdrawn("withdrawn"),
    accepting("accepting"),
    rejecting("rejecting"),
    pending_approval("pending_approval");


    private final String text;

    State(final String text) {
      this.text = text;
    }

    @Override
    public String toString() {
      return text;
    }
  }

  /**
   * getState never returns null, so this cannot throw; a missing or unknown state reads as
   * requested and therefore is not accepted.
   */
  public boolean isAccepted() {
    return getState().equals(State.accepted);
  }

  public void setAbroad(boolean abroad) {
    this.abroad = abroad;
  }

  public boolean getAbroad() {
    return abroad;
  }

  public long getCarOwnerStreamId() {
    return carOwnerStreamId;
  }

  public State getState() {
    State state;
    try {
      // unknown or missing states fall back to requested
      state = rentalState != null ? State.valueOf(rentalState) : State.requested;
    } catch (IllegalArgumentException e) {
      // valueOf matches constant names exactly, case included, so a value such as "Accepted" or
      // "done" lands here and becomes requested.
      state = State.requested;
    }

    return state;
  }

  public void setExtraMileage(int extraMileage) {
    this.extraMileage = extraMileage;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public boolean isAbroad() {
    return abroad;
  }

  public float getAbroadFeeAmount() {
    return abroadFeeAmount;
  }

  /**
   * Jackson and Rental$$Parcelable.read both build the object through this constructor and then
   * set fields one by one.
   */
  public Rental() {
    // do nothing
  }

  /**
   * Sets only these six fields; the rest keep Java defaults of 0, false and null, so for example
   * getState reports requested and getRatings returns null.
   */
  public Rental(final Calendar fromDate, final Calendar toDate, final long id, final User user,
      final String currency, final float totalPriceAmount) {
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.id = id;
    this.user = user;
    this.currency = currency;
    this.totalPriceAmount = totalPriceAmount;
  }

  public float getBasePriceAmount() {
    return this.basePriceAmount;
  }

  public boolean isCancelledByUser() {
    return this.cancelledByUser;
  }

  public float getDiscountAmount() {
    return this.discountAmount;
  }

  public Calendar getEndDateTime() {
    return this.endDateTime;
  }

  public int getExtraMileage() {
    return this.extraMileage;
  }

  public int getFreeMileage() {
    return this.freeMileage;
  }

  public float getGrossPeriodPriceAmount() {
    return this.grossPeriodPriceAmount;
  }

  public long getId() {
    return this.id;
  }

  public float getMileagePriceAmount() {
    return this.mileagePriceAmount;
  }

  public String getNotes() {
    return this.notes;
  }

  public float getOwnerFeeAmount() {
    return this.ownerFeeAmount;
  }

  public Calendar getStartDateTime() {
    return this.startDateTime;
  }

  public User getUser() {
    return this.user;
  }

  public RentalAd getRentalAd() {
    return rentalAd;
  }

  public Car getCar() {
    return car;
  }

  public Order getOrder() {
    return order;
  }

  public Calendar getToDate() {
    return toDate;
  }

  public Calendar getFromDate() {
    return fromDate;
  }

  public void setRentalAd(RentalAd rentalAd) {
    this.rentalAd = rentalAd;
  }

  public long getRenterStreamId() {
    return renterStreamId;
  }

  public float getServiceFeeAmount() {
    return serviceFeeAmount;
  }

  public float getTotalPriceAmount() {
    return totalPriceAmount;
  }

  public String getRenterMobile() {
    return renterMobile;
  }

  public void setRenterMobile(String renterMobile) {
    this.renterMobile = renterMobile;
  }

  public String getRenterMobileCallingCode() {
    return renterMobileCallingCode;
  }

  public void setRenterMobileCallingCode(String renterMobileCallingCode) {
    this.renterMobileCallingCode = renterMobileCallingCode;
  }

  public float getDisplayedTotalPriceAmount() {
    // A rental with no user, or whose user is the current user, is shown at the renter price; any
    // other user sees the owner price.
    if (getUser() == null || getUser().isCurrentUser()) {
      return getRenterTotalPriceAmount();
    } else {
      return getOwnerTotalPriceAmount();
    }
  }

  /**
   * Subtracts the first coupon payment found from totalPriceAmount; with a total of 500 and a
   * coupon of 50 it returns 450, and without a coupon the total is returned unchanged.
   */
  private float getRenterTotalPriceAmount() {
    Pair<String, Float> couponDiscountInfo = getCouponDiscountInfo();
    if (couponDiscountInfo != null) {
      return totalPriceAmount - couponDiscountInfo.second;
    } else {
      return totalPriceAmount;
    }
  }

  /**
   * Adds only the period and mileage prices; fees, discounts and the extra-driver price are not
   * included, so gross 400 plus mileage 60 gives 60 + 400 = 460.
   */
  private float getOwnerTotalPriceAmount() {
    return grossPeriodPriceAmount + mileagePriceAmount;
  }

  /**
   * @return a pair of <Coupon Code (String), Coupon Value (Float)>
   */
  public Pair<String, Float> getCouponDiscountInfo() {
    if (getOrder() != null) {
      for (Payment payment : getOrder().getPayments()) {
        if (payment.getPaymentOption().equals(PaymentOption.coupon)) {
          return new Pair<>(payment.getCouponCode(), payment.getAmount());
        }
      }
    }
    return null;
  }

  public String getDurationInDays() {
    // With a count of 3 the plural text is filled with "3"; a count of 1, 0 or any lower value
    // gives the singular text, which carries no number.
    int daysCount = CalendarUtils.getDaysBetween(getStartDateTime(), getEndDateTime());
    if (daysCount > 1) {
      return Localize.t(R.string.car_details_rent_period_days).with(LocKey.count, String.valueOf(daysCount)).toString();
    } else {
      return Localize.t(R.string.car_details_rent_period_day).toString();
    }
  }

  public Rating[] getRatings() {
    return ratings;
  }

  public boolean isExcessReduced() {
    return excessReduced;
  }

  public void setExcessReduced(boolean excessReduced) {
    this.excessReduced = excessReduced;
  }

  public float getExcessReductionFeeAmount() {
    return excessReductionFeeAmount;
  }

  public boolean hasExtraDriver() {
    return extraDriver;
  }

  public void setExtraDriver(boolean extraDriver) {
    this.extraDriver = extraDriver;
  }

  public int getExtraDriverAge() {
    return extraDriverAge;
  }

  public void setExtraDriverAge(int extraDriverAge) {
    this.extraDriverAge = extraDriverAge;
  }

  public String getExtraDriverLicense() {
    return extraDriverLicense;
  }

  public void setExtraDriverLicense(String extraDriverLicense) {
    this.extraDriverLicense = extraDriverLicense;
  }

  public Calendar getExtraDriverLicenseIssueDate() {
    return extraDriverLicenseIssueDate;
  }

  public void setExtraDriverLicenseIssueDate(Calendar extraDriverLicenseIssueDate) {
    this.extraDriverLicenseIssueDate = extraDriverLicenseIssueDate;
  }

  public String getExtraDriverName() {
    return extraDriverName;
  }

  public void setExtraDriverName(String extraDriverName) {
    this.extraDriverName = extraDriverName;
  }

  public float getExtraDriverPriceAmount() {
    return extraDriverPriceAmount;
  }

  public String getCurrency() {
    return this.currency;
  }

  public float getOwnerProceedsAmount() {
    return ownerProceedsAmount;
  }

  public int getInitialMileage() {
    // 0 is returned when there is no rental contract, so a missing contract and a recorded 0 look
    // the same to callers.
    return getRentalContract() != null ? getRentalContract().getMileage() : 0;
  }

  public int getInitialFuelLevel() {
    // Same fallback as getInitialMileage: no contract gives 0.
    return getRentalContract() != null ? getRentalContract().getFuelLevel() : 0;
  }

  public RentalContract getRentalContract() {
    return rentalContract;
  }

  public boolean isSignable() {
    return signable;
  }
}
