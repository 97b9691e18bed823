/*
 * Shows a withdrawal form for the account passed in the intent, fills it from the current user's
 * stored bank details, and sends the withdrawal to the server. afterViews builds the view model
 * with that account and this activity as its payment listener, then binds it with the country's
 * account and registration number patterns. The view model calls back into onWithdrawAmount. An
 * invalid number shows a short toast. Otherwise a background task posts the request and reports
 * success or failure to the same view model on the main thread.
 */
package dk.talromex.talromex.activities.account;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BalanceWithdrawRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.account.BalanceWithdrawViewModel;
import dk.talromex.talromex.views.account.BalanceWithdrawView;

import java.io.IOException;

import okhttp3.Response;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_balance_withdraw)
public class BalanceWithdrawActivity extends ModalVerticalActivity implements BalanceWithdrawViewModel.PaymentListener
{


	@ViewById(R.id.view_balance)
	BalanceWithdrawView balanceView;

	private BalanceWithdrawViewModel bookingWithdrawViewModel;

	@AfterViews
	void afterViews()
	{
		prepareActionBar();

		// The account is read from the "EXTRA_ACCOUNT" parcel and handed to the view model
		// unchanged.
		Account account = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_ACCOUNT"));

		User currentUser = Preferences.getCurrentUser();

		String accountNumber = currentUser.getBankAccountNumber();
		String registrationNumber = currentUser.getBankRegNumber();
		String accountPattern = currentUser.getCountry().getAccountNrPattern();
		String registrationPattern = currentUser.getCountry().getRegistrationNumberPattern();
		// A general setting flag, passed to bind together with the two country patterns.
		boolean allowSaveBankAccountRegistrationNumber = Preferences.settings().general.bankAccountRegistrationNumbers;

		bookingWithdrawViewModel = new BalanceWithdrawViewModel(account, this);
		bookingWithdrawViewModel.bind(balanceView, allowSaveBankAccountRegistrationNumber, accountPattern, registrationPattern);

		// The form is filled only when an account number is stored and not empty. The registration
		// number is passed as it is and may be null.
		if(accountNumber != null && !accountNumber.isEmpty())
		{
			bookingWithdrawViewModel.setAccountAndRegNumber(accountNumber, registrationNumber);
		}

	}

	@Override
	public void onWithdrawAmount(final int amount, final String regNumber, final String accountNumber, final boolean accountNumberValid, boolean registrationNumberValid)
	{
		// The account number is checked first, so when both numbers are invalid only the account
		// error is shown.
		if (!accountNumberValid)
		{
			Context context = getApplicationContext();
			CharSequence text = Localize.t(R.string.statistics_withdraw_error_bank_account_title).toString();
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
		}
		else if (!registrationNumberValid)
		{
			Context context = getApplicationContext();
			CharSequence text = Localize.t(R.string.statistics_withdraw_error_bank_registration_title).toString();
			int duration = Toast.LENGTH_SHORT;

			Toast toast = Toast.makeText(context, text, duration);
			toast.show();
		}
		else
		{
			AsyncTask<Void, Void, Response> sendRequest = new AsyncTask<Void, Void, Response>()
			{
				@Override
				protected Response doInBackground(Void... params)
				{
					// Stays null when the request throws an IOException, and onPostExecute then
					// treats it like an unsuccessful response.
					Response response = null;
					try
					{
						response = BalanceWithdrawRequest.requestBalanceWithdraw(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), amount, regNumber, accountNumber);
					}
					catch (IOException e)
					{
						ErrorLogger.logException(e);
					}
					return response;
				}

				@Override
				protected void onPostExecute(Response response)
				{
					// OkHttp's isSuccessful is true only for status codes 200 to 299; anything
					// else, or no response, counts as a failure.
					if (response != null && response.isSuccessful())
					{
						bookingWithdrawViewModel.requestSucceeded();
					}
					else
					{
						bookingWithdrawViewModel.requestFailed();
					}
				}
			};
			sendRequest.execute();
		}
	}
}
