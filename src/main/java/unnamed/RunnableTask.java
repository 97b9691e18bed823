/*
 * Runnable that does one of three jobs chosen by kind, with its two inputs held as untyped fields:
 * deliver translation responses, queue an app event, or hand off a final capture result.
 */
package unnamed;

import android.util.LongSparseArray;

import java.util.concurrent.TimeUnit;

public final class RunnableTask
    implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ContentCaptureManager.TranslationHelper.onTranslationResponses(((ContentCaptureManager)this.first), ((LongSparseArray)this.second));
                return;
            }
            case 1: {
                AppKey appKey = (AppKey)this.first;
                AppEvent appEvent = (AppEvent)this.second;
                // If EventQueue is on the crash guard's disabled list, the event is dropped
                // without any work.
                if(CrashGuard.disabledClasses.contains(EventQueue.class)) {
                    return;
                }

                try {
                    // getClass throws NullPointerException for a null key, and the catch below
                    // passes that to handleThrowable.
                    appKey.getClass();
                    EventCollection collection = EventQueue.collection;
                    synchronized(collection) {
                        EventsState eventsState = collection.getEventsState(appKey);
                        if(eventsState != null) {
                            eventsState.addEvent(appEvent);
                        }
                    }

                    String tag = LoggerSettings.tag;
                    // If the count is at or below the threshold, or only explicit flushes are
                    // allowed, one delayed flush is scheduled 15 seconds out unless one is already
                    // pending. Otherwise the queue flushes at once; e.g. with a threshold of 100,
                    // a count of 101 flushes now.
                    if(LoggerSettings.config.getFlushBehavior() == FlushBehavior.EXPLICIT_ONLY || EventQueue.collection.eventCount() <= EventQueue.threshold) {
                        if(EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }

                        return;
                    }

                    EventQueue.flush(FlushReason.EVENT_THRESHOLD);
                    return;
                }
                catch(Throwable throwable) {
                    CrashGuard.handleThrowable(EventQueue.class, throwable);
                    return;
                }
            }
            default: {
                ProcessingRequest request = (ProcessingRequest)this.first;
                androidx.camera.core.c image = (androidx.camera.core.c)this.second;
                CameraLogger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.requestId);
                CaptureCallback captureCallback = request.callback;
                captureCallback.getClass();
                Threads.checkMainThread();
                boolean aborted = captureCallback.aborted;
                ImageCallback imageCallback = captureCallback.imageCallback;
                // An aborted callback gets nothing: the value is closed and the method returns
                // before the completion checks.
                if(aborted) {
                    image.close();
                    return;
                }

                // The capture future must already be done; the value is then marked complete and
                // passed to the callback's own executor for delivery.
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", captureCallback.captureFuture.isDone());
                captureCallback.markComplete();
                imageCallback.getExecutor().execute(new ImageDelivery(imageCallback, image));
            }
        }
    }
}
