/*
 * A thin holder around a request job whose equality, hash code and text form all come from the job
 * alone.
 */
package unnamed;

@TypeMarker
public final class RequestDelegate implements LifecycleDelegate {

    public final RequestJob job;

    public RequestDelegate(RequestJob job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RequestDelegate) {
            // Delegates that wrap equal jobs compare equal, which matches hashCode returning the
            // job's hash.
            if (job.equals(((RequestDelegate) other).job)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + job + ")";
    }
}
