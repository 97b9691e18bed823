/*
 * Turns a connection priority code into a log message that names the mode and its interval, a
 * number and a timeout.
 */
package unnamed;

import no.nordicsemi.android.ble.BleManagerHandler;

public final class ConnectionPriorityLabel implements BleManagerHandler.e
{
	public final int priority;

	public ConnectionPriorityLabel(int priority) {
		this.priority = priority;
	}

	@Override
	public final String a() {
		String mode;
		{
			// Codes 0, 1 and 2 map to BALANCED, HIGH and LOW POWER.
			switch (this.priority) {
				case 0: {
					mode = "BALANCED (30\u201350ms, 0, 5s)";
					break;
				}
				case 1: {
					mode = "HIGH (11.25\u201315ms, 0, 5s)";
					break;
				}
				case 2: {
					mode = "LOW POWER (100\u2013125ms, 2, 5s)";
					break;
				}
				// Any other code goes to CoroutineErrors.fail with a message that includes the
				// value, and no text is produced.
				default: {
					CoroutineErrors.fail(NumberText.append(this.priority, "Unexpected value: "));
					return null;
				}
			}
		}
		return StringConcat.concat("Requesting connection priority: ", mode, "...");
	}
}
