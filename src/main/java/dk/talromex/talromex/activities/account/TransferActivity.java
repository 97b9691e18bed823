/*
 * Shows a single transfer. afterViews prepares the action bar, unwraps the Transfer passed under
 * the EXTRA_TRANSFER extra with Parceler, and binds a TransferViewModel built from it to the
 * layout's TransferView.
 */
package dk.talromex.talromex.activities.account;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.viewmodels.account.TransferViewModel;
import dk.talromex.talromex.views.account.TransferView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_transfer)
public class TransferActivity extends ModalActivity {

    Transfer transfer;

    @ViewById(R.id.transfer_view)
    TransferView transfersView;
    private TransferViewModel transfersViewModel;

    @AfterViews
    void afterViews() {
        prepareActionBar();

        // This runs after view injection, so transfersView is already set when bind is called.
        transfer = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_TRANSFER"));

        transfersViewModel = new TransferViewModel(transfer);
        transfersViewModel.bind(transfersView);

    }




}
