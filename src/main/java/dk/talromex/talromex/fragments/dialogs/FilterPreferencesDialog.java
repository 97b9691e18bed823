/*
 * Shows four yes/no search preferences as tappable rows with a tick mark and keeps the user's
 * choices in four flags that the caller reads back. The flags are seeded from the filter given to
 * setFilter when the content is inflated, so setFilter has to come first. Each row's click flips
 * its flag and its tick's visibility together and leaves the filter itself unchanged. The abroad
 * row also gets a detail text that lists countries taken from the current user's country.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class FilterPreferencesDialog extends TalromexDialog {

    /**
     * Working copies of the filter's settings; they hold the filter's values only once the content
     * has been inflated and stay false before that.
     */
    private boolean hasMinAcceptRate;
    private boolean hasMinResponseTime;
    private boolean isLongTerm;
    private boolean isAllowedAbroad;

    private SearchRentalAdsFilter mFilter;

    @Override
    protected void inflateContentView(ViewGroup dummyContentView, LayoutInflater inflater) {
        setTitleVisible(true);
        setDismissType(DismissType.ACCEPT);
        // Reading the filter here means mFilter must already be set, since a null filter fails at
        // this line.
        hasMinAcceptRate = mFilter.hasMinAcceptRating();
        hasMinResponseTime = mFilter.hasMinResponseTime();
        isLongTerm = mFilter.isLongTerm();
        isAllowedAbroad = mFilter.isAllowedAbroad();

        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.dialog_filter_preferences, dummyContentView);
        final RelativeLayout acceptItemLayout = (RelativeLayout) contentView.findViewById(R.id.acceptedItemLayout);
        final ImageView acceptItemTick = (ImageView) acceptItemLayout.findViewById(R.id.acceptedItemTick);
        // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift when
        // the tick is toggled.
        acceptItemTick.setVisibility(hasMinAcceptRate ? View.VISIBLE : View.INVISIBLE);

        acceptItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag and tick change together, so the visible tick always matches the value the
                // getter returns.
                hasMinAcceptRate = !hasMinAcceptRate;
                acceptItemTick.setVisibility(hasMinAcceptRate ? View.VISIBLE : View.INVISIBLE);
            }
        });

        final RelativeLayout responseItemLayout = (RelativeLayout) contentView.findViewById(R.id.responseItemLayout);
        final ImageView responseItemTick = (ImageView) responseItemLayout.findViewById(R.id.responseItemTick);
        responseItemTick.setVisibility(hasMinResponseTime ? View.VISIBLE : View.INVISIBLE);

        responseItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasMinResponseTime = !hasMinResponseTime;
                responseItemTick.setVisibility(hasMinResponseTime ? View.VISIBLE : View.INVISIBLE);
            }
        });

        final RelativeLayout longTermItemLayout = (RelativeLayout) contentView.findViewById(R.id.longTermItemLayout);
        final ImageView longTermItemTick = (ImageView) longTermItemLayout.findViewById(R.id.longTermItemTick);
        longTermItemTick.setVisibility(isLongTerm ? View.VISIBLE : View.INVISIBLE);

        longTermItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLongTerm = !isLongTerm;
                longTermItemTick.setVisibility(isLongTerm ? View.VISIBLE : View.INVISIBLE);
            }
        });

        final RelativeLayout abroadItemLayout = (RelativeLayout) contentView.findViewById(R.id.abroadItemLayout);
        final ImageView abroadItemTick = (ImageView) abroadItemLayout.findViewById(R.id.abroadItemTick);
        FontTextView abroadItemDetail = (FontTextView) contentView.findViewById(R.id.text_view_abroad_item_detail);
        abroadItemTick.setVisibility(isAllowedAbroad ? View.VISIBLE : View.INVISIBLE);

        abroadItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllowedAbroad = !isAllowedAbroad;
                abroadItemTick.setVisibility(isAllowedAbroad ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Fills the countries placeholder of the localized abroad-driving string with the abroad
        // list of the current user's country. This needs Preferences.getCurrentUser() to return a
        // user that has a country.
        abroadItemDetail.setText(Localize.t(R.string.filter_preference_details_abroad_driving).with(
                LocKey.countries,
                Preferences.getCurrentUser().getCountry().getAbroadCountriesList()
        ).toString());
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.filter_preferences_title).toString();
    }

    public void setFilter(SearchRentalAdsFilter filter) {
        this.mFilter = filter;
    }

    /**
     * These getters return the current flag values, including toggles made while the dialog was
     * open.
     */
    public boolean getHasMinAcceptRate() {
        return hasMinAcceptRate;
    }

    public boolean getHasMinResponseTime() {
        return hasMinResponseTime;
    }

    public boolean getIsLongTerm() {
        return isLongTerm;
    }

    public boolean getIsAllowedAbroad() {
        return isAllowedAbroad;
    }

}
