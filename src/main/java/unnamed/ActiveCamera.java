package unnamed;

import java.util.Set;

/**
 * Keeps a camera together with its ids, its current session and a counter of its users.
 */
public final class ActiveCamera {
    public CameraSession currentSession;
    public final CameraController cameraHolder;
    public final Set<CameraId> cameraIds;
    public final ScopedJobRunner useCounter;

    /**
     * Holds an active camera.
     *
     * @param cameraHolder          The camera to hold.
     * @param cameraIds             The camera ids of this camera holder.
     * @param globalScope           The global scope.
     * @param cameraSessionProducer Producer of camera sessions.
     */
    public ActiveCamera(CameraController cameraHolder, Set cameraIds, CoroutineScope globalScope, CameraSessionProducer cameraSessionProducer) {
        this.cameraHolder = cameraHolder;

        this.cameraIds = cameraIds;
        this.useCounter =
                new ScopedJobRunner(
                        globalScope,
                        new SessionRetainedHandler(cameraSessionProducer, this));

        // Starts the camera job in the global scope as soon as the object is built.
        CoroutineBuildersKt.launch(globalScope, null, null, new ActiveCameraJob(this, null), 3);
    }

    /**
     * Acquires a usage state.
     *
     * <p>Each usage state acquired requires a matching call to {@link ScopedJobRunner.Retainer#release()}.
     * Returns null once the use counter has been closed.
     */
    public final ScopedJobRunner.Retainer acquireUse() {
        ScopedJobRunner useCounter = this.useCounter;
        synchronized (useCounter.lock) {
            if (useCounter.closed) {
                return null;
            }
            // The first use cancels any job that is still pending.
            if (++useCounter.useCount == 1) {
                SessionJob pendingJob = useCounter.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                // Cleared even when there was no job, so a later release cannot see a stale one.
                useCounter.pendingJob = null;
            }
        }
        return useCounter.new Retainer();
    }

    /**
     * Suspends on the session flow of the camera holder.
     */
    public final Object awaitSession(ContinuationImpl continuation) {
        Object result = FlowOps.awaitFirst(cameraHolder.sessionFlow, new NextSessionBlock(2, null), continuation);
        // Passes the suspension marker through; otherwise the wait has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    public final void close() {
        // Cancels the use counter before the camera itself is closed.
        useCounter.cancel();
        cameraHolder.close();
    }

    /**
     * Gives a session to the camera.
     *
     * @param session         the session to provide to this camera.
     * @param sessionRetainer the retainer used by this session; it is released right away when
     *                        the session is already closed.
     */
    public final Unit setSession(
            CameraSession session,
            ScopedJobRunner.Retainer sessionRetainer) {
        // Only one session is current; the one it replaces is closed.
        CameraSession previousSession = currentSession;
        currentSession = session;

        if (previousSession != null) {
            previousSession.close(null);
        }
        SessionStateFlow sessionFlow = cameraHolder.sessionFlow;
        // The check and the launch share the session lock, so a close cannot slip in between.
        synchronized (session.lock) {
            if (session.closed) {
                // A closed session never starts, and its retainer is released right here.
                sessionRetainer.release();
                return Unit.a;
            }
            session.job = CoroutineBuildersKt.launch(session.scope, null, null, new SessionStartBlock(sessionFlow, session, null), 3);
            session.retainer = sessionRetainer;
        }
        return Unit.a;
    }

    @Override
    public final String toString() {
        // Prints the camera id and the identity hash in hex, e.g.
        // ActiveCamera(cameraId=0)@1b6d3586.
        String cameraId = String.valueOf(CameraId.asString(cameraHolder.cameraId));
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        String hash = Integer.toString(hashCode, 16);
        return "ActiveCamera(cameraId=" + cameraId + ")@" + hash;
    }
}
