/*
 * Drives a daily-price slider for a rental ad. bind reads the slider and price limits from the
 * settings and maps between slider progress and price on a scale with two step sizes, then shows
 * the ad's current rate. Each slider move recomputes perDayPrice, refreshes the day and hour texts
 * and stores the price as the "daily_rate_amount" property. Releasing the slider asks the server
 * for period prices in the background. perDayPrice is the state the listener and the request
 * share, so the request uses the last price set by the slider or by bind.
 */
package dk.talromex.talromex.viewmodels.rental.edit;

import android.os.AsyncTask;
import android.widget.SeekBar;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.RentalAdPeriodPrices;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.GetRentalAdPeriodPricesRequest;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.edit.RentalPickPriceView;

import java.io.IOException;

public class RentalPickPriceViewModel extends GenericViewModel<RentalPickPriceView> {

    /**
     * Filled in bind from the settings; both conversion methods read these, so bind must run
     * before either is used.
     */
    private int pickSliderStep;
    private int minPerDay;
    private int maxPerDay;
    private int cutoffRange;
    private double cutoffAmount;
    private int stepFactor;

    private int perDayPrice;
    private RentalPickPriceView rentalPickPriceView;
    RentalAd rentalAd;

    public RentalPickPriceViewModel(RentalAd rentalAd){
        this.rentalAd = rentalAd;
    }


    @Override
    public void bind(RentalPickPriceView view) {

        rentalPickPriceView = view;
        final String currencyString = rentalAd.getCurrency();

        pickSliderStep = (int) Preferences.settings().rental.settings.slider.step;
        minPerDay = (int) Preferences.settings().rental.settings.dailyRateAmount.minimum;
        maxPerDay = (int) Preferences.settings().rental.settings.dailyRateAmount.maximum;

        // Number of fine steps from the minimum up to the cutoff: with minimum 100, cutoff 500 and
        // step 10 this is 40.
        double stepsStep = (Preferences.settings().rental.settings.slider.cutoff - minPerDay) / pickSliderStep;
        cutoffRange = (int) Math.floor(stepsStep);
        cutoffAmount = Preferences.settings().rental.settings.slider.cutoff;

        stepFactor = Preferences.settings().rental.settings.slider.factor;

        // The slider limits are the progress values of the minimum and maximum price, so prices
        // above the cutoff take fewer positions than their range.
        view.setMinMaxSliderValues(getSliderProgressFromValue(minPerDay), getSliderProgressFromValue(maxPerDay));
        view.setCommissionDescription(
                Localize.t(R.string.rental_ad_edit_pricing_footer_fee_description)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .toString()
        );

        view.setOnSliderChangedListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                perDayPrice = getValueFromSliderProgress(progress);
                setPriceViewValues(perDayPrice, rentalPickPriceView, currencyString);
                EditCarViewModel.putProperty("daily_rate_amount", "" + perDayPrice);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                rentalPickPriceView.onStartingPriceUpdate();
                updateRentalAdPeriodPrices();
            }
        });

        // Set before the first request so that it sends the ad's stored rate rather than the
        // field's default of 0.
        perDayPrice = (int) rentalAd.getDailyRate();
        setPriceViewValues((int) rentalAd.getDailyRate(), view, currencyString);
        updateRentalAdPeriodPrices();


        int progress = getSliderProgressFromValue(rentalAd.getDailyRate());

        view.setSliderValue(progress);
    }

    // Below the cutoff each slider step is one price step; above it each step spans stepFactor price steps
    private int getSliderProgressFromValue (float value) {
        int i = 0;
        if (value <= cutoffAmount) {
            // With minimum 100 and step 10, a value of 300 gives progress floor(200 / 10) = 20.
            i = (int) Math.floor((value - minPerDay) / pickSliderStep);
        } else {
            double amountLeft = value - cutoffAmount;
            // Past the cutoff one position spans step times factor: with cutoff 500, step 10 and
            // factor 5, a value of 1000 gives floor(500 / 50) = 10, so progress is 40 + 10 = 50.
            int progressLeft = (int) Math.floor(amountLeft / (pickSliderStep * stepFactor));
            i = cutoffRange + progressLeft;
        }
        return i;
    }

    private int getValueFromSliderProgress (int progress) {
        int i = 0;
        // Inverse of getSliderProgressFromValue: progress 20 gives 100 + 10 * 20 = 300, and
        // progress 50 gives 500 + 10 * 10 * 5 = 1000; progress equal to cutoffRange maps to the
        // cutoff itself.
        if (progress < cutoffRange) {
            i = minPerDay + pickSliderStep * progress;
        } else {
            double amountLeft = progress - cutoffRange;
            i =  (int) Math.floor(cutoffAmount + pickSliderStep * amountLeft * stepFactor);
        }
        return i;
    }


    private void setPriceViewValues(int currentAmount, RentalPickPriceView view, String currencyString) {
        String perDayString = CurrencyUtils.format(currentAmount, currencyString);
        // The hourly price is the daily price over an 8-hour day, rounded up: 300 gives ceil(37.5)
        // = 38.
        view.setPerHourString(CurrencyUtils.format((int) Math.ceil(currentAmount / 8.0), currencyString));
        view.setPerDayString(perDayString);
        view.setPricePerDaySliderText(perDayString);
    }

    public void updateRentalAdPeriodPrices(){
        new AsyncTask<Void, Void, RentalAdPeriodPrices>(){

            @Override
            protected RentalAdPeriodPrices doInBackground(Void... params) {
                RentalAdPeriodPrices rentalAdPeriodPrices = null;
                try {
                    // perDayPrice is read on the background thread when the task runs and is sent
                    // multiplied by 100, so 300 goes out as 30000.
                    rentalAdPeriodPrices = GetRentalAdPeriodPricesRequest.getPrices(rentalAd.getId(), perDayPrice*100, Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                } catch (IOException e) {
                    // A network failure is logged and yields null, which onPostExecute turns into
                    // a short error toast instead of updating the period prices.
                    ErrorLogger.logException(e);
                }
                return rentalAdPeriodPrices;
            }

            @Override
            protected void onPostExecute(RentalAdPeriodPrices rentalAdPeriodPrices) {
                super.onPostExecute(rentalAdPeriodPrices);
                if(rentalAdPeriodPrices != null){
                    rentalPickPriceView.updatePeriodPrices(rentalAdPeriodPrices, rentalAd.getCurrency());
                } else {
                    Toast.makeText(rentalPickPriceView.getContext(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
                }

            }
        }.execute();
    }

}
