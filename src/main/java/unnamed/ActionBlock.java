/*
 * Packs three unrelated one-argument callbacks into one Function1, and kind picks the body on each
 * invoke. Kind 0 launches a coroutine that runs a sheet offset animation. Kind 1 starts
 * HiddenActivity for a flow tagged CREATE_PASSWORD, carrying the result's pending intent. Any
 * other kind passes a list item's index and a held value to a two-argument callback. receiver and
 * argument are cast according to kind, so a pair that doesn't match its kind fails with
 * ClassCastException inside invoke.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.concurrent.Executor;

public final class ActionBlock implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionBlock(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) argument;
                float offset = (Float) value;
                // The null arguments and mask 3 leave the launch context and start mode at their
                // defaults; the animation gets the sheet state and the Float offset passed to
                // invoke.
                BuildersKt.launch$default(scope, null, null, new SheetOffsetAnimation(sheetState, offset, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CancellationSignal cancellationSignal = (CancellationSignal) receiver;
                RequestState requestState = (RequestState) argument;
                Context context = requestState.context;
                PasswordSaveResult result = (PasswordSaveResult) value;
                // Runs before the intent is built: when this call on the signal returns true, the
                // save result is dropped and no activity starts.
                if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                IntentExtras.putFlow(requestState.flowTag, intent, "CREATE_PASSWORD");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                // If startActivity throws, the exception does not propagate; a DispatchingRunnable
                // of kind 1 goes to the request's executor unless the signal check now returns
                // true.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                        Executor executor = requestState.executor;
                        // The executor field can still be unset here, and that case is raised
                        // through throwUninitialized with the field name.
                        if (executor == null) {
                            ObjectUtilsKt.throwUninitialized("executor");
                            throw null;
                        }
                        executor.execute(new DispatchingRunnable(1, requestState));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 callback = (Function2) receiver;
                StateHolder holder = (StateHolder) argument;
                // value must be an ItemList.Item; the holder's value is read at call time, so
                // later changes to it are seen.
                callback.invoke(((ItemList.Item) value).getIndex(), holder.current().value);
                return Unit.INSTANCE;
            }
        }
    }
}
