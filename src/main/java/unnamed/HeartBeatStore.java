/*
 * Keeps per-key sets of day strings in a preference store whose name is a fixed prefix plus the
 * persistence key. formatDate reduces a timestamp to its UTC calendar day, and reading and writing
 * both compare on that day string. getStoredHeartBeats collects every set-valued entry except the
 * current day and then applies a cleanup update. updateDate writes a timestamp only when it falls
 * on a different day from the stored one. Both instance methods lock on this instance.
 */
package unnamed;

import android.content.Context;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HeartBeatStore {

	public static final Preferences.Key<Long> COUNT_KEY;
	public static final Preferences.Key<String> DATE_KEY;
	public static final Preferences.Key<Long> GLOBAL_KEY;
	public final PreferenceStorage storage;

	static {
		GLOBAL_KEY = new Preferences.Key<>("fire-global");
		COUNT_KEY = new Preferences.Key<>("fire-count");
		DATE_KEY = new Preferences.Key<>("last-used-date");
	}

	public HeartBeatStore(Context context, String persistenceKey) {
		super();
		this.storage = new PreferenceStorage(context, "FirebaseHeartBeat".concat(persistenceKey));
	}

	/**
	 * Returns a fresh key carrying the name of the first set-valued entry that contains the given
	 * string, or null if none does.
	 */
	public static Preferences.Key findKey(MutablePreferences preferences, String key) {
		for(Object object : preferences.asMap().entrySet()) {
			Map.Entry entry = (Map.Entry)object;
			if(!(entry.getValue() instanceof Set)) {
				continue;
			}

			for(String date : (Set<String>)entry.getValue()) {
				if(key.equals(date)) {
					String name = ((Preferences.Key)entry.getKey()).name;
					return new Preferences.Key<>(name);
				}
			}
		}

		return null;
	}

	public static void removeDate(MutablePreferences preferences, String date) {
		Preferences.Key key = findKey(preferences, date);
		if(key == null) {
			return;
		}

		// Copies the stored set before editing it and deletes the key once its last string is
		// gone, so no empty set is left behind.
		HashSet dates = new HashSet<>((Collection)PreferenceReads.getOrDefault(preferences, key, new HashSet<>()));
		dates.remove(date);
		if(dates.isEmpty()) {
			preferences.remove(key);
			return;
		}

		preferences.set(key, dates);
	}

	public static String formatDate(long timeInMillis) {
		return new Date(timeInMillis).toInstant().atOffset(ZoneOffset.UTC).toLocalDateTime().format(
				DateTimeFormatter.ISO_LOCAL_DATE);
	}

	public final ArrayList getStoredHeartBeats() {
		synchronized(this) {
			ArrayList heartBeats = new ArrayList();
			String dateString = HeartBeatStore.formatDate(System.currentTimeMillis());
			PreferenceStorage store = this.storage;
			ReadAllTask readTask = new ReadAllTask(store, null);
			Map stored = (Map)CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, readTask);
			for(Object object : stored.entrySet()) {
				Object value = ((Map.Entry)object).getValue();
				if(value instanceof Set) {
					HashSet dates = new HashSet((Set)((Map.Entry)object).getValue());
					dates.remove(dateString);
					if(!dates.isEmpty()) {
						String key = ((Preferences.Key)((Map.Entry)object).getKey()).name;
						ArrayList dateList = new ArrayList(dates);
						heartBeats.add(new HeartBeatResult(key, dateList));
					}
				}
			}

			long thresholdDate = System.currentTimeMillis();
			// The thread already holds this monitor and Java monitors are re-entrant, so this
			// nested block does not block.
			synchronized(this) {
				this.storage.update(new CleanupTransform(thresholdDate));
			}

			return heartBeats;
		}
	}

	public final boolean updateDate(Preferences.Key<Long> hbKey, long millis) {
		synchronized(this) {
			// The -1 default formats to a UTC day before the epoch, so a key that was never
			// written counts as a different day for any non-negative millis.
			if(HeartBeatStore.formatDate(((Long)this.storage.read(hbKey, -1L))).equals(HeartBeatStore.formatDate(millis))) {
				return false;
			}

			PreferenceStorage store = this.storage;
			Long value = millis;
			WriteTask writeTask = new WriteTask(store, hbKey, value, null);
			Preferences written = (Preferences)CoroutineBuilders.runBlocking(EmptyContext.INSTANCE, writeTask);
			return true;
		}
	}

}
