/*
 * Organization data with a fixed string form that reports a null class id.
 */
package unnamed;

public final class Organization extends Input.Session.Application.OrganizationData {
	@Override
	public final boolean equals(Object p1) {
		if (p1 == this) {
			return true;
		}
		// Any object that is not OrganizationData is unequal; any other OrganizationData goes on
		// to the throw below.
		if (!(p1 instanceof Input.Session.Application.OrganizationData)) {
			return false;
		}
		// deliberately throws NullPointerException
		throw null;
	}

	@Override
	public final int hashCode() {
		// deliberately throws NullPointerException
		throw null;
	}

	@Override
	public final String toString() {
		return "Organization{clsId=null}";
	}
}
