/*
 * Lets a new user pick a country, then registers the account and logs it in before opening
 * WelcomeFlowActivity. The country list comes from Preferences: stored countries are shown at
 * once, otherwise refreshCountries fetches them and calls back onCountriesRefreshed or
 * onErrorLoadingCountries. Proceeding reads the sign-up data from the launch Intent and runs
 * CreateUserRequest on a background AsyncTask. Only on success does a second task log in, by
 * Facebook token or by email and password. A loader view and the content view are cross-faded
 * between these stages, and any failure shows a toast and finishes the activity. For the Amovens
 * brand, a Spain row is selected and proceed runs without the list ever being shown.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateUserRequest;
import dk.talromex.talromex.networking.requests.LoginEmailRequest;
import dk.talromex.talromex.networking.requests.LoginFacebookRequest;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.NetworkErrorUtils;
import dk.talromex.talromex.utils.PasswordGenerator;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.CountryViewModel;

import java.io.IOException;
import java.util.Locale;

public class SelectCountryActivity extends ModalVerticalActivity implements Preferences.RefreshCountriesListener {

    /**
     * Read once when the class loads. It switches the title, triggers the Spain auto-selection
     * and, together with wasSpainSelected, skips the loader fade in createUser.
     */
    public static final boolean IS_AMOVENS = Constants.isAmovensBrand();

    /**
     * Packs the sign-up data under the extra keys that proceed reads back. Any value may be null:
     * a null password makes createUser generate one, and a null Facebook token means standard
     * sign-up tracking and an email login.
     */
    public static Intent getIntent(final Context pContext, final String pEmail, final String pFirstname, final String pLastname, final String pFacebookToken, final String pPassword) {
        final Intent intent = new Intent(pContext, SelectCountryActivity.class);
        intent.putExtra("EXTRA_STRING_KEY_EMAIL", pEmail);
        intent.putExtra("EXTRA_STRING_KEY_FIRST_NAME", pFirstname);
        intent.putExtra("EXTRA_STRING_KEY_LAST_NAME", pLastname);
        intent.putExtra("EXTRA_STRING_KEY_FACEBOOK_TOKEN", pFacebookToken);
        intent.putExtra("EXTRA_STRING_KEY_PASSWORD", pPassword);
        return intent;
    }

    @Bind(R.id.list_countries) RecyclerView    listCountries;
    @Bind(R.id.loader)         View            loader;
    @Bind(R.id.content)        View            content;

    private GenericRecyclerAdapter<CountryViewModel> recyclerAdapter;
    /**
     * Set only by the Amovens branch of onCountriesRefreshed. While true, proceed runs without the
     * list being revealed, and createUser leaves the loader as it is.
     */
    private boolean                                  wasSpainSelected = false;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country);
        ButterKnife.bind(this);
        prepareActionBar();

        if (IS_AMOVENS) {
            getSupportActionBar().setTitle(R.string.onboarding_create_profile);
        } else {
            getSupportActionBar().setTitle(R.string.select_country_title);
        }

        listCountries.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is filled in onCountriesRefreshed and is attached to the list only when at
        // least one country was added.
        recyclerAdapter = new GenericRecyclerAdapter<>(getApplicationContext());

        if (Preferences.getCountries() == null) {
            // Fetch the countries; the listener is called when done:
            Preferences.refreshCountries(this);
        } else {
            // Countries are already stored:
            onCountriesRefreshed();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.button_proceed) public void onClickProceed() {
        proceed();
    }

    public void proceed() {
        final String email = getIntent().getStringExtra("EXTRA_STRING_KEY_EMAIL");
        final String firstname = getIntent().getStringExtra("EXTRA_STRING_KEY_FIRST_NAME");
        final String lastname = getIntent().getStringExtra("EXTRA_STRING_KEY_LAST_NAME");
        final String password = getIntent().getStringExtra("EXTRA_STRING_KEY_PASSWORD");
        final String facebookToken = getIntent().getStringExtra("EXTRA_STRING_KEY_FACEBOOK_TOKEN");

        // If no row is selected, countryId stays 0 and is sent as it is. If several rows were
        // selected, the last one in list order wins; for example, rows with ids 3 and 7 both
        // selected give 7.
        long countryId = 0;
        for (final CountryViewModel viewModel : recyclerAdapter.getItems()) {
            if (viewModel.isSelected()) {
                countryId = viewModel.getCountryId();
            }
        }
        createUser(countryId, email, firstname, lastname, password, facebookToken);
    }

    public void createUser(final long countryId, final String email, final String firstname, final String lastname, final String password, final String facebookToken) {
        // When Spain was auto-selected the content was never faded in, so the cross-fade to the
        // loader is skipped.
        if (!IS_AMOVENS || !wasSpainSelected) {
            final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(final Animation pAnimation) {
                }

                @Override public void onAnimationRepeat(final Animation pAnimation) {
                }

                // Content is hidden only after its fade-out ends, so it stays visible while
                // fading.
                @Override public void onAnimationEnd(final Animation pAnimation) {
                    content.setVisibility(View.INVISIBLE);
                }
            });

            content.startAnimation(fadeOut);
            loader.startAnimation(fadeIn);
            loader.setVisibility(View.VISIBLE);
        }

        // Generate a random password when none was given:
        final String newPassword = password == null ? PasswordGenerator.generateRandomPassword() : password;
        // The background step returns an error message, or null when the account was created;
        // onPostExecute uses that to choose between failing and logging in.
        new AsyncTask<Void, Void, String>() {
            @Override protected String doInBackground(final Void... pVoids) {
                final HandlingStatus status;
                final String error;
                try {
                    status = CreateUserRequest.createUser(Server.INSTANCE.getV2EndPoint(), email, firstname, lastname, newPassword, countryId, facebookToken);
                } catch (final IOException error1) {
                    // A network failure becomes a readable message and skips the status checks
                    // below.
                    return NetworkErrorUtils.getReadableError(error1, NetworkErrorUtils.NetworkRequestType.REGISTER);
                }

                //check if request succeeded:
                if (status == null) {
                    error = Localize.t(R.string.error_unknown).toString();
                } else {
                    if (!status.getIsSuccess()) {
                        error = status.getLocalizedErrorDescription();
                    } else {
                        //successful signup:
                        error = null;
                        // Side effects of a successful sign-up run here on the background thread,
                        // before onPostExecute runs.
                        Preferences.setHasPresentedRentalContractWhatsNew(true);
                        // The sign-up event depends only on whether a Facebook token was passed,
                        // not on which other fields were filled.
                        EventTracker.getInstance().track(getApplicationContext(), facebookToken != null ? TrackedEvent.SIGN_UP_FACEBOOK : TrackedEvent.SIGN_UP_STANDARD);
                    }
                }
                return error;
            }

            @Override protected void onPostExecute(final String pError) {
                super.onPostExecute(pError);

                if (pError != null) {
                    handleFailedLogin(pError);
                } else {
                    // newPassword is passed on so the email login uses the same password that was
                    // just registered, including a generated one.
                    loginUser(facebookToken, email, newPassword);
                }
            }

        }.execute();

    }

    private void loginUser(final String facebookToken, final String email, final String newPassword) {
        new AsyncTask<Void, Void, String>() {
            // Written by doInBackground and read in onPostExecute. It stays null when the request
            // throws.
            private LoginData loginData = null;

            @Override protected String doInBackground(final Void... pVoids) {
                try {
                    // A non-null Facebook token always selects the Facebook login, even when an
                    // email and password were also given.
                    loginData = facebookToken != null ? LoginFacebookRequest.login(Server.INSTANCE.getV2EndPoint(), facebookToken) : LoginEmailRequest.login(Server.INSTANCE.getV2EndPoint(), email, newPassword);
                    return null;
                } catch (final IOException e) {
                    return NetworkErrorUtils.getReadableError(e, NetworkErrorUtils.NetworkRequestType.REGISTER);
                }
            }

            @Override protected void onPostExecute(final String pErrorMessage) {
                super.onPostExecute(pErrorMessage);
                // A missing token counts as failure even when no exception was thrown. With no
                // message, the Facebook error text is shown and Facebook is logged out. With a
                // network message, that message is shown and the activity finishes without the
                // Facebook logout.
                if (loginData == null || loginData.getToken() == null) {
                    if (pErrorMessage == null || pErrorMessage.isEmpty()) {
                        handleFailedLogin(Localize.t(R.string.error_facebook_login).toString());
                    } else {
                        Toast.makeText(SelectCountryActivity.this, pErrorMessage, Toast.LENGTH_LONG).show();
                        SelectCountryActivity.this.finish();
                    }
                } else {
                    // User and token are stored before the tracker's customer id is set up and the
                    // LOGIN event is sent.
                    Preferences.setCurrentUser(loginData.getUser());
                    Preferences.setToken(loginData.getToken());
                    EventTracker.getInstance().initCustomerId();
                    EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.LOGIN);

                    final Intent intent = new Intent(SelectCountryActivity.this, WelcomeFlowActivity.class);
                    // This activity is not finished here; the done button in WelcomeFlowActivity
                    // later clears the task.
                    SelectCountryActivity.this.startActivity(intent);
                }
            }
        }.execute();
    }

    /**
     * Shared failure path for both sign-up and login. It logs the Facebook SDK session out, even
     * for email users, then shows the message and finishes.
     */
    private void handleFailedLogin(final String errorMessage) {
        //logout from facebook:
        LoginManager.getInstance().logOut();
        finishActivity(errorMessage);
    }

    @Override
    public void onCountriesRefreshed() {
        final Country[] countries = Preferences.getCountries();

        //check if we should select a default country:
        final String localeCountryId = Locale.getDefault().getCountry();
        for (final Country country : countries) {
            final CountryViewModel countryViewModel = new CountryViewModel(country);
            recyclerAdapter.add(countryViewModel);

            // Clicking a row first clears every row's selection, so at most one row is selected
            // after any click.
            countryViewModel.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    for (final CountryViewModel model : recyclerAdapter.getItems()) {
                        model.setSelected(false);
                    }
                    countryViewModel.setSelected(true);
                }
            });

            // Rows matching the device locale start selected. The loop does not clear earlier
            // matches, so duplicate codes would leave several rows selected.
            if (localeCountryId.equals(country.getCode())) {
                countryViewModel.setSelected(true);
            }
        }
        // An empty country array is treated like a failed load, and the activity finishes with an
        // error.
        if (recyclerAdapter.getItemCount() == 0) {
            onErrorLoadingCountries();
        } else {
            listCountries.setAdapter(recyclerAdapter);
            // The first "ES" row is selected and any locale match is cleared, so only one row
            // stays selected here.
            if (IS_AMOVENS) {
                for (final CountryViewModel item : recyclerAdapter.getItems()) {
                    if (item.isCountryCode("ES")) {
                        for (final CountryViewModel model : recyclerAdapter.getItems()) {
                            model.setSelected(false);
                        }
                        item.setSelected(true);
                        wasSpainSelected = true;
                        break;
                    }
                }
            }

            // With Spain auto-selected the list is never revealed, and registration starts at once
            // with the Spain row's id.
            if (wasSpainSelected) {
                proceed();
            } else {
                final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
                final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(final Animation pAnimation) {
                    }

                    @Override public void onAnimationRepeat(final Animation pAnimation) {
                    }

                    // The loader is hidden once its fade-out ends, while the content is set
                    // visible right below so its fade-in can be seen.
                    @Override public void onAnimationEnd(final Animation pAnimation) {
                        loader.setVisibility(View.INVISIBLE);
                    }
                });

                loader.startAnimation(fadeOut);
                content.startAnimation(fadeIn);
                content.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onErrorLoadingCountries() {
        finishActivity(Localize.t(R.string.error_unknown).toString());
    }

    /**
     * Swaps the loader back to the content, shows the message as a long toast and calls finish
     * right after the animations start, without waiting for them.
     */
    private void finishActivity(final String pErrorMessage) {
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(final Animation pAnimation) {
            }

            @Override public void onAnimationRepeat(final Animation pAnimation) {
            }

            @Override public void onAnimationEnd(final Animation pAnimation) {
                loader.setVisibility(View.INVISIBLE);
            }
        });

        loader.startAnimation(fadeOut);
        content.startAnimation(fadeIn);
        content.setVisibility(View.VISIBLE);

        Toast.makeText(this, pErrorMessage, Toast.LENGTH_LONG).show();
        SelectCountryActivity.this.finish();
    }
}
