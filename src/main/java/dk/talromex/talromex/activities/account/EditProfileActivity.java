/*
 * Lets the current user edit their profile and pick a new profile picture. afterViews hides
 * rental-only fields when the user's country has rentals disabled. It binds a
 * ProfileEditViewModel, which reports form validity through valuesChanged, and wires the picture
 * tap to an image chooser with request code 0. The chosen image is kept at full size in newImage
 * for upload, while a one-third thumbnail is shown. Submitting shows the edit dialog and uploads
 * the data with that image.
 */
package dk.talromex.talromex.activities.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CameraUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.profile.ProfileEditViewModel;
import dk.talromex.talromex.views.account.ProfileEditView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_edit_profile)
@OptionsMenu(R.menu.check)
public class EditProfileActivity extends ModalActivity implements ProfileEditViewModel.ValuesChangedInterface
{
	@ViewById(R.id.view_account_edit_profile)
	ProfileEditView profileEditView;
	ProfileEditViewModel profileEditViewModel;

	Menu menu;

	/**
	 * The same name is used for the chooser, for reading the result, and for the upload, so all
	 * three refer to one file.
	 */
	private final String profilePictureFileName = "profile.jpeg";

	/**
	 * Null until an image is picked; passed to the upload as it is.
	 */
	Bitmap newImage;

	public EditProfileActivity()
	{
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Only keeps the menu so valuesChanged can update the submit item later.
		this.menu = menu;

		return true;
	}

	@AfterViews
	void afterViews()
	{
		prepareActionBar();
		super.setToFade();

		User user = Preferences.getCurrentUser();

		if (!user.getCountry().isRentalsEnabled())
		{
			profileEditView.hideRentalSpecificFields();
		}

		profileEditViewModel = new ProfileEditViewModel(user, this);
		profileEditViewModel.bind(profileEditView);

		profileEditViewModel.setOnProfileImageListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Request code 0 must match the check in onActivityResult, or the picked image is
				// ignored.
				dispatchImageChooser(profilePictureFileName, 0,
					Localize.t(R.string.error_permission_edit_profile_long_message).toString(),
					Localize.t(R.string.error_permission_external_storage_short_message).with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString());
			}
		});
	}

	@OptionsItem(R.id.action_submit)
	void onClickEdit()
	{
		profileEditViewModel.showEditDialog();
		profileEditViewModel.uploadCurrentUserData(profilePictureFileName, newImage);
	}

	@Override
	public void valuesChanged(boolean valid)
	{
		// Validity changes that arrive before the menu exists are dropped.
		if (menu == null || menu.getItem(0) == null) return;

		menu.getItem(0).setIcon(valid ? getResources().getDrawable(R.drawable.icon_action_check)
			: getResources().getDrawable(R.drawable.icon_action_check_disabled));
		// Enabling or disabling group 0 is what actually blocks submitting; the icon swap above
		// only shows the state.
		menu.setGroupEnabled(0, valid);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// Any other request code or result code falls through to the error toast below.
		if (resultCode == Activity.RESULT_OK && requestCode == 0)
		{
			Bitmap selectedImage = CameraUtils.handleIntentResult(getApplicationContext(), intent, profilePictureFileName, true);

			if (selectedImage != null)
			{
				// Integer division, so a 1200x900 image gives a 400x300 thumbnail.
				Bitmap thumbnail = Bitmap.createScaledBitmap(selectedImage, selectedImage.getWidth() / 3, selectedImage.getHeight() / 3, true);

				newImage = selectedImage;
				profileEditViewModel.setProfileImage(thumbnail);
				return;
			}
		}

		// Reached for any result other than an OK with request code 0 that yields a bitmap.
		Toast.makeText(profileEditView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
		super.onActivityResult(requestCode, resultCode, intent);
	}
}
