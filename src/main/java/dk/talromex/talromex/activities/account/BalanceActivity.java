/*
 * Shows the user's balance and account statistics. Loading is a chain: the current user is
 * refreshed first, then a background task fetches the statistics and, only if there are some, the
 * account. Whether this succeeds or fails, createModels builds a fresh BalanceViewModel, with the
 * data or with nulls, binds it to the view and sets the view's loaded state. The model's
 * pull-to-refresh listener clears both fields and starts the same chain again.
 */
package dk.talromex.talromex.activities.account;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.AccountRequest;
import dk.talromex.talromex.networking.requests.StatisticRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.account.BalanceViewModel;
import dk.talromex.talromex.views.account.BalanceView;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_balance)
public class BalanceActivity extends ModalActivity {

    @ViewById(R.id.balance_view)
    BalanceView balanceView;

    private BalanceViewModel balanceViewModel;

    /**
     * Written by the background task and read on the main thread in createModels; both fields are
     * cleared before each reload.
     */
    Statistic[] statistics;
    Account account;

    @AfterViews
    void afterViews() {
        prepareActionBar();

        loadData();
    }

    @Override
    public void onResume() {
        // Re-enables the withdraw button each time the screen returns to the foreground.
        balanceView.enableWithdrawButton();
        super.onResume();
    }

    private void showBalance() {
        balanceViewModel.bind(balanceView);
    }

    private void loadData() {
        Preferences.refreshCurrentUser(new Preferences.RefreshUserListener() {
            @Override
            public void onUserRefreshed() {
                AsyncTask<Void, Void, Boolean> loadAccountStatistics = new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... voids) {
                        try {
                            statistics = StatisticRequest.getStatistics(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                            // The account is requested only when statistics came back non-empty;
                            // an empty array counts as a failure.
                            if (statistics != null && statistics.length > 0) {
                                account = AccountRequest.getAccount(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                                if (account != null) {
                                    return true;
                                }
                            }
                        } catch (IOException e) {
                            ErrorLogger.logException(e);
                        }
                        // Also reached after a request threw; the exception is logged and the view
                        // gets the generic error message.
                        return false;
                    }

                    @Override
                    protected void onPostExecute(Boolean bool) {
                        super.onPostExecute(bool);
                        if(!bool) {
                            balanceView.setErrorMessage(R.string.error_unknown);
                        }
                        // Runs on both outcomes, so the view always gets a model and shows an
                        // empty state on failure.
                        createModels();
                    }
                };
                loadAccountStatistics.execute();
            }

            @Override
            public void onError() {
                // If refreshing the user fails, statistics and account aren't requested, and
                // whatever the fields already hold is used.
                createModels();
            }
        });
    }

    private void createModels(){
        // Uses the same test as the background task, so a partial result, such as statistics
        // without an account, shows as not loaded.
        boolean dataLoaded = statistics != null && statistics.length > 0 && account != null;
        if (dataLoaded) {
            this.balanceViewModel = createModel(statistics, account);
        } else {
            this.balanceViewModel = createModel(null, null);
        }
        showBalance();
        balanceView.setState(dataLoaded);
    }

    private BalanceViewModel createModel(Statistic[] loadedStatistics, Account loadedAccount){
        return new BalanceViewModel(loadedStatistics, loadedAccount, new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Cleared first so that a failed reload can't show data left over from the
                // previous load.
                statistics = null;
                account = null;
                loadData();
            }
        });
    }
}
