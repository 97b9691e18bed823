/*
 * Shared atomic counter for IDs, seeded with the elapsed realtime in milliseconds truncated to an
 * int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
	public static final AtomicInteger ID_COUNTER = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
