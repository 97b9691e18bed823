package unnamed;

import android.app.AlertDialog;

import java.util.Arrays;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a com.facebook response for a pending login on dialog t44. It stops at once if dialog.K
 * is set, and sends request errors or JSON failures to dialog.g. Otherwise it reads the user id,
 * permissions and name. It then either completes through dialog.d or, when settings demand
 * confirmation that has not yet been shown, shows an AlertDialog whose buttons lead to r44 or s44.
 */
public final class LoginCompletionCallback implements com.facebook.h.b {
    public final t44 dialog;
    public final Date expiresAt;
    public final Date issuedAt;
    public final String tokenString;

    public LoginCompletionCallback(t44 dialog, String tokenString, Date issuedAt, Date expiresAt) {
        this.dialog = dialog;
        this.tokenString = tokenString;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public final void b(com.facebook.l response) {
        t44 dialog = this.dialog;
        String token = this.tokenString;
        Date issued = this.issuedAt;
        Date expires = this.expiresAt;
        // A set K flag ends handling before the response is read at all.
        if (dialog.K.get()) {
            return;
        }
        com.facebook.f error = response.c_3;
        if (error != null) {
            lr4 exception = error.y;
            if (exception == null) {
                // An error that carries no exception of its own still reaches dialog.g, as a fresh
                // lr4.
                exception = new lr4();
            }
            dialog.g(exception);
            return;
        }
        String userId;
        t44.b permissions;
        String userName;
        try {
            JSONObject json = response.b_3;
            if (json == null) {
                // A null body becomes an empty object, so getString throws JSONException for the
                // missing "id" and the error path runs.
                json = new JSONObject();
            }
            userId = json.getString("id");
            userId.getClass();
            permissions = t44.a.a(json);
            userName = json.getString("name");
            userName.getClass();
        } catch (JSONException e) {
            dialog.g(new lr4(e));
            return;
        }
        t44.c request = dialog.N;
        if (request != null) {
            e54.a(request.r);
        }
        vt4 settings = zt4.b(com.facebook.g.b());
        // Completes directly when settings are absent, lack RequireConfirm, or P shows the prompt
        // was already shown.
        if (!li6.c(settings != null ? Boolean.valueOf(settings.c.contains(vbc.RequireConfirm)) : null, Boolean.TRUE) || dialog.P) {
            dialog.d(userId, permissions, token, issued, expires);
            return;
        }
        // Setting P first means any later pass through the check above completes directly instead
        // of prompting again.
        dialog.P = true;
        String message = dialog.getResources().getString(2131951740);
        message.getClass();
        // The label formatted with the user's name goes on the negative button with r44, which
        // receives all the login data; the other label goes on the positive button with s44, which
        // receives only the dialog.
        String continueLabel = String.format(dialog.getResources().getString(2131951739), Arrays.copyOf(new Object[]{userName}, 1));
        String cancelLabel = dialog.getResources().getString(2131951738);
        cancelLabel.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
        builder.setMessage(message).setCancelable(true).setNegativeButton(continueLabel, new r44(dialog, userId, permissions, token, issued, expires)).setPositiveButton(cancelLabel, new s44(dialog));
        builder.create().show();
    }
}
