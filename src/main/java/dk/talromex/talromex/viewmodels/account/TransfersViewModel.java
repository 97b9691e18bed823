/*
 * Fills the transfers list. When transfers exist, it builds one row view model per transfer plus
 * month header models on a background AsyncTask, then replaces the view's items and headers on the
 * main thread. An empty array shows a no-data message and a null array shows neither; setState
 * gets true only when at least one transfer exists.
 */
package dk.talromex.talromex.viewmodels.account;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.MonthHeaderViewModel;
import dk.talromex.talromex.views.account.TransfersView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransfersViewModel extends GenericViewModel<TransfersView> {
    Transfer[] transfers;
    SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public TransfersViewModel(final Transfer[] transfers, final SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.transfers = transfers;
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void bind(final TransfersView transfersView) {
        transfersView.setOnRefreshListener(onRefreshListener);

        final List<GenericViewModel> newItems = new ArrayList<>();
        final List<GenericViewModel> newHeaders = new ArrayList<>();

        if (transfers != null && transfers.length > 0) {

            // The two lists are filled in doInBackground and read only in onPostExecute, which
            // AsyncTask runs after doInBackground completes.
            new AsyncTask<Transfer, Integer, Void>() {
                @Override
                protected Void doInBackground(Transfer... transfers) {
                    // Headers start with the first transfer's month, and a new header is added
                    // each time a transfer's month differs from the last header's. Example: Jan,
                    // Jan, Feb gives three items and headers Jan, Feb, but Jan, Feb, Jan gives
                    // three headers, so same-month transfers must be adjacent to get one header
                    // per month.
                    Calendar cal = transfers[0].getCreationTime();
                    newHeaders.add(new MonthHeaderViewModel(cal));
                    for (Transfer transfer : transfers) {
                        TransferItemViewModel rideViewModel = new TransferItemViewModel(transfersView.getContext(), transfer);
                        newItems.add(rideViewModel);
                        if (!CalendarUtils.areSameMonth(transfer.getCreationTime(), cal)) {
                            cal = transfer.getCreationTime();
                            newHeaders.add(new MonthHeaderViewModel(cal));
                        }
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // Stops the pull-to-refresh spinner and clears old rows before adding, so a
                    // refresh replaces the list instead of appending to it.
                    transfersView.setRefreshing(false);
                    transfersView.clearItems();

                    for (GenericViewModel l : newItems) {
                        transfersView.addItem(ViewUtils.castItemToVM(l));
                    }
                    for (GenericViewModel l : newHeaders) {
                        transfersView.addHeader(ViewUtils.castItemToVM(l));
                    }

                    transfersView.notifyDatasetChanged();
                }
            }.execute(transfers);
        }
        if (transfers != null && transfers.length == 0) {
            transfersView.getContext();
            // The no-data description has the app name inserted for the company-name key.
            transfersView.setErrorInfo(Localize.t(R.string.transfers_no_data_title).toString(),
                    Localize.t(R.string.transfers_no_data_description).with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString());
        }
        transfersView.setState(transfers != null && transfers.length != 0);
    }
}
