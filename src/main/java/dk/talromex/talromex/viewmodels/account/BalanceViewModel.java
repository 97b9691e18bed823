/*
 * Shows the account balance screen and a list of statistics. bind fills in a localized title, then
 * the amount, currency and withdraw action when an account is present, and wires pull-to-refresh
 * to the listener passed in. The statistics are turned into item view models on an AsyncTask
 * background thread. The finished list then replaces the view's items on the main thread. The
 * withdraw button opens the withdraw screen with the account attached as a Parceler extra.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.BalanceWithdrawActivity_;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.BalanceView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class BalanceViewModel extends GenericViewModel<BalanceView> {

    BalanceView balanceView;
    private Statistic[] statistics;
    private Account account;
    SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public BalanceViewModel(Statistic[] statistics, Account account, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.statistics = statistics;
        this.account = account;
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void bind(final BalanceView balanceView) {
        this.balanceView = balanceView;
        // The company_name placeholder in the localized title is filled with the app name before
        // the text is set.
        balanceView.setTextTalromexBalance(Localize.t(R.string.statistics_talromex_balance_title).with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString());

        // When the account is null, the amount, currency and withdraw listener are left as they
        // are in the view.
        if (account != null) {
            balanceView.setTextAmount(CurrencyUtils.format(account.getBalanceAmount()));
            balanceView.setTextCurrency(account.getBalanceCurrency());
            balanceView.setWithdrawListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = BalanceWithdrawActivity_.intent(balanceView.getContext()).get();
                    // The receiving activity must read the account from the "EXTRA_ACCOUNT" key
                    // and unwrap it with Parcels.
                    intent.putExtra("EXTRA_ACCOUNT", Parcels.wrap(account));
                    balanceView.getContext().startActivity(intent);
                    ((Activity)balanceView.getContext()).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
                }
            });
        }

        balanceView.setOnRefreshListener(onRefreshListener);

        // newItems is filled in doInBackground and read in onPostExecute; AsyncTask runs these in
        // that order, so every item is present when the list is rebuilt.
        final List<GenericViewModel> newItems = new ArrayList<>();
        // When statistics is null, no task runs, so stopRefreshing and setState are not called
        // from here.
        if (statistics != null) {
            new AsyncTask<Statistic, Integer, Void>() {
                @Override
                protected Void doInBackground(Statistic... params) {
                    for (Statistic statistic : params) {
                        // Each item view model is built off the main thread using the view's
                        // context.
                        StatisticItemViewModel rideViewModel = new StatisticItemViewModel(balanceView.getContext(), statistic);
                        newItems.add(rideViewModel);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Runs on the main thread. The refresh indicator stops and the list is cleared
                    // before adding, so a refresh replaces the items instead of appending. A
                    // single notify follows all the additions. An empty array leaves an empty list
                    // with state true.
                    balanceView.stopRefreshing();
                    balanceView.setState(true);
                    balanceView.clearItems();
                    for (GenericViewModel viewModel : newItems) {
                        balanceView.addItem(ViewUtils.castItemToVM(viewModel));
                    }
                    balanceView.notifyDatasetChanged();
                }
            }.execute(statistics);
        }
    }
}
