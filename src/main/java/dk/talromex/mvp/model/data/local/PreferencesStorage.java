/*
 * Holds the string keys under which app data such as settings, the user, the token, recent
 * searches and one-off flags is stored in preferences.
 */
package dk.talromex.mvp.model.data.local;

public final class PreferencesStorage {
    /**
     * Renaming a value here changes where it is stored, so data saved under the old string is no
     * longer read back under the new one.
     */
    public final class Key {
        public static final String TALROMEX_SHARED = "talromex_shared";
        public static final String SETTINGS = "settings";
        public static final String DEFAULT_PAGE = "default_page";
        public static final String RECENT_SEARCH_LOCATIONS = "recentSearchLocations";
        public static final String USER = "user";
        public static final String TOKEN = "token";
        public static final String LAST_OFFLINE_NOTIFICATION_SENT_AT = "last_offline_notification_sent_at";
        public static final String WHATS_NEW_RENTAL_CONTRACT_PRESENTED = "has_presented_rental_contract_whats_new";
        public static final String RECENT_CREDIT_CARD = "recentCreditCard";
        public static final String SETTINGS_FETCH_TIME = "settings_fetched_at";

        public static final String VIEWED_RENTAL_CALENDAR = "viewed_rental_calendar";

        private Key() {
        }
    }
}
