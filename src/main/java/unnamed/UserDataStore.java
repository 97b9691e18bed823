/*
 * Wraps an app events logger core for a context and an optional application id, and provides a
 * static routine that hashes user data into a shared per-key store. Each value is trimmed,
 * normalized for its key and SHA-256 hashed. Each key keeps a comma-separated list of at most five
 * distinct hashes, dropping the oldest. The merged map is then serialized to JSON and handed to
 * the SDK executor for writing, and any throwable goes to the crash guard instead of propagating.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserDataStore {

  public final AppEventsLoggerCore store;

  public UserDataStore(Context context) {
    store = new AppEventsLoggerCore(context, null);
  }

  public UserDataStore(Context context, String applicationId) {
    store = new AppEventsLoggerCore(context, applicationId);
  }

  public static final class UserDataSaver {

    public static void saveUserData(HashMap userData) {
      ConcurrentHashMap<String, String> hashedUserData = HashedUserDataStore.hashedUserData;
      HashedUserDataStore dataStore = HashedUserDataStore.INSTANCE;
      // Does nothing once the crash guard lists the hashed store class as crashing.
      if (!CrashGuard.crashingObjects.contains(HashedUserDataStore.class)) {
        try {
          // Initializes the shared store on first use.
          if (!HashedUserDataStore.initialized.get()) {
            dataStore.initialize();
          }
          for (Map.Entry entry : (Set<Map.Entry>) userData.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // trim characters up to and including the space from both ends
            int start = 0;
            // Each value must be non-null; a null throws here, is caught below, and the rest of
            // the map is abandoned.
            int end = value.length() - 1;
            boolean startFound = false;
            while (start <= end) {
              // Walks inward from the front first, then from the back, treating chars at or below
              // the space code as blank; "  ab \n" trims to "ab".
              boolean isBlank = ObjectUtilsKt.compare(value.charAt(!startFound ? start : end), 32) <= 0;
              if (!startFound) {
                if (!isBlank) {
                  startFound = true;
                  continue;
                }
                start++;
                continue;
              }
              if (!isBlank) {
                break;
              }
              end--;
            }
            // Makes end exclusive for subSequence; an empty or all-blank value leaves start equal
            // to end and yields "".
            end++;
            String hashedValue = HashingUtils.sha256hash(dataStore.normalizeData(key, value.subSequence(start, end).toString()));
            // A key seen before accumulates hashes; a new key stores just this hash.
            if (hashedUserData.containsKey(key)) {
              String existing = hashedUserData.get(key);
              String[] existingHashes;
              if (existing != null) {
                // Splits the stored list on commas; a list with no comma becomes a single element.
                Pattern pattern = Pattern.compile(",");
                SplitChecks.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(existing);
                Collection parts;
                if (!matcher.find()) {
                  parts = SingletonLists.listOf(existing.toString());
                } else {
                  ArrayList list = new ArrayList<>(10);
                  int partStart = 0;
                  do {
                    list.add(existing.subSequence(partStart, matcher.start()).toString());
                    partStart = matcher.end();
                  } while (matcher.find());
                  list.add(existing.subSequence(partStart, existing.length()).toString());
                  parts = list;
                }
                existingHashes = (String[]) parts.toArray(new String[0]);
                if (existingHashes == null) {
                  existingHashes = new String[0];
                }
              } else {
                existingHashes = new String[0];
              }
              Set hashSet = MutableSets.mutableSetOf(Arrays.copyOf(existingHashes, existingHashes.length));
              // A hash that is already stored leaves the list unchanged.
              if (hashSet.contains(hashedValue)) {
                continue;
              }
              StringBuilder builder = new StringBuilder();
              // Under five stored hashes the new one is appended; with five, the first, oldest, is
              // dropped, so "h1,h2,h3,h4,h5" plus h6 becomes "h2,h3,h4,h5,h6".
              if (existingHashes.length == 0) {
                builder.append(hashedValue);
              } else if (existingHashes.length < 5) {
                builder.append(existing);
                builder.append(",");
                builder.append(hashedValue);
              } else {
                // keep the four newest hashes and append the new one
                for (int index = 1; index < 5; index++) {
                  builder.append(existingHashes[index]);
                  builder.append(",");
                }
                builder.append(hashedValue);
                hashSet.remove(existingHashes[0]);
              }
              hashedUserData.put(key, builder.toString());
            } else {
              hashedUserData.put(key, hashedValue);
            }
          }
          // Serializes the whole shared map, not only the keys changed in this call.
          String json = HashingUtils.mapToJson(hashedUserData);
          // Skips the write when the store instance is listed as crashing.
          if (CrashGuard.crashingObjects.contains(dataStore)) {
            return;
          }
          try {
            // Writes through the SDK executor; a failure to submit is reported against the store
            // instance.
            FacebookSdk.getExecutor().execute(new HashedUserDataWriter(json));
          } catch (Throwable e) {
            CrashGuard.handleThrowable(dataStore, e);
          }
        } catch (Throwable e) {
          // Any throwable from hashing or merging is reported to the crash guard against the class
          // rather than thrown to the caller.
          CrashGuard.handleThrowable(HashedUserDataStore.class, e);
        }
      }
    }
  }

}
