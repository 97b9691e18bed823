/*
 * Contract the activity component fulfils so that Hilt_UserRatingsActivity.inject can populate a
 * UserRatingsActivity.
 */
package dk.talromex.screens.users.ratings;

public interface UserRatingsActivity_GeneratedInjector {

    void injectUserRatingsActivity(UserRatingsActivity userRatingsActivity);
}
