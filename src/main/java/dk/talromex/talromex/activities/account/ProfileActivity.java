/*
 * Shows a user's profile: either the user passed through getIntent or, without that extra, the
 * signed-in user. It offers editing for one's own profile, and messaging or reporting for others.
 * onCreate binds views, then fetches a fresh copy of the user: from the API for another user, or
 * by refreshing preferences for the current one. showUser binds whatever arrived, or null on
 * failure, to the profile view model. Menu groups start hidden, and the matching group is revealed
 * only after a successful load. Message and report each build a SendMessageDialog whose send
 * callback posts to the server and sets the dialog's success or failure state.
 */
package dk.talromex.talromex.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog_;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateMessageRequest;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.profile.ProfileViewModel;
import dk.talromex.talromex.views.account.ProfileView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.io.IOException;

import org.parceler.Parcels;

public class ProfileActivity extends ModalActivity
{
	private static final String EXTRA_USER = "EXTRA_USER";

	/**
	 * Wraps the user as a parcel under EXTRA_USER, which onCreate reads back.
	 */
	public static Intent getIntent(Context context, User user)
	{
		Intent intent = new Intent(context, ProfileActivity.class);
		intent.putExtra(EXTRA_USER, Parcels.wrap(user));
		return intent;
	}

	@Bind(R.id.view_account_edit_profile)
	ProfileView profileView;
	/**
	 * Created once in onCreate and rebound on each showUser call.
	 */
	private ProfileViewModel profileViewModel;

	@Bind(R.id.image_profile)
	ProfileImageView imageProfile;

	private Menu menu;

	/**
	 * Holds the most recently built dialog. The send callbacks read this field when they complete,
	 * so they update whichever dialog is current then.
	 */
	private SendMessageDialog sendMessageDialog;
	/**
	 * The freshly loaded copy that is displayed, or null after a failed load. The user field below
	 * is what was passed in or stored, and supplies the id and names for the dialogs.
	 */
	private User receivedUser;
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile);
		ButterKnife.bind(this);
		prepareActionBar();

		profileViewModel = new ProfileViewModel();

		if (getIntent().hasExtra(EXTRA_USER))
		{
			user = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_USER));
		}
		else
		{
			user = Preferences.getCurrentUser();
		}

		// A missing user or invalid id closes the screen and returns, so nothing below runs
		// without a user.
		if (user == null || !user.hasValidId())
		{
			finish();
			return;
		}

		if (!user.isCurrentUser())
		{
			APIService.get().getUser(user.getId(), new APIService.Listener<User>()
			{
				@Override
				public void onResponse(User result)
				{
					receivedUser = result;

					showUser();

					// If the response arrives before the menu is created, this group stays hidden,
					// because onCreateOptionsMenu hides both groups.
					if (menu != null)
					{
						menu.setGroupVisible(R.id.group_message, true);
					}
				}

				@Override
				public void onFailure(ErrorData errorData)
				{
					// A failed load still binds, with null, so the view model handles the empty
					// case.
					receivedUser = null;
					showUser();
				}
			});
		}
		else
		{
			Preferences.refreshCurrentUser(new Preferences.RefreshUserListener()
			{
				@Override
				public void onUserRefreshed()
				{
					receivedUser = Preferences.getCurrentUser();
					showUser();

					if (menu != null)
					{
						menu.setGroupVisible(R.id.group_edit, true);
					}
				}

				@Override
				public void onError()
				{
					receivedUser = null;
					showUser();
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.profile, menu);
		this.menu = menu;

		// Both groups stay hidden until a load succeeds and reveals the matching one.
		this.menu.setGroupVisible(R.id.group_edit, false);
		this.menu.setGroupVisible(R.id.group_message, false);

		return super.onCreateOptionsMenu(this.menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.action_edit:
				startEditActivity();
				return true;
			case R.id.action_message:
				onClickMessage();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void onClickMessage()
	{
		sendMessageDialog = SendMessageDialog_.builder().build();

		// The message title uses the first name, while the report title uses the full name.
		sendMessageDialog.setTitle(Localize.t(R.string.send_message_title).with(LocKey.name, user.getFirstName()).toString());
		sendMessageDialog.setTitleVisible(true);
		sendMessageDialog.setHint(Localize.t(R.string.send_message_write_message_title).toString());
		sendMessageDialog.setMessageVisible(true);
		sendMessageDialog.setMessageRequired(true);

		sendMessageDialog.setOnSendRequest(new SendMessageDialog.OnSendRequest()
		{
			@Override
			public void onSend(final String message)
			{
				AsyncTask<Void, Void, Boolean> sendMessage = new AsyncTask<Void, Void, Boolean>()
				{
					@Override
					protected Boolean doInBackground(Void... params)
					{
						// Stays false when an IOException is thrown, which leads to the FAILED
						// state.
						boolean success = false;

						try
						{
							success = CreateMessageRequest.createMessage(Preferences.getToken(), Server.INSTANCE.getV2EndPoint(),
								message, user.getId(), null, null);

						}
						catch (IOException e)
						{
						}

						return success;
					}

					@Override
					protected void onPostExecute(Boolean success)
					{
						super.onPostExecute(success);

						if (success)
						{
							sendMessageDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.send_message_message_sent_title).toString());
						}
						else
						{
							sendMessageDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
						}
					}
				};
				sendMessage.execute();
			}
		});

		sendMessageDialog.show(getSupportFragmentManager(), "dialog");
	}

	/**
	 * Only reachable through the report listener that showUser sets when a user arrived.
	 */
	private void onClickReportUser()
	{
		sendMessageDialog = SendMessageDialog_.builder().build();

		sendMessageDialog.setTitle(Localize.t(R.string.report_user_title).with(LocKey.name, user.getFullName()).toString());
		sendMessageDialog.setTitleVisible(true);
		sendMessageDialog.setHint(Localize.t(R.string.report_user_write_message_placeholder).toString());
		sendMessageDialog.setButtonTextAndColor(Localize.t(R.string.report_user_send_title).toString(), getResources().getColor(R.color.blue));
		sendMessageDialog.setMessageVisible(true);
		sendMessageDialog.setMessageRequired(true);

		sendMessageDialog.setOnSendRequest(new SendMessageDialog.OnSendRequest()
		{
			@Override
			public void onSend(final String message)
			{
				APIService.get().reportUser(user.getId(), message, new APIService.Listener<Void>()
				{
					@Override
					public void onResponse(Void result)
					{
						sendMessageDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.report_user_report_sent_title).toString());
					}

					@Override
					public void onFailure(ErrorData errorData)
					{
						sendMessageDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString());
					}
				});
			}
		});

		sendMessageDialog.show(getSupportFragmentManager(), "dialog");
	}

	private void startEditActivity()
	{
		// From Lollipop on, the profile image is shared with the edit screen under the
		// "image_profile" transition name.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			ActivityOptionsCompat options = ActivityOptionsCompat
				.makeSceneTransitionAnimation(this, new Pair<View, String>(imageProfile, "image_profile"));

			startActivity(EditProfileActivity_.intent(this).get(), options.toBundle());
		}
		else
		{
			startActivity(EditProfileActivity_.intent(this).get());
		}

		// The fade is applied on both paths.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	private void showUser()
	{
		profileViewModel.setUser(receivedUser);
		profileViewModel.bind(profileView);

		// The report action is wired only when a user was loaded, so a failed load offers no
		// report.
		if(receivedUser != null)
		{
			profileViewModel.setOnClickReportUserListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					onClickReportUser();
				}
			});
		}
	}
}
