/*
 * Client-side binder proxy that turns each service call into a parcel transaction. Every method
 * gets a parcel from RemoteProxy, writes its arguments in order and sends the parcel with a fixed
 * transaction code. getState and isSameTarget call transactForReply instead, read their result
 * from the reply parcel and then recycle it. Each code must match what the remote side expects for
 * that method.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class ServiceProxy2 extends RemoteProxy implements ServiceInterface {

    @Override
    public final void setEnabledFlag(boolean newState) {
        Parcel parcel = obtainParcel();
        int state = ParcelUtil.state;
        // Booleans are sent as an int: 1 for true, 0 for false.
        parcel.writeInt(newState ? 1 : 0);
        sendTransaction(parcel, 17);
    }

    @Override
    public final void setVolume(float volume) {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(volume);
        sendTransaction(parcel, 5);
    }

    @Override
    public final void setSurface(SurfaceInfo surface) {
        Parcel parcel = obtainParcel();
        // setSurface (code 21) and attachSurface (code 19) write the same payload and differ only
        // in their transaction code.
        ParcelUtil.writeParcelable(parcel, surface);
        sendTransaction(parcel, 21);
    }

    @Override
    public final void setMode(int mode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(mode);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void setItems(List queue) {
        Parcel parcel = obtainParcel();
        // setItems, setQueue and setPlaylist each write a typed list and differ only in their
        // codes: 29, 25 and 3.
        parcel.writeTypedList(queue);
        sendTransaction(parcel, 29);
    }

    @Override
    public final void setAutoPlay(boolean autoPlay) {
        Parcel parcel = obtainParcel();
        int state = ParcelUtil.state;
        parcel.writeInt(autoPlay ? 1 : 0);
        sendTransaction(parcel, 11);
    }

    @Override
    public final void setLooping(boolean enabled) {
        Parcel parcel = obtainParcel();
        int state = ParcelUtil.state;
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(parcel, 13);
    }

    @Override
    public final void setListener(ListenerWrapper listener) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, listener);
        sendTransaction(parcel, 27);
    }

    @Override
    public final int getState() {
        Parcel parcel = obtainParcel();
        // Unlike the setters, this call waits for a reply. The reply is recycled only after its
        // int has been read, since reading a recycled parcel is not allowed.
        Parcel reply = transactForReply(parcel, 16);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final void setQueue(List queue) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(queue);
        sendTransaction(parcel, 25);
    }

    @Override
    public final void setSpeed(float speed) {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(speed);
        sendTransaction(parcel, 9);
    }

    @Override
    public final boolean isSameTarget(ServiceInterface targetBinder) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, targetBinder);
        Parcel reply = transactForReply(parcel, 15);
        // Any nonzero int in the reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void play() {
        Parcel parcel = obtainParcel();
        // No arguments are written, so the code 1 alone carries the request.
        sendTransaction(parcel, 1);
    }

    @Override
    public final void setPlaylist(List playlist) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(playlist);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void seekTo(int time) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(time);
        sendTransaction(parcel, 23);
    }

    @Override
    public final void attachSurface(SurfaceInfo surface) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, surface);
        sendTransaction(parcel, 19);
    }

    public ServiceProxy2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
