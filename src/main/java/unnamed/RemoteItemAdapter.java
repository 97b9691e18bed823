/*
 * Mirrors a remote list of t18 items in items, keeping local positions aligned through insert,
 * move and remove calls. The constructor registers ten callbacks on holder.a, each wrapped with
 * holder. The last one routes through an aw2 built from dataSource. Inserted items get b(), items
 * about to be removed get d(), and clearing the remote side first gives every item a() before the
 * local list is emptied.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Applier that keeps a list of remote items in sync with the remote object. */
public final class RemoteItemAdapter extends i0 {
  public final ak5 holder;
  public final k38 dataSource;
  public final q08 listener;
  public final ArrayList<t18> items;

  public RemoteItemAdapter(ak5 holder, k38 dataSource, q08 listener) {
    super(u18.a);
    holder.getClass();
    dataSource.getClass();
    this.holder = holder;
    this.dataSource = dataSource;
    this.listener = listener;
    this.items = new ArrayList<>();
    // Each registration gets its own callback object bound to this adapter. A RemoteException from
    // any registration is passed to h23.c, and construction does not complete.
    g08 callback1 = new g08(this);
    ux5 delegate = holder.a;
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.W0(new ssf(holder, callback1));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback2 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.r0(new kqf(holder, callback2));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback3 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.r2(new uuf(holder, callback3));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback4 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.e1(new dxf(holder, callback4));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback5 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.K(new ple(holder, callback5));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback6 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.j0(new x2f(holder, callback6));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback7 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.e2(new p7f(holder, callback7));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    g08 callback8 = new g08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.L(new j5f(holder, callback8));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    i08 callback9 = new i08(this);
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.M(new uze(holder, callback9));
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
    // The final registration adapts dataSource through aw2, with an h08 bound to this adapter.
    aw2 adapterCallback = new aw2(dataSource, new h08(this));
    try {
      if (false) {
        throw (RemoteException) null;
      }
      delegate.F0(new z9f(holder, adapterCallback));
      return;
    } catch (RemoteException e) {
      h23.c(e);
      throw null;
    }
  }

  @Override
  public final void b(int position, Object item) {
    t18 remoteItem = (t18) item;
    remoteItem.getClass();
    // The item is inserted before b() is called on it. position may equal the current size, which
    // appends.
    this.items.add(position, remoteItem);
    remoteItem.b();
  }

  @Override
  public final void e(int from, int to, int itemCount) {
    // When a block moves forward, the target index is reduced by itemCount because removing the
    // block first shifts later items down. For from 1, to 5 and itemCount 2, the block lands at
    // index 3, just before the item that was at 5.
    int index = from > to ? to : to - itemCount;
    ArrayList<t18> items = this.items;
    if (itemCount == 1) {
      // A single item moving to a neighbouring position is swapped with it. Any other single move
      // removes the item and reinserts it at index.
      if (from != to + 1 && from != to - 1) {
        items.add(index, items.remove(from));
        return;
      }
      items.set(from, items.set(to, items.get(from)));
      return;
    }
    List<t18> moved = items.subList(from, itemCount + from);
    // The block is copied before clear(), because clearing the subList view also empties the view
    // itself.
    ArrayList copy = o82.s0(moved);
    moved.clear();
    items.addAll(index, copy);
  }

  @Override
  public final void f(int position, int itemCount) {
    // d() runs on each item while it is still in the list, before any removal shifts positions.
    for (int offset = 0; offset < itemCount; offset++) {
      this.items.get(position + offset).d();
    }

    if (itemCount == 1) {
      this.items.remove(position);
      return;
    }
    // Clearing the subList view removes the whole range in one call.
    this.items.subList(position, itemCount + position).clear();
  }

  @Override
  public final void i(int position, Object item) {
    ((t18) item).getClass();
  }

  @Override
  public final void n() {
    ak5 holder = this.holder;
    holder.getClass();
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // If clearing the remote side fails, the exception goes to h23.c and the method returns. The
      // local items are left untouched, with no a() calls.
      holder.a.clear();
    } catch (RemoteException e) {
      h23.c(e);
      return;
    }

    for (t18 item : this.items) {
      item.a();
    }

    this.items.clear();
  }
}
