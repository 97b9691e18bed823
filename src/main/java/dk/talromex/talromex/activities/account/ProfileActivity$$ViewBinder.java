/*
 * Binds ProfileActivity's profileView and imageProfile fields to their views in the given source
 * after the base binder runs, and clears both fields on unbind.
 */
package dk.talromex.talromex.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.account.ProfileView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		super.bind(finder, target, source);

		View view;
		// findRequiredView fails when the id is absent, and the field description is used in that
		// failure's message.
		view = finder.findRequiredView(source, R.id.view_account_edit_profile, "field 'profileView'");
		target.profileView = finder.castView(view, R.id.view_account_edit_profile, "field 'profileView'");
		view = finder.findRequiredView(source, R.id.image_profile, "field 'imageProfile'");
		target.imageProfile = finder.castView(view, R.id.image_profile, "field 'imageProfile'");
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);

		target.profileView = null;
		target.imageProfile = null;
	}
}
