/*
 * Holds the single rental being booked together with a loading state, and runs the server calls
 * that create it, update it and apply coupons to it. Each call runs its request in an AsyncTask,
 * and onPostExecute stores the returned rental and moves the state; every state change is pushed
 * to all registered listeners. createRental reports only through the state listeners,
 * updateRentalBooking also calls an optional completion listener, and verifyCoupon changes the
 * state only when the coupon succeeds.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.ApplyCouponRequest;
import dk.talromex.talromex.networking.requests.CreateRentalRequest;
import dk.talromex.talromex.networking.requests.UpdateRentalRequest;
import dk.talromex.talromex.utils.events.Localize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Singleton to hold logic regarding booking a rental
 */
public class BookRentalManager {

  public enum STATE {
    EMPTY,
    LOADING,
    RENTAL_CREATED,
    RENTAL_UPDATED,
    ERROR_LOADING
  }

  public interface OnCompleteListener {
    void onComplete();

    void onError();
  }

  public interface StateChangedListener {
    void onStateChanged(STATE newState);
  }

  private static BookRentalManager mInstance;

  /**
   * Kept free of duplicates by registerStateListener and notified in the order the listeners
   * registered.
   */
  private ArrayList<StateChangedListener> listeners = new ArrayList<>();
  private STATE currentState = STATE.EMPTY;

  private Rental mRental;

  private BookRentalManager() {
    clearRentalData();
  }

  /**
   * Get singleton object of BookRentalManager
   *
   * @return the singleton instance
   */
  public static BookRentalManager getInstance() {
    if (mInstance == null) {
      mInstance = new BookRentalManager();
    }
    return mInstance;
  }

  public static void setRental(Rental rental) {
    getInstance().updateRental(rental, STATE.RENTAL_UPDATED);
  }

  /**
   * Clear all data
   */
  public void clearRentalData() {
    // A fresh empty Rental rather than null, so getRental has an object right after a reset; the
    // state is set directly and no listener is told.
    mRental = new Rental();
    currentState = STATE.EMPTY;
  }

  private void updateRental(Rental rental, STATE state) {
    mRental = rental;
    updateCurrentState(state);
  }

  /**
   * Get current rental
   *
   * @return the current rental
   */
  public Rental getRental() {
    return mRental;
  }

  public void unregisterStateListener(StateChangedListener stateListener) {
    this.listeners.remove(stateListener);
  }

  public void registerStateListener(StateChangedListener stateListener) {
    // Registering the same listener twice is a no-op, so it is notified once per change.
    if (!this.listeners.contains(stateListener)) {
      this.listeners.add(stateListener);
    }
  }

  /**
   * Upload current rental booking
   */
  public void updateRentalBooking(OnCompleteListener listener) {
    // LOADING is announced on the calling thread before the request starts; the result state
    // follows later on the main thread from onPostExecute.
    updateCurrentState(STATE.LOADING);
    new AsyncTask<Void, Void, Rental>() {
      @Override
      protected Rental doInBackground(Void... params) {
        Rental rental = null;
        try {
          // Sends the rental held when the background task runs, not necessarily the one held when
          // the method was called.
          rental = UpdateRentalRequest.updateRental(
              BookRentalManager.this.getRental(),
              Server.INSTANCE.getV2EndPoint(),
              Preferences.getToken());
        } catch (IOException e) {
          // Returns null
        }
        return rental;
      }

      @Override
      protected void onPostExecute(Rental rental) {
        super.onPostExecute(rental);
        // A null result covers both an IOException and a null returned by the request; in either
        // case the held rental is kept, and ERROR_LOADING is reported before onError.
        if (rental != null) {
          updateRental(rental, STATE.RENTAL_UPDATED);
          if (listener != null) {
            listener.onComplete();
          }
        } else {
          updateCurrentState(STATE.ERROR_LOADING);
          if (listener != null) {
            listener.onError();
          }
        }
      }
    }.execute();
  }

  public void createRental(final RentalAd rentalAd, final Calendar startDate, final Calendar endDate) {
    // Listeners see two changes per call: LOADING then RENTAL_CREATED on success, or LOADING then
    // ERROR_LOADING on failure.
    updateCurrentState(STATE.LOADING);
    new AsyncTask<Void, Void, Rental>() {
      @Override
      protected Rental doInBackground(Void... params) {
        Rental rental;
        try {
          rental = CreateRentalRequest.createRental(
            rentalAd,
            Preferences.getCurrentUser(),
            startDate,
            endDate,
            Server.INSTANCE.getV2EndPoint(),
            Preferences.getToken()
          );
        } catch (IOException e) {
          // Unlike the update and coupon calls, a failure here is also sent to ErrorLogger.
          ErrorLogger.logException(e);
          rental = null;
        }
        return rental;
      }

      @Override
      protected void onPostExecute(Rental rental) {
        super.onPostExecute(rental);
        if (rental != null) {
          updateRental(rental, STATE.RENTAL_CREATED);
        } else {
          updateCurrentState(STATE.ERROR_LOADING);
        }
      }
    }.execute();
  }

  public void verifyCoupon(final Context context, final String coupon) {
    new AsyncTask<Void, Void, ApplyCouponRequest.ApplyCouponResponse>() {
      @Override
      protected ApplyCouponRequest.ApplyCouponResponse doInBackground(Void... params) {
        ApplyCouponRequest.ApplyCouponResponse applyCouponResponse = null;
        try {
          // The coupon is applied to the id of the rental the singleton currently holds.
          applyCouponResponse = ApplyCouponRequest.applyCoupon(
              BookRentalManager.getInstance().getRental().getId(),
              coupon,
              Server.INSTANCE.getV2EndPoint(),
              Preferences.getToken());
        } catch (IOException e) {
          // Ignore
        }
        return applyCouponResponse;
      }

      @Override
      protected void onPostExecute(ApplyCouponRequest.ApplyCouponResponse response) {
        super.onPostExecute(response);
        // No failure path changes the state; only a toast is shown, so listeners stay in whatever
        // state they were already in.
        if (response == null) {
          Toast.makeText(context, Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
        } else if (!response.succeeded()) {
          String errorText = Localize.t(R.string.error_unknown).toString();
          // Any error code not listed below keeps the generic unknown-error text.
          switch (response.getError()) {
            case "coupon_not_found":
              errorText = Localize.t(R.string.coupons_errors_coupon_not_found).toString();
              break;
            case "coupon_expired":
              errorText = Localize.t(R.string.coupons_errors_coupon_expired).toString();
              break;
            case "already_spent":
              errorText = Localize.t(R.string.coupons_errors_already_spent).toString();
              break;
            case "already_applied":
              errorText = Localize.t(R.string.coupons_errors_already_applied).toString();
              break;
            case "wrong_usage":
              errorText = Localize.t(R.string.coupons_errors_wrong_usage).toString();
              break;
            case "wrong_currency":
              errorText = Localize.t(R.string.coupons_errors_wrong_currency).toString();
              break;
          }
          Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show();
        } else {
          // A successful response carries the updated rental, which replaces the held one and
          // notifies listeners with RENTAL_UPDATED.
          updateRental(response.getRental(), STATE.RENTAL_UPDATED);
        }
      }
    }.execute();
  }

  private void updateCurrentState(STATE currentState) {
    this.currentState = currentState;
    // Listeners are called synchronously on whichever thread changes the state.
    for (StateChangedListener listener : listeners) {
      listener.onStateChanged(this.currentState);
    }
  }

  /**
   * Get current state of singleton
   *
   * @return State enum
   */
  public STATE getCurrentState() {
    return currentState;
  }

}
