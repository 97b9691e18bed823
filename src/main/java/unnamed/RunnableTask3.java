/*
 * Runs one of two background jobs, chosen by type. Type 0 treats the target as an EventsDatabase
 * and sets elapsed_time to 0 in every raw_events row. Any other type treats the target as a
 * ServiceConnectionManager and sends storage consent settings to its service. Failures are logged
 * as errors through the host's logger and do not propagate out of run.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;

/**
 * Задача на исполнение, выбираемая по типу.
 */
public final class RunnableTask3
        implements Runnable {

    /**
     * Тип задания.
     */
    public final int type;

    /**
     * Объект, над которым выполняется задание.
     */
    public final BackgroundComponent target;

    /**
     * Создаёт задание на выполнение.
     *
     * @param target объект задания
     * @param type тип задания
     */
    public RunnableTask3(
            final BackgroundComponent target,
            final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Исполняет задачу.
     */
    @Override
    public final void run() {
        final BackgroundComponent target = this.target;

        // Only 0 is special. Values such as 1 or -1 take the consent branch, so the target's class
        // must match the type or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                final EventsDatabase database = (EventsDatabase) target;
                try {
                    SQLiteDatabase writableDatabase = database.writableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", 0L);
                    // A null where clause and null arguments make the update apply to every row of
                    // raw_events.
                    writableDatabase.update(
                            "raw_events",
                            contentValues,
                            (String) null,
                            (String[]) null
                    );
                } catch (SQLiteException e) {
                    // The database's host is cast to AdsContext to reach its logger. Only
                    // SQLiteException is caught, so other runtime exceptions escape run.
                    final MeasurementLogger logger = ((AdsContext) database.host).logger;
                    AdsContext.checkInitialized(logger);
                    logger.error.logWithCause("Failed to remove elapsed times from raw events table", e);
                }
                return;
            default:
                ServiceConnectionManager manager = (ServiceConnectionManager) target;
                AdsContext recvPackage = (AdsContext) manager.host;
                MeasurementService service = manager.service;
                // With no connected service the job logs an error and ends. There is no retry.
                if (service == null) {
                    final MeasurementLogger logger = recvPackage.logger;
                    AdsContext.checkInitialized(logger);
                    logger.error.log("Failed to send storage consent settings to service");
                    return;
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // afterServiceCall runs only if sendConsent returns without throwing.
                        service.sendConsent(manager.createRequest(false));
                        manager.afterServiceCall();
                        return;
                    } catch (RemoteException e) {
                        // The RemoteException is logged with its cause, and run returns normally.
                        final MeasurementLogger logger = recvPackage.logger;
                        AdsContext.checkInitialized(logger);
                        logger.error.logWithCause(
                                "Failed to send storage consent settings to the service",
                                e
                        );
                        return;
                    }
                }
            }
    }
}
