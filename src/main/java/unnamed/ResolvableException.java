/*
 * Checked exception carrying a ConnectionStatus; construction is rejected unless the status has a
 * non-zero error code and a non-null resolution.
 */
package unnamed;

public final class ResolvableException extends Exception {
	public final ConnectionStatus connectionResult;

	public ResolvableException(ConnectionStatus connectionResult) {
		NullCheck.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.", connectionResult.errorCode != 0 && connectionResult.resolution != null);
		this.connectionResult = connectionResult;
	}
}
