/*
 * Runs one registration pass for an installation. The stored entry is read under a global lock
 * plus a cross-process lock, registered or refreshed with neither lock held, and then written back
 * under the same locks. Listeners then hear of a changed registered id, the id is cached, and the
 * owner gets either the result or an error.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationRegistrar implements Runnable
{
    public final Installations owner;
    
    public InstallationRegistrar(final Installations owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final Installations owner = this.owner;
        final Object lock = Installations.LOCK;
        InstallationEntry entry;
        // The two locks keep other threads and other processes from touching the store during the
        // read; they are released before the slower registration step.
        synchronized (lock) {
            final AppHandle app = owner.app;
            app.checkNotDeleted();
            final ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                entry = owner.store.read();
            }
            finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        InstallationEntry updated;
        try {
            // Entries that failed or were never registered are registered afresh; the rest are
            // refreshed only when the token checker asks for it, and otherwise the pass ends
            // quietly.
            if (entry.getStatus() != InstallationState.Status.REGISTER_ERROR && entry.getStatus() != InstallationState.Status.UNREGISTERED) {
                if (!owner.tokenChecker.needsRefresh(entry)) {
                    return;
                }
                updated = owner.refreshToken(entry);
            }
            else {
                updated = owner.register(entry);
            }
        }
        catch (final InstallationException ex) {
            // Either call failing ends the pass before anything is written.
            owner.notifyError(ex);
            return;
        }
        synchronized (lock) {
            final AppHandle app = owner.app;
            app.checkNotDeleted();
            final ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                owner.store.write(updated);
            }
            finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        synchronized (owner) {
            // listeners are told only when a registered id differs from the previous one
            if (updated.isRegistered() && !TextUtils.isEmpty(updated.installationId)
                    && (!TextUtils.equals(entry.installationId, updated.installationId) || !entry.isRegistered())) {
                for (final IdListener listener : (HashSet<IdListener>)owner.listeners) {
                    listener.onIdChanged();
                }
            }
        }
        if (updated.isRegistered()) {
            final String id = updated.installationId;
            synchronized (owner) {
                owner.cachedId = id;
            }
        }
        // A failed registration is still saved first, then reported as an error.
        if (updated.getStatus() == InstallationState.Status.REGISTER_ERROR) {
            owner.notifyError(new InstallationException());
            return;
        }
        final InstallationState.Status status = updated.status;
        // Entries left as NOT_GENERATED or ATTEMPT_MIGRATION are reported with an error asking the
        // caller to retry.
        if (status != InstallationState.Status.NOT_GENERATED && status != InstallationState.Status.ATTEMPT_MIGRATION) {
            owner.notifyResult(updated);
            return;
        }
        owner.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
    }
}
