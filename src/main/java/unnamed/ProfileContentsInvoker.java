/*
 * Takes four untyped arguments, casts them to profile contents, form state, composer and changed
 * flags, and renders the profile contents.
 */
package unnamed;

import dk.talromex.screens.users.profile.ProfileActivity;
import dk.talromex.screens.users.profile.ProfileScreenContents;

public final class ProfileContentsInvoker implements ComposableFunction4 {
	@Override
	public final Object invoke(Object p0, Object p1, Object p2, Object p3) {

		return ProfileActivity.renderProfileContents((ProfileScreenContents) p0, (FormState) p1, (Composer) p2, (Integer) p3);
	}
}
