/*
 * Login handler that tries an app-to-app authorization. It builds a native login intent from the
 * request parameters and keeps it only if an installed activity resolves it and that activity's
 * package passes SignatureValidator. It then hands the result to tryIntent and reports 1 on
 * success or 0 otherwise. Throwables raised while building or resolving are passed to CrashShield
 * instead of propagating, which leaves no intent. The handler is Parcelable: both constructors
 * defer to the parent and set the same native behavior, and it writes nothing beyond the parent's
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class InstagramLoginHandler extends AppLoginHandler {
    public static final Parcelable.Creator<InstagramLoginHandler> CREATOR = new Parcelable.Creator<InstagramLoginHandler>() {
        @Override
        public final InstagramLoginHandler createFromParcel(Parcel parcel) {
            // getClass() throws NullPointerException for a null parcel before any object is built.
            parcel.getClass();
            return new InstagramLoginHandler(parcel);
        }

        @Override
        public final InstagramLoginHandler[] newArray(int size) {
            return new InstagramLoginHandler[size];
        }
    };
    public final TokenSource nativeBehavior;
    public final String loginType = "instagram_login";

    public InstagramLoginHandler(Parcel parcel) {
        super(parcel);
        this.nativeBehavior = TokenSource.INSTAGRAM_APPLICATION_WEB;
    }

    public InstagramLoginHandler(LoginRequest loginRequest) {
        super(loginRequest);
        this.nativeBehavior = TokenSource.INSTAGRAM_APPLICATION_WEB;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getLoginType() {
        return this.loginType;
    }

    @Override
    public final int tryAuthorize(LoginRequest.Params params) {
        params.getClass();
        // The same e2e value goes into the intent and into the logging extras below, so the two
        // can be matched.
        String e2e = LoginRequest.Cache.newE2e();
        Context context = getLoginClient().getHostContext();
        if (context == null) {
            context = com.facebook.g.a();
        }
        String applicationId = params.applicationId;
        Set<String> permissions = params.permissions;
        Collection<String> collection = permissions;
        boolean hasPublishPermission = false;
        // Scanning stops at the first publish permission; an empty set leaves the flag false.
        Iterator<String> it = permissions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            LoginPermissionRules.Companion companion = LoginPermissionRules.COMPANION;
            if (LoginPermissionRules.Companion.isPublishPermission(next)) {
                hasPublishPermission = true;
                break;
            }
        }
        int audience = params.audience;
        // An audience of 0 is replaced by 1 before it goes into the intent.
        if (audience == 0) {
            audience = 1;
        }
        String clientState = getClientState(params.authId);
        String authType = params.authType;
        String messengerPageId = params.messengerPageId;
        boolean resetMessengerState = params.resetMessengerState;
        boolean familyLogin = params.familyLogin;
        boolean skipAccountDedupe = params.skipAccountDedupe;
        NativeLoginProtocol protocol = NativeLoginProtocol.INSTANCE;
        Set<Object> disabled = CrashShield.DISABLED;
        boolean contains = disabled.contains(NativeLoginProtocol.class);
        Intent intent = null;
        // When CrashShield has disabled the protocol class, nothing is built and tryIntent
        // receives null.
        if (!contains) {
            try {
                // These getClass() calls throw on a null applicationId, permissions set or
                // authType; the outer catch hands that to CrashShield and intent stays null.
                applicationId.getClass();
                collection.getClass();
                authType.getClass();
                NativeLoginProtocol.InstagramAppInfo appInfo = new NativeLoginProtocol.InstagramAppInfo();
                Intent candidate = NativeLoginProtocol.buildAuthIntent(NativeLoginProtocol.INSTANCE, appInfo, applicationId, collection, e2e, hasPublishPermission, audience, clientState, authType, false, messengerPageId, resetMessengerState, 2, familyLogin, skipAccountDedupe, "", null, null, false, null, 3670016);
                // Resolution is attempted only for a non-null candidate while the protocol class
                // is still not disabled.
                if (!disabled.contains(NativeLoginProtocol.class) && candidate != null) {
                    try {
                        ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(candidate, 0);
                        // If no activity resolves, or the resolving package fails the signature
                        // check, intent stays null.
                        if (resolveActivity != null) {
                            String packageName = resolveActivity.activityInfo.packageName;
                            packageName.getClass();
                            if (SignatureValidator.isValid(context, packageName)) {
                                intent = candidate;
                            }
                        }
                    } catch (Throwable th) {
                        CrashShield.handle(NativeLoginProtocol.class, th);
                    }
                }
            } catch (Throwable th2) {
                CrashShield.handle(NativeLoginProtocol.class, th2);
            }
        }
        addLoggingExtra("e2e", e2e);
        RequestCodeOffsets.toRequestCode(1);
        // Returns 1 when tryIntent accepts the intent, otherwise 0.
        return tryIntent(intent) ? 1 : 0;
    }

    @Override
    public final TokenSource getNativeBehavior() {
        return this.nativeBehavior;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the parent's state is written; nativeBehavior and loginType are set again by the
        // constructors when the handler is read back.
        parcel.getClass();
        super.writeToParcel(parcel, i);
    }
}
