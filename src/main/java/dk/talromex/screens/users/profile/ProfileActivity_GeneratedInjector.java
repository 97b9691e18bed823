/*
 * Contract the activity component meets so that Hilt_ProfileActivity.inject can fill a
 * ProfileActivity.
 */
package dk.talromex.screens.users.profile;

public interface ProfileActivity_GeneratedInjector {

    void injectProfileActivity(ProfileActivity profileActivity);
}
