/*
 * A named key whose text form puts the label in angle brackets.
 */
package unnamed;

public final class Key
{
	public final String label;

	public Key(String label)
	{
		this.label = label;
	}

	@Override
	public final String toString()
	{
		// For example, label "id" gives "<id>", and a null label gives "<null>".
		StringBuilder sb = new StringBuilder();

		{
			sb.append('<');
			sb.append(this.label);
			sb.append('>');
		}

		return sb.toString();
	}
}
