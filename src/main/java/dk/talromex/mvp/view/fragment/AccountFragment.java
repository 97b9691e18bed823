/*
 * Shows the account tab: profile name and picture, rental validation status, account balance and
 * app version, with rows that open profile, balance, transfers, settings, cars, mail support,
 * store listing, web support and logout. onViewCreated renders localized labels, the version and
 * the cached user from Preferences. requestContentUpdate runs on resume, when the tab is shown
 * again, or on a refresh request while visible. It fetches the balance in an AsyncTask and asks
 * Preferences to refresh the user, and onUserRefreshed and onError both redraw the user part.
 * Between attach and detach the fragment is registered on the data bus for profile image changes.
 */
package dk.talromex.mvp.view.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import dk.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.account.BalanceActivity_;
import dk.talromex.talromex.activities.account.CarsActivity_;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.activities.account.SettingsActivity_;
import dk.talromex.talromex.activities.account.TransfersActivity_;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdValidationActivity;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.LogoutDialog;
import dk.talromex.talromex.fragments.dialogs.LogoutDialog_;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.AccountRequest;
import dk.talromex.talromex.utils.DataBusProvider;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.FeatureGuard;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.SessionUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.utils.events.ProfileImageChangedEvent;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.AccountSubcomponent;
import dk.talromex.mvp.dependencyinjection.modules.AccountModule;
import dk.talromex.mvp.view.activity.BottomBarActivity;
import dk.talromex.mvp.view.listener.MainSectionActions;

import javax.inject.Provider;

public class AccountFragment extends NavigatorFragment
        implements Preferences.RefreshUserListener, MainSectionActions {

    @Bind(R.id.text_profileName)
    TextView textProfileName;

    @Bind(R.id.image_profile)
    ProfileImageView imageProfile;

    @Bind(R.id.layout_profile)
    View backgroundProfile;

    @Bind(R.id.text_version)
    FontTextView versionText;

    /**
     * Shown only when the rental feature is enabled. It becomes clickable only for states other
     * than requested and accepted.
     */
    @Bind(R.id.layout_rental_validation)
    FrameLayout rentalValidationLayout;
    @Bind(R.id.text_validation_state)
    FontTextView validationStatusText;
    @Bind(R.id.text_validation_arrow)
    ImageView validationStatusArrow;
    @Bind(R.id.divider_validation_state)
    FrameLayout validationStatusDivider;

    @Bind(R.id.text_balance_amount)
    TextView textBalanceAmount;

    @Bind(R.id.text_balance_currency)
    TextView textBalanceCurrency;

    /**
     * Made visible with a fade-in once a balance has been fetched.
     */
    @Bind(R.id.layout_balance_value)
    View layoutBalanceValue;

    /**
     * Hidden in setContent when the balance feature is disabled.
     */
    @Bind(R.id.layout_balance_transfers)
    View layoutBalanceTransfers;

    @Bind(R.id.text_view_account_recommend_app)
    FontTextView accountRecommendTextView;

    @Bind(R.id.text_view_account_support)
    FontTextView accountSupportTextView;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }


    /**
     * Builds an AccountSubcomponent from the host activity's component and injects this fragment.
     * A host that is not MainActivity is cast to BottomBarActivity, so any other host type throws
     * ClassCastException here.
     */
    @Override
    protected void injectDependencies() {
        if (getActivity() instanceof MainActivity) {
            // The builder map is keyed by builder class. Its Provider hands out a builder, which
            // receives a new AccountModule before the subcomponent is built.
            AccountSubcomponent.Builder builder = (AccountSubcomponent.Builder) ((Provider) ((MainActivity) getActivity()).getActivityComponent().subcomponentBuidlers().get(AccountSubcomponent.Builder.class)).get();
            builder.fragmentModule(new AccountModule()).build().inject(this);
        } else {
            AccountSubcomponent.Builder builder = (AccountSubcomponent.Builder) ((Provider) ((BottomBarActivity) getActivity()).getActivityComponent().subcomponentBuidlers().get(AccountSubcomponent.Builder.class)).get();
            builder.fragmentModule(new AccountModule()).build().inject(this);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, where the menu is cleared so this tab shows
        // no option items.
        setHasOptionsMenu(true);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accountRecommendTextView.setText(getAccountRecommendText());
        accountSupportTextView.setText(getAccountSupportText());

        // Only locally known data is drawn here. The balance and a fresh user come from
        // requestContentUpdate, which onResume triggers when the fragment is visible.
        setContent();
        setUserContent();
    }


    private String getAccountRecommendText() {
        // Fills the store placeholder of the review title with the localized store name.
        // getAccountSupportText does the same with the os placeholder.
        return Localize.t(R.string.account_review_app_title).with(LocKey.store, Localize.t(R.string.account_review_app_store).toString()).toString();
    }

    private String getAccountSupportText() {
        return Localize.t(R.string.account_support).with(LocKey.os, Localize.t(R.string.account_support_os).toString()).toString();
    }

    @Override
    public int getTitleResourceId() {
        return R.string.account_title;
    }

    /**
     * Starts two independent loads: the balance via updateAccountInfo, and a user refresh whose
     * result comes back through onUserRefreshed or onError.
     */
    private void requestContentUpdate() {
        updateAccountInfo();
        Preferences.refreshCurrentUser(this);
    }


    @OnClick(R.id.layout_profile)
    void onClickProfile() {
        // The transition override follows startActivity so it applies to the screen just started.
        // The other navigation handlers repeat this pattern.
        Intent intent = new Intent(getActivity().getApplicationContext(), ProfileActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @OnClick(R.id.layout_balance)
    void onClickBalance() {
        Intent intent = BalanceActivity_.intent(getActivity()).get();
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);

    }

    @OnClick(R.id.layout_transfers)
    void onClickTransfers() {
        Intent intent = TransfersActivity_.intent(getActivity()).get();
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @OnClick(R.id.layout_settings)
    void onClickSettings() {
        Intent intent = SettingsActivity_.intent(getActivity()).get();
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @OnClick(R.id.layout_cars)
    void onClickCars() {
        Intent intent = CarsActivity_.intent(getActivity()).get();
        intent.putExtra("CAREDITMODE", true);

        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);

    }

    @OnClick(R.id.layout_contact)
    void onClickContact() {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The address comes from the server settings. With no mail app installed, the catch shows
        // the address itself in a long toast instead.
        intent.setData(Uri.parse("mailto:" + Preferences.settings().general.supportEmail));

        intent.putExtra(Intent.EXTRA_SUBJECT, "Android support");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), Preferences.settings().general.supportEmail, Toast.LENGTH_LONG).show();
        }
    }


    @OnClick(R.id.layout_recommend)
    void onClickAbout() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the market scheme is used. A device without an app store handler gets an error
        // toast instead.
        intent.setData(Uri.parse("market://details?id=dk.talromex"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.layout_support)
    void onClickSupport() {

        Uri webpage = Uri.parse("https://" + Preferences.settings().general.domain + "/support");
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(webIntent);
    }

    @OnClick(R.id.layout_logout)
    void onClickLogout() {
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        LogoutDialog logoutDialog = LogoutDialog_.builder().build();
        // After the user confirms, SessionUtils logs the current user out and then runs the
        // callback, which calls resetIntercom on the application and finishes the host activity.
        logoutDialog.setOnLogoutListener(v -> SessionUtils.logoutCurrentUser(() -> {
            ((MainApplication) getActivity().getApplication()).resetIntercom();
            getActivity().finish();
        }));
        logoutDialog.show(ft, "logout_dialog");

    }

    private void setUserContent() {
        // Guarded by isAdded because it is also called from the user refresh callbacks and from
        // onHiddenChanged. When the fragment is not added, nothing is updated.
        if (isAdded()) {
            User user = Preferences.getCurrentUser();
            textProfileName.setText(user.getName());
            setProfilePic();


            if (FeatureGuard.isRentalEnabled()) {
                rentalValidationLayout.setVisibility(View.VISIBLE);
                validationStatusDivider.setVisibility(View.VISIBLE);

                // Reset to the neutral look before the switch so a redraw does not keep the click
                // listener, arrow or colour of a previous state. With a null state only this
                // neutral look remains and the status text is left unchanged.
                rentalValidationLayout.setOnClickListener(null);
                validationStatusArrow.setVisibility(View.INVISIBLE);
                validationStatusText.setTextColor(getResources().getColor(R.color.grey_text));

                String state = user.getRenterValidationState();
                if (state != null) {
                    // Example: requested gives grey text, no arrow and no click, while accepted
                    // turns the text green. incomplete and any other value show red text, the
                    // arrow and a click that opens BookRentalAdValidationActivity, with other
                    // values labelled as denied.
                    switch (state) {
                        case "requested":
                            validationStatusText.setText(R.string.validation_status_requested);
                            break;
                        case "accepted":
                            validationStatusText.setText(R.string.validation_status_accepted);
                            validationStatusText.setTextColor(getResources().getColor(R.color.green));
                            break;
                        case "incomplete":
                            rentalValidationLayout.setOnClickListener(v -> startActivity(BookRentalAdValidationActivity.getIntent(getActivity(), true)));
                            validationStatusArrow.setVisibility(View.VISIBLE);
                            validationStatusText.setTextColor(getResources().getColor(R.color.red));
                            validationStatusText.setText(R.string.validation_status_incomplete);
                            break;
                        default:
                            rentalValidationLayout.setOnClickListener(v -> startActivity(BookRentalAdValidationActivity.getIntent(getActivity(), true)));
                            validationStatusArrow.setVisibility(View.VISIBLE);
                            validationStatusText.setTextColor(getResources().getColor(R.color.red));
                            validationStatusText.setText(R.string.validation_status_denied);
                    }
                }
            }
        }
    }

    private void setContent() {
        if (!FeatureGuard.isBalanceEnabled()) {
            layoutBalanceTransfers.setVisibility(View.GONE);
        }
        // Both values are read from the package info, so for versionName 2.3.1 and versionCode 57
        // the label gets 2.3.1 (57). On any exception the error is logged and the label is filled
        // with an empty version.
        int versionCode = 0;
        String versionName;
        String version;
        try {
            versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            version = versionName + " (" + versionCode + ")";

            versionText.setText(Localize.t(R.string.account_version).with(LocKey.version, version).toString());
        } catch (Exception e) {
            ErrorLogger.logException(e);
            versionText.setText(Localize.t(R.string.account_version).with(LocKey.version, "").toString());
        }
    }

    private void updateAccountInfo() {
        // doInBackground logs the error and returns null when the request throws. onPostExecute
        // then leaves the balance views untouched.
        AsyncTask<Void, Void, Account> updateAccountInfo = new AsyncTask<Void, Void, Account>() {
            @Override
            protected Account doInBackground(Void... params) {
                Account account = null;
                try {
                    account = AccountRequest.getAccount(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }

                return account;
            }

            @Override
            protected void onPostExecute(Account account) {
                super.onPostExecute(account);
                if (account != null) {
                    try {
                        // Math.round drops the fraction before display, so a balance of 99.5 shows
                        // as 100 and 99.4 as 99.
                        textBalanceAmount.setText(String.valueOf(Math.round(account.getBalanceAmount())));
                        textBalanceCurrency.setText(account.getBalanceCurrency());

                        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                        layoutBalanceValue.startAnimation(fadeInAnimation);
                        layoutBalanceValue.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // A failure while filling the views is shown as a generic error toast only
                        // if the fragment is still visible. Otherwise it is dropped silently.
                        if (AccountFragment.this.isVisible())
                            Toast.makeText(getActivity(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        updateAccountInfo.execute();
    }


    private void setProfilePic() {
        User user = Preferences.getCurrentUser();
        // With no image URL the view is only made visible and keeps whatever it already shows.
        // Otherwise the URL is loaded into it.
        if (user.getImageUrl() == null) {
            imageProfile.setVisibility(View.VISIBLE);
        } else {
            imageProfile.setImageUrl(user.getImageUrl());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Registering here and unregistering in onDetach bound the period in which
     * onProfileImageChanged can be called, so the two must stay paired.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        //Subscribe to data bus to receive events
        DataBusProvider.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        //Unsubscribe to data bus to stop receiving events
        DataBusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onProfileImageChanged(ProfileImageChangedEvent event) {
        // Reads the URL from the current user in Preferences rather than from the event.
        imageProfile.setImageUrl(Preferences.getCurrentUser().getImageUrl());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the tab is shown again, the cached user is redrawn at once, then fresh data is
        // requested.
        if (!hidden && isVisible()) {
            setUserContent();
            requestContentUpdate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab fragment skips the network refresh on resume. onHiddenChanged covers it
        // when it is shown.
        if (isVisible()) {
            requestContentUpdate();
        }
    }

    /**
     * Reselecting the account tab does nothing.
     */
    @Override
    public void onBottomBarTabReselected() {

    }

    /**
     * Both refresh outcomes redraw from the user stored in Preferences, so a failed refresh still
     * shows the cached user.
     */
    @Override
    public void onUserRefreshed() {
        setUserContent();
    }

    @Override
    public void onError() {
        setUserContent();
    }

    @Override
    public void onContentRefreshRequest() {
        super.onContentRefreshRequest();
        // When the fragment is not visible nothing is fetched, and the call is only logged.
        if (isVisible()) {
            requestContentUpdate();
        } else {
            ErrorLogger.log("AccountFragment.onContentRefreshRequest.isVisible() = false.");
        }
    }
}
