/*
 * Abstract description of a product with an optional timeout, source and timestamp, defaulting to
 * null, null and Timestamp.Companion.EMPTY. Subclasses add one body form each: a frame to read, a
 * byte payload, or a suspending write into a sink.
 */
package unnamed;

public abstract class ProductInfo {
    public Long getTimeoutMillis() {
        return null;
    }

    public ProductSource getSource() {
        return null;
    }

    public Timestamp getTimestamp() {
        return Timestamp.Companion.EMPTY;
    }

    public static abstract class BaseProductInfo extends ProductInfo {
    }

    public static abstract class FixedProductInfo extends ProductInfo {
        @Override
        public final ProductSource getSource() {
            throw null;
        }

        @Override
        public final Timestamp getTimestamp() {
            throw null;
        }

        @Override
        public final Long getTimeoutMillis() {
            throw null;
        }
    }

    public static abstract class FrameInfo extends ProductInfo {
        public abstract ByteReadSource getFrame();
    }

    public static abstract class PayloadInfo extends ProductInfo {
        public abstract byte[] getPayload();
    }

    public static abstract class SuspendingProductInfo extends ProductInfo {
        /**
         * Writes the body into the sink and may suspend; the result is Unit or the suspension
         * marker.
         */
        public abstract Object collectValue(ByteWriteSink arg1, Continuation<? super Unit> arg2);
    }

}
