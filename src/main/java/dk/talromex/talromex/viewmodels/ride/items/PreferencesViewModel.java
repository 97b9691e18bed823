/*
 * Copies a ride's five preference flags when built and writes them to a PreferencesView on bind.
 * Later changes to the Ride only appear once a new view model is built, because the booleans are
 * copied values.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.items.PreferencesView;

public class PreferencesViewModel extends GenericViewModel<PreferencesView> {

    public PreferencesViewModel( Ride ride ) {
        this.preferenceSmoking = ride.getSmokingPreference();
        // The ride's animals flag is shown under the PETS key.
        this.preferenceAnimals = ride.getAnimalsPreference();
        // The ride's chat flag is shown under the CONVERSATION key.
        this.preferenceConversation = ride.getChatPreference();
        this.preferenceKids = ride.getKidsPreference();
        this.preferenceMusic = ride.getMusicPreference();
    }

    private boolean preferenceSmoking;
    private boolean preferenceAnimals;
    private boolean preferenceConversation;
    private boolean preferenceKids;
    private boolean preferenceMusic;

    @Override
    public void bind( PreferencesView view ) {
        view.setPreference( Ride.Preference.CONVERSATION, preferenceConversation );
        view.setPreference( Ride.Preference.PETS, preferenceAnimals );
        view.setPreference( Ride.Preference.KIDS, preferenceKids );
        view.setPreference( Ride.Preference.SMOKING, preferenceSmoking );
        view.setPreference( Ride.Preference.MUSIC, preferenceMusic );

    }
}
