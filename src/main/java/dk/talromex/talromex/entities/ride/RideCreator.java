/*
 * Keeps one app-wide draft of a ride being created, together with the dates, hour and minute
 * chosen for it. The getters call init lazily when there is no draft; init fills it with default
 * preferences and with payment settings taken from the current user. getRides copies the draft
 * once per chosen date, and clear drops everything so that the next getter starts over.
 */
package dk.talromex.talromex.entities.ride;

import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.Preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public enum RideCreator
{
  INSTANCE;

  private Ride ride;

  private List<Calendar> dates = new ArrayList<>();

  private int hour;
  private int minute;

  public void init()
  {
    ride = new Ride();

    ride.setAnimalsPreference(false);
    ride.setChatPreference(false);
    ride.setKidsPreference(false);
    ride.setMusicPreference(false);
    ride.setSmokingPreference(false);
    ride.setFlexBooking(true);
    ride.setBaggageSize(Ride.BaggageSize.small.toString());
    ride.setSeatCount(3);
    ride.setPrice(-1.0F);

    // Quick booking starts on only if the user can pay by card and, when settings are loaded, the
    // rideshare quick-booking default is also on.
    User user = Preferences.getCurrentUser();
    if (Preferences.settings() != null)
      ride.setQuickBooking(user.getAvailablePaymentOptions().contains(PaymentOption.card) && Preferences.settings().rideshare.quickBookingDefault);
    else
      ride.setQuickBooking(user.getAvailablePaymentOptions().contains(PaymentOption.card));
    ride.setCurrency(Preferences.getCurrentUser().getCurrency());

    // With exactly one payment option, that option becomes the ride's payment list. If
    // hasCashOnlyPayments() is true, the list is just cash and quick booking is turned off.
    if (user.getAvailablePaymentOptions().size() == 1)
    {
      if (user.hasCashOnlyPayments())
      {
        List<PaymentOption> paymentOptions = new ArrayList<>();
        paymentOptions.add(PaymentOption.cash);
        ride.setPaymentOptions(paymentOptions);
        ride.setQuickBooking(false);
      }
      else
        ride.setPaymentOptions(user.getAvailablePaymentOptions());
    }
    // The default start is the next full hour: at 14:35 the hour becomes 15 with minute 0, and at
    // 23:35 it wraps to 0.
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.HOUR_OF_DAY, 1);
    hour = cal.get(Calendar.HOUR_OF_DAY);
    minute = 0;
    dates = new ArrayList<>();
  }

  public void clear()
  {
    ride = null;
    dates = null;
    hour = -1;
    minute = 0;
  }

  public Ride getRide()
  {
    if (ride == null) init();
    return ride;
  }

  public List<Calendar> getDates()
  {
    if (ride == null) init();
    return dates;
  }

  public void setDates(List<Calendar> dates)
  {
    this.dates = dates;
  }

  /**
   * The new hour is also written into every date already chosen, so earlier picks follow the new
   * time.
   */
  public void setHour(int hour)
  {
    this.hour = hour;
    for (Calendar date : dates)
    {
      date.set(Calendar.HOUR_OF_DAY, hour);
    }
  }

  public Ride[] getRides()
  {
    if (ride == null) init();
    Ride[] rides = new Ride[dates.size()];
    for (int i = 0; i < rides.length; i++)
    {
      Ride newRide = new Ride(ride);
      newRide.setDate(dates.get(i));
      rides[i] = newRide;
    }
    return rides;
  }

  public void setMinute(int minute)
  {
    this.minute = minute;
    for (Calendar date : dates)
    {
      date.set(Calendar.MINUTE, minute);
    }
  }

  public int getHour()
  {
    if (ride == null) init();
    return hour;
  }

  public int getMinute()
  {
    if (ride == null) init();
    return minute;
  }

  /**
   * Returns false when no dates are chosen or when any chosen date lies before the current moment.
   */
  public boolean isDatesAllowed()
  {
    if (dates == null || dates.isEmpty())
    {
      return false;
    }

    Calendar now = Calendar.getInstance();

    for (Calendar date : dates)
    {
      if (date.before(now))
      {
        return false;
      }
    }

    return true;
  }
}
