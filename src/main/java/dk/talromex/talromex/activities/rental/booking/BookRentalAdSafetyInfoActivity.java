/*
 * Shows the safety information screen of the booking flow. onCreate binds the layout's text view
 * and fills it with the localized validation tooltip body, with the company name placeholder
 * filled by the localized app name.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

public class BookRentalAdSafetyInfoActivity extends BookRentalAdActivity {

    @Bind(R.id.safetyText)
    FontTextView safetyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_safety_info);
        ButterKnife.bind(this);
        prepareActionBar();

        // The app name is localized and turned into a string first, then inserted for the
        // company_name key before the final string is set.
        safetyText.setText(Localize.t(R.string.validation_tooltip_body).with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString());
    }
}
