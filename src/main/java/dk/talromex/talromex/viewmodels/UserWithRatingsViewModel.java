/*
 * Shows a user's name, rounded average rating and photo in a row, and opens that user's profile
 * when the row is tapped. bind stores the view. setOnClickedUserListener replaces the
 * profile-opening handler on that stored view, so it can only be called after bind.
 */
package dk.talromex.talromex.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.UserWithRatingsView;

public class UserWithRatingsViewModel extends GenericViewModel<UserWithRatingsView> {

	private User user;
	private UserWithRatingsView userWithRatingsView;

	public UserWithRatingsViewModel(User user){
		this.user = user;
	}

	public void bind(final UserWithRatingsView view) {
		this.userWithRatingsView = view;

		view.setName(this.user.getName());
		// Math.round gives a whole-number rating; for example, an average of 3.5 shows as 4.
		view.setRating(Math.round(this.user.getRatingAverage()));
		// Without an image URL the image is hidden rather than loaded.
		if(this.user.getImageUrl() != null ){
			view.setImageUrl(this.user.getImageUrl());
		} else {
			view.showImage(false);
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = ProfileActivity.getIntent(view.getContext(), user);
				view.getContext().startActivity(intent);
				((Activity)view.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
			}
		});

	}

	public void setOnClickedUserListener(View.OnClickListener onClickListener){
		this.userWithRatingsView.setOnClickListener(onClickListener);
	}
}
