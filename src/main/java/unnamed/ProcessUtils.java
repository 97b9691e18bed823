/*
 * Looks up running processes that share the application's uid and identifies the current one.
 * getProcessesWithSameUid asks the activity manager for running processes and turns each match
 * into ProcessDetails; getCurrentProcessInfo picks the entry with the current pid, and if none is
 * found it builds one from the platform's own process name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProcessUtils {
    public static ArrayList getProcessesWithSameUid(Context context) {
        int uid = context.getApplicationInfo().uid;
        // The application's default process name, used below to flag the matching entry as the
        // default process.
        String currentPackageName = context.getApplicationInfo().processName;

        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager
                ? (ActivityManager) systemService
                : null;
        // A missing or non-ActivityManager service, or a null process list, gives an empty list
        // instead of failing.
        List runningProcesses =
                activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningProcesses == null) {
            runningProcesses = EmptyList.INSTANCE;
        }

        List<ActivityManager.RunningAppProcessInfo> sameUidProcesses = new ArrayList();
        Iterator iterator = CollectionsKt.filterNotNull(runningProcesses).iterator();

        while (iterator.hasNext()) {
            Object process = iterator.next();
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add((ActivityManager.RunningAppProcessInfo) process);
            }
        }

        ArrayList<ProcessDetails> arrayList = new ArrayList<>(IterablesKt.collectionSizeOrDefault(sameUidProcesses, 10));
        iterator = sameUidProcesses.iterator();

        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
            // Throws NullPointerException for a process entry with no name.
            String processName = (String) Objects.requireNonNull(info.processName);

            // For example, with a default name of app, the entries app and app:sync are flagged
            // true and false.
            boolean isDefaultProcess = ObjectUtilsKt.objectEquals(info.processName, currentPackageName);
            arrayList.add(new ProcessDetails(processName, info.pid, info.importance, isDefaultProcess));
        }

        return arrayList;
    }

    public static ProcessDetails getCurrentProcessInfo(Context context) {
        int currentPid = android.os.Process.myPid();
        Iterator<ProcessDetails> iterator = getProcessesWithSameUid(context).iterator();

        ProcessDetails candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (candidate.pid != currentPid);

        ProcessDetails currentProcessInfo = candidate;
        // Fallback when the pid is absent from the list: the details carry importance 0 and are
        // never marked as the default process.
        if (candidate == null) {
            String processName;
            // Above API 33 the name comes from Process.myProcessName; otherwise
            // Application.getProcessName is tried, then ProcessNameCache, which is filled from the
            // same call when empty, then an empty string.
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
                return new ProcessDetails(processName, currentPid, 0, false);
            }

            processName = Application.getProcessName();
            if (processName == null) {
                if (ProcessNameCache.processName == null) {
                    ProcessNameCache.processName = Application.getProcessName();
                }

                processName = ProcessNameCache.processName;
                if (processName == null) {
                    processName = "";
                }
            }

            currentProcessInfo = new ProcessDetails(processName, currentPid, 0, false);
        }

        return currentProcessInfo;
    }
}
