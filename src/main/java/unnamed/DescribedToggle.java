/*
 * Optional subtitle and checked state for a toggle. Implementers that do not override them report
 * null for both.
 */
package unnamed;

public interface DescribedToggle
{
	default CharSequence getSubtitle() {
		return null;
	}

	default Boolean getChecked() {
		return null;
	}
}
