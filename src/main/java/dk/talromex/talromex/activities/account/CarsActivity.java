/*
 * Lists a user's cars alongside rental ads, and lets the signed-in user add cars. With no user
 * extra, or one whose id matches the current user, edit mode is on. The screen then refreshes the
 * current user, loads rental ads in the background, and binds a CarsViewModel with a
 * pull-to-refresh listener that repeats that chain. For any other user, that user's cars are bound
 * read-only without a refresh listener. editMode is set in afterViews and is read by the view
 * model and by the options menu callbacks.
 */
package dk.talromex.talromex.activities.account;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.GetRentalAdsRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.account.CarsViewModel;
import dk.talromex.talromex.views.account.CarListView;
import dk.talromex.talromex.views.account.CreateCarView;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_cars)
public class CarsActivity extends ModalActivity implements CreateCarView.OnCreateCarClickedListener
{

	@ViewById(R.id.view_cars_result)
	CarListView carListView;

	/**
	 * Whether this screen's list can be edited; set by afterViews.
	 */
	boolean editMode;
	/**
	 * Kept from onCreateOptionsMenu, which stores it only in edit mode.
	 */
	Menu menu;
	/**
	 * The last rental ads loaded, null until a load succeeds. A failed reload reuses them, so the
	 * list keeps its earlier ads.
	 */
	private RentalAd[] rentalAds = null;

	@AfterViews
	void afterViews()
	{
		User user = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_USER"));

		// A null user or the current user's id gives edit mode; any other id gives a read-only
		// list.
		if(user == null || user.getId() == Preferences.getCurrentUser().getId())
		{
			editMode = true;
			carListView.setOnCreateCarClickedListener(this);
			loadCurrentUserData();
		}
		else
		{
			editMode = false;
			createCarsViewModel(user, null);
		}

		prepareActionBar();
	}

	/**
	 * The user is refreshed first and the rental ads are loaded after; a failed user refresh still
	 * binds an empty list.
	 */
	private void loadCurrentUserData()
	{
		Preferences.refreshCurrentUser(new Preferences.RefreshUserListener()
		{
			@Override
			public void onUserRefreshed()
			{
				loadRentalAds();
			}

			@Override
			public void onError()
			{
				createCarsViewModel(null, null);
			}
		});
	}

	/**
	 * Stores the ads so a later failed load can fall back to them. Binds with a refresh listener
	 * that starts the whole user-then-ads chain again.
	 */
	private void onRentalAdsLoaded(RentalAd[] rentalAds)
	{
		this.rentalAds = rentalAds;

		createCarsViewModel(Preferences.getCurrentUser(), new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				loadCurrentUserData();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// In read-only mode nothing is inflated, and returning true still lets the (empty) menu be
		// shown.
		if (!editMode) return true;

		getMenuInflater().inflate(R.menu.add, menu);
		// Only the first inflated item gets the plus icon.
		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.icon_plus));

		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// In read-only mode, any add item that is present is removed before the menu is shown.
		if (!editMode && menu != null && menu.findItem(R.id.action_add) != null)
		{
			menu.removeItem(R.id.action_add);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The base activity gets the first chance at the item. The add action is checked only when
		// the base does not consume it.
		if (super.onOptionsItemSelected(item)) return true;

		int id = item.getItemId();

		if (id == R.id.action_add)
		{
			startAddCarActivity();
			return true;
		}

		return false;
	}

	@Override
	public void onCreateCarClicked()
	{
		startAddCarActivity();
	}

	/**
	 * A null user gives null cars. The rentalAds field is read at call time, so it stays null on
	 * the read-only path and on the first failed load. Each call builds and binds a new view
	 * model.
	 */
	private void createCarsViewModel(User user, SwipeRefreshLayout.OnRefreshListener listener)
	{
		Car[] cars = user != null ? user.getCars() : null;
		CarsViewModel carsViewModel = new CarsViewModel(cars, rentalAds, editMode, listener);
		carsViewModel.bind(carListView);
	}

	private void startAddCarActivity()
	{
		Intent intent = new Intent(this, AddCarActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
	}

	/**
	 * An IOException is swallowed and yields null, which onPostExecute turns into a fallback to
	 * the stored ads.
	 */
	private void loadRentalAds()
	{
		AsyncTask<Void, Void, RentalAd[]> getRentals = new AsyncTask<Void, Void, RentalAd[]>()
		{
			@Override
			protected RentalAd[] doInBackground(Void... params)
			{
				RentalAd[] rentalAds = null;
				try
				{
					rentalAds = GetRentalAdsRequest.getRentalAds(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
				}
				catch (IOException e)
				{

				}

				return rentalAds;
			}

			@Override
			protected void onPostExecute(RentalAd[] rentalAds)
			{
				super.onPostExecute(rentalAds);

				if(rentalAds != null)
				{
					onRentalAdsLoaded(rentalAds);
				}
				else
				{
					// Binds anyway, with the previous ads; on the very first failure these are
					// null.
					onRentalAdsLoaded(CarsActivity.this.rentalAds);
				}
			}
		};
		getRentals.execute();

	}
}
