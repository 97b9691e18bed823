/*
 * Lists the user's transfers. afterViews starts a background fetch from the v2 endpoint with the
 * stored token. When the fetch finishes, a new TransfersViewModel is built and bound to
 * TransfersView. The view model gets a pull-to-refresh listener that calls getTransfers again, so
 * each refresh repeats the fetch and replaces the view model.
 */
package dk.talromex.talromex.activities.account;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.TransfersRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.account.TransfersViewModel;
import dk.talromex.talromex.views.account.TransfersView;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_transfers)
public class TransfersActivity extends ModalActivity {

    /**
     * Written on the background thread and read in onPostExecute. It keeps its previous value if
     * the request throws, and becomes null if the request returns null.
     */
    Transfer[] transfers;

    @ViewById(R.id.transfers_view)
    TransfersView transfersView;
    private TransfersViewModel transfersViewModel;

    @AfterViews
    void afterViews() {
        prepareActionBar();

        getTransfers();

    }

    private void showTransfers() {
        transfersViewModel.bind(transfersView);
    }

    private void getTransfers() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    transfers = TransfersRequest.getTransfers(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                    return transfers != null;
                } catch (IOException e) {
                    Log.w("TransfersActivity", "Could not fetch transfers", e);
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean didSucceed) {
                super.onPostExecute(didSucceed);
                // The view model is rebuilt and bound only when the fetch succeeded; otherwise the
                // current view model is kept, the spinner stops and an error is shown.
                if (didSucceed == null || !didSucceed) {
                    transfersView.setRefreshing(false);
                    Toast.makeText(TransfersActivity.this, R.string.error_unknown, Toast.LENGTH_LONG).show();
                    // With no list yet (transfers is still null), an empty view model is bound so
                    // pull to refresh can retry.
                    if (transfersViewModel != null) {
                        return;
                    }
                }
                createTransferViewModel(transfers);
                showTransfers();
            }
        }.execute();
    }

    private void createTransferViewModel(Transfer[] transfers) {
        transfersViewModel = new TransfersViewModel(
                transfers,
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        getTransfers();
                    }
                }
        );
    }




}
