/*
 * An abstract value exposing a long timestamp, a source and a unit.
 */
package unnamed;

public abstract class ParsedValue {
	
	public abstract long timestamp();
	
	public abstract ValueSource source();
	
	public abstract ValueUnit unit();
	
}
