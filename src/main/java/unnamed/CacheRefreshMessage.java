/*
 * Supplies the fixed status text for a BleManagerHandler cache-refresh step, plus a small static
 * string-joining helper.
 */
package unnamed;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class CacheRefreshMessage implements BleManagerHandler.e {
	// Joins both strings and appends the character.
	public static String concat(char last, String first, String second) {
		// The char argument comes first but is appended last, so ('d', "ab", "c") gives "abcd".
		return new StringBuilder(first).append(second).append(last).toString();
	}

	@Override
	public String a() {
		return "Refreshing device cache...";
	}
}
