/*
 * A booking screen that shows a rental's car and lets the user choose extras: added mileage on a
 * stepped seek bar, switches for abroad use and excess reduction, and an extra driver. Both
 * constructors call init, which shows the loader and wires the switch and button callbacks to
 * forward to a Listener. setContent later fills every widget from a Rental and the mileage
 * options, then installs the listener and swaps the loader for the content. The chosen mileage is
 * tracked in mileageOptions and selectedProgressIndex, which the seek bar callbacks and the text
 * updates share. The free mileage shown in the texts comes from the BookRentalManager singleton.
 */
package dk.talromex.talromex.views.rental.booking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.ExtraMileageOption;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.rental.RentalOrderOverview;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class BookRentalAdExtrasView extends BaseFrameLayout
{
    @Bind(R.id.text_view_rental_mileage_detail) FontTextView extraMileageDistanceTextView;
    @Bind(R.id.text_view_rental_mileage_price) FontTextView extraMileagePriceTextView;
    @Bind(R.id.seek_bar_rental_mileage) SeekBar mileageSeekBar;
    @Bind(R.id.rental_extra_mileage_footer_text) FontTextView rentalExtraMileageFooterText;
    @Bind(R.id.keyswitch_rental_abroad) KeySwitchView abroadKeySwitchView;
    @Bind(R.id.keyswitch_rental_excess_reduction) KeySwitchView excessKeySwitchView;
    @Bind(R.id.font_text_excess_title) FontTextView excessReductionTitle;
    @Bind(R.id.keyswitch_rental_extra_driver) KeySwitchView extraDriverSwitchView;
    @Bind(R.id.font_text_extra_driver_title) FontTextView extraDriverTitle;
    @Bind(R.id.view_rental_order_overview) RentalOrderOverview rentalOrderOverview;

    @Bind(R.id.rentalAdImage) ImageView rentalAdImage;
    @Bind(R.id.carName) FontTextView carName;
    @Bind(R.id.carYear) FontTextView carYear;
    @Bind(R.id.rentalAdText) FontTextView rentalAdText;

    @Bind(R.id.oneactionbutton_next) OneActionButton nextButton;

    @Bind(R.id.layout_loader) RelativeLayout loaderLayout;
    @Bind(R.id.loader) TaskAnimatorView loader;
    @Bind(R.id.scroll_view_rental_extras) ScrollView rentalExtrasScrollView;

    /**
     * Set from the rental in setContent and used for every amount formatted on this screen.
     */
    private String currency;
    private Rental mRental;
    /**
     * The array the caller passes in, sorted in place by ascending distance, so the caller's own
     * array is reordered too.
     */
    private ExtraMileageOption[] mileageOptions;
    /**
     * Index into mileageOptions of the chosen option, with -1 meaning no extra mileage. Seek bar
     * progress is always this value plus one.
     */
    private int selectedProgressIndex = 0;
    private Listener mListener = null;

    /**
     * Alpha values for the mileage seek bar when it is disabled (no options) and when it is
     * enabled.
     */
    private static final float SNACK_BAR_DISABLED_VISIBILITY = 0.25f;
    private static final float SNACK_BAR_ENABLED_VISIBILITY = 1.0f;

    public BookRentalAdExtrasView(Context context)
    {
        super(context);
        init();
    }

    public BookRentalAdExtrasView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Uses the bound widgets, so they must already be in place when the constructors call this.
     */
    private void init()
    {
        // The loader stays up until setContent calls hideLoadingProgress.
        displayLoadingProgress();

        extraDriverSwitchView.setSwitchClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Flips the switch itself before notifying, so the toggle happens even when no
                // listener is set.
                extraDriverSwitchView.setChecked(!extraDriverSwitchView.isChecked());
                if (mListener != null)
                {
                    mListener.onExtraDriverSwitchClicked();
                }
            }
        });

        // A click on the row, as opposed to its switch, only notifies the listener and leaves the
        // checked state unchanged.
        extraDriverSwitchView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                if (mListener != null)
                {
                    mListener.onExtraDriverClicked();
                }
            }
        });

        excessKeySwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
            {
                if (mListener != null)
                {
                    mListener.onExcessSwitchToggled(isChecked);
                }
            }
        });

        abroadKeySwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
            {
                if (mListener != null)
                {
                    mListener.onAbroadSwitchToggled(isChecked);
                }
            }
        });

        nextButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                mListener.onNextClicked();
            }
        });

    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.view_book_rental_ad_extras;
    }

    /**
     * Requires a rental whose ad and car are non-null, since both are dereferenced without checks.
     */
    public void setContent(final Rental rental,
                           @NonNull final ExtraMileageOption[] extraMileageOptions,
                           final Listener listener)
    {
        mRental = rental;
        // Cleared first so that any callback fired while the widgets are filled finds no listener
        // and is dropped. The new listener is set only at the end.
        mListener = null;

        currency = rental.getCurrency();
        final RentalAd rentalAd = rental.getRentalAd();
        final Car car = rental.getCar();

        // display image
        final List<CarPicture> carPictures = car.getCarPictures();
        // Only the first picture's large image is loaded. With no pictures, the image view keeps
        // whatever it showed before.
        if (carPictures != null && !carPictures.isEmpty())
        {
            String url = carPictures.get(0).getImageLarge();
            ImageHelper.load(rentalAdImage, url);
        }

        carName.setText(car.getModel());
        carYear.setText(String.valueOf(car.getYear()));

        // display text
        rentalAdText.setText(rentalAd.getHeadline());

        // extra mileage options
        setExtraMileageOptions(extraMileageOptions);
        // Hides both the switch and its title when the ad does not allow excess reduction.
        displayExcessReduction(rentalAd.allowExcessReduction());
        rentalExtraMileageFooterText.setText(
                Localize.t(R.string.rental_booking_extras_mileage_description)
                        .with(LocKey.distance, mRental.getFreeMileage())
                        .toString()
        );

        // excess reduction
        excessKeySwitchView.setKey(
                Localize.t(R.string.rental_booking_extras_excess_reduction_description_title)
                        .with(LocKey.amount, CurrencyUtils.format(rental.getRentalAd().getExcessReductionTo(), currency))
                        .toString());

        excessKeySwitchView.setKeySubtitle(
                Localize.t(R.string.rental_booking_extras_excess_reduction_description_subtitle)
                        .with(LocKey.amount, CurrencyUtils.format(rental.getRentalAd().getDailyExcessReductionFeeAmount(), currency))
                        .toString()
        );
        // Switch states are restored from the rental, so returning to this screen shows the
        // earlier choices.
        excessKeySwitchView.setChecked(rental.isExcessReduced());

        // abroad
        abroadKeySwitchView.setKeySubtitle(
                Localize.t(R.string.rental_booking_extras_abroad_description_subtitle)
                        .with(LocKey.amount, CurrencyUtils.format(rental.getRentalAd().getDailyAbroadFeeAmount(), currency))
                        .toString()
        );

        // Unlike excess reduction and the extra driver, abroad has no separate title view, so only
        // the switch is hidden.
        abroadKeySwitchView.setVisibility(rentalAd.isAllowedAbroad() ? VISIBLE : GONE);
        abroadKeySwitchView.setChecked(rental.isAbroad());

        // extra driver
        displayExtraDriver(rentalAd.isAllowedExtraDriver());
        updateExtraDriver(rental);
        extraDriverSwitchView.setKeySubtitle(
                CurrencyUtils.format(rentalAd.getDailyExtraDriverPriceAmount(), currency) + " per day.");

        mListener = listener;
        hideLoadingProgress();
    }

    /**
     * Public so a caller can refresh the row after the extra driver changes. The key shows the
     * driver's name when there is one, otherwise a prompt, and the checked state mirrors
     * hasExtraDriver.
     */
    public void updateExtraDriver(final Rental rental)
    {
        extraDriverSwitchView.setKey(
                rental.hasExtraDriver() ? rental.getExtraDriverName() : "Add an extra driver to your rental");
        extraDriverSwitchView.setChecked(rental.hasExtraDriver());
    }

    public void displayExcessReduction(final boolean display)
    {
        excessKeySwitchView.setVisibility(display ? VISIBLE : GONE);
        excessReductionTitle.setVisibility(!display ? GONE : VISIBLE);
    }

    public void displayExtraDriver(final boolean display)
    {
        extraDriverSwitchView.setVisibility(display ? VISIBLE : GONE);
        extraDriverTitle.setVisibility(!display ? GONE : VISIBLE);
    }

    /**
     * Steps run in this order. First the texts are reset to free mileage at zero price. Then the
     * options are sorted and the one whose distance equals the rental's extra mileage is selected.
     * Example: distances 500, 100, 250 sort to 100, 250, 500. A rental extra mileage of 250 gives
     * index 1, progress 2 and max 3. No match, including 0, leaves index -1 and progress 0.
     */
    public void setExtraMileageOptions(@NonNull final ExtraMileageOption[] extraMileageOptions)
    {
        mileageOptions = extraMileageOptions;

        // initially select default option, that is distance = 0
        updateExtraMileageOption(null);

        Arrays.sort(mileageOptions, new Comparator<ExtraMileageOption>()
        {
            @Override
            public int compare(final ExtraMileageOption lhs, final ExtraMileageOption rhs)
            {
                // Equal distances compare as 0, so their relative order is kept by the stable
                // object sort.
                return lhs.getDistance() < rhs.getDistance() ? -1 :
                        (lhs.getDistance() == rhs.getDistance() ? 0 : 1);
            }
        });

        // -1 means no extra mileage option selected
        selectedProgressIndex = -1;
        for (int i = 0; i < mileageOptions.length; ++i)
        {
            final ExtraMileageOption option = mileageOptions[i];
            // The first matching option wins. Reaching updateExtraMileageOption here notifies a
            // listener only if one is already set.
            if (option.getDistance() == mRental.getExtraMileage())
            {
                selectedProgressIndex = i;
                updateExtraMileageOption(option);
                break;
            }
        }


        // discrete values, progress 0 is no extra mileage, progress n is option n - 1
        mileageSeekBar.setMax(mileageOptions.length);
        mileageSeekBar.setProgress(selectedProgressIndex + 1);
        setupMileageSnackbarVisibility();
        // Replaces any listener installed by an earlier call.
        mileageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser)
            {
                // Only user drags are handled, so the setProgress above triggers nothing here.
                // During a drag only the texts change, and the listener is told on release.
                // Example: progress 0 gives index -1, so a null option, which shows free mileage
                // at zero price.
                if (fromUser)
                {
                    selectedProgressIndex = progress - 1;
                    final ExtraMileageOption extraMileageOption =
                            selectedProgressIndex >= 0 ?
                                    mileageOptions[selectedProgressIndex] :
                                    null;

                    updateExtraMileageText(extraMileageOption);
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar)
            {
                // Uses the index from the last user drag. A touch that moved nothing re-sends the
                // current selection.
                final ExtraMileageOption extraMileageOption =
                        selectedProgressIndex >= 0 ?
                                mileageOptions[selectedProgressIndex] :
                                null;

                updateExtraMileageOption(extraMileageOption);
            }
        });
    }

    private void setupMileageSnackbarVisibility()
    {
        // An empty options array disables the bar and dims it.
        final boolean isEnabled = mileageOptions.length != 0;

        if (isEnabled)
        {
            mileageSeekBar.setEnabled(true);
            mileageSeekBar.setAlpha(SNACK_BAR_ENABLED_VISIBILITY);
        } else
        {
            mileageSeekBar.setEnabled(false);
            mileageSeekBar.setAlpha(SNACK_BAR_DISABLED_VISIBILITY);
        }
    }

    /**
     * The texts are always updated. The listener hears about the change only once one has been
     * installed.
     */
    public void updateExtraMileageOption(final ExtraMileageOption extraMileageOption)
    {
        updateExtraMileageText(extraMileageOption);
        if (mListener != null)
        {
            mListener.onExtraMileageChanged(extraMileageOption);
        }
    }

    /**
     * Reads free mileage from the manager's rental, not from mRental, so the manager must hold a
     * rental before this runs. Example: free mileage 200 plus an option of distance 100 and price
     * 50 shows 300 and 50 in the rental's currency.
     */
    private void updateExtraMileageText(final ExtraMileageOption extraMileageOption)
    {
        final BookRentalManager rentalManager = BookRentalManager.getInstance();

        int distance = rentalManager.getRental().getFreeMileage();
        float price = 0.0f;

        if (extraMileageOption != null)
        {
            price = extraMileageOption.getPriceAmount();
            distance += extraMileageOption.getDistance();
        }

        final String distanceText = Localize.t(R.string.rental_booking_extras_mileage_distance_detail)
                .with(LocKey.distance, distance).toString();
        final String priceText = CurrencyUtils.format(price, currency);

        extraMileagePriceTextView.setText(priceText);
        extraMileageDistanceTextView.setText(distanceText);
    }

    /**
     * Hides the content, the next button and the order overview, then starts the loader and fades
     * it in.
     */
    public void displayLoadingProgress()
    {
        rentalExtrasScrollView.setVisibility(GONE);
        nextButton.setVisibility(GONE);
        rentalOrderOverview.setVisibility(GONE);

        loader.start();
        loaderLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow));
        loaderLayout.setVisibility(VISIBLE);
    }

    /**
     * Marks the loader as succeeded, fades it out, and shows the content again.
     */
    private void hideLoadingProgress()
    {
        loader.setState(TaskAnimatorView.State.SUCCEEDED);
        loaderLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));
        loaderLayout.setVisibility(GONE);


        rentalExtrasScrollView.setVisibility(VISIBLE);
        nextButton.setVisibility(VISIBLE);
        rentalOrderOverview.setVisibility(VISIBLE);
    }

    /**
     * Callbacks this view sends to its host. Switch toggles pass the new checked state, and
     * mileage changes pass the chosen option, or null for none.
     */
    public interface Listener
    {
        void onExtraMileageChanged(ExtraMileageOption option);

        void onAbroadSwitchToggled(boolean abroad);

        void onExcessSwitchToggled(boolean excessSwitch);

        void onExtraDriverClicked();

        void onExtraDriverSwitchClicked();

        void onNextClicked();
    }

    /**
     * Exposes the order overview so the host can fill it.
     */
    public RentalOrderOverview getRentalOrderOverview()
    {
        return rentalOrderOverview;
    }

    /**
     * Lets the host decide whether the user may continue.
     */
    public void setNextButtonEnabled(final boolean value)
    {
        nextButton.setEnabled(value);
    }
}
