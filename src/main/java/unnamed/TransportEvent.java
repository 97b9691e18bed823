/*
 * Event that pairs a non-null payload with a priority and optional product data. Equality and
 * hashing are value-based over all three.
 */
package unnamed;

public final class TransportEvent <T> {

	public final T payload;

	public final Priority priority;

	public final ProductData productData;

	public TransportEvent(Object object, Priority o, ProductData o2) {
		// Only the payload is checked here. equals and hashCode also call priority's methods, so
		// they expect a non-null priority.
		if (object == null) {
			ErrorUtil.nullPointer("Null payload");
			throw null;
		}
		this.payload = (T) object;
		this.priority = o;
		this.productData = o2;
	}

	public final ProductData getProductData() {
		return productData;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof TransportEvent) {
			TransportEvent other = (TransportEvent)object;
			if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
				// Product data is compared null-safely, so two events that both lack it match.
				if (this.productData == null ? other.getProductData() == null : this.productData.equals(other.getProductData())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each field is XOR-mixed and multiplied by 1000003, and a null productData contributes 0,
		// which keeps hashCode consistent with equals.
		int iHashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
		int i2 = this.productData == null ? 0 : this.productData.hashCode();
		return (i2 ^ iHashCode) * 1000003;
	}

	@Override
	public final String toString() {
		// The code and eventContext parts are fixed null text and do not come from fields.
		return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
	}
}
