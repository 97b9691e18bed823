/*
 * Backs a drag-and-drop sortable list in which each item is stored with the ItemView class that
 * renders it. Items and classes sit in two parallel lists that every add, move and remove keeps
 * index-aligned. Views are built reflectively through the class's static build(Context) and then
 * bound to their item. Each distinct class gets its own view type, so the list only recycles views
 * between items of one class. The last position is pinned: drop and remove(int) never move or
 * remove it.
 */
package dk.talromex.talromex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dk.talromex.talromex.views.ItemView;
import dk.talromex.talromex.widgets.dragsortlistview.DragSortListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomSortAdapter extends BaseAdapter implements DragSortListView.DragSortListener {
	/**
	 * _items and _viewClasses must stay the same length with matching indices, so every mutation
	 * below changes both together.
	 */
	private List<Object> _items = new ArrayList<>();
	private List<Class<? extends ItemView<?>>> _viewClasses = new ArrayList<>(); // Stored for get(int) calls to easier see what kind of view it is
	/**
	 * Each class maps to its registration order: the first class added is type 0 and the next new
	 * class is type 1. Adding a known class again keeps its number.
	 */
	private Map<Class<? extends ItemView<?>>, Integer> _viewClassTypes = new HashMap<>(); // Used to skip recycling views from other view classes

	protected Context _context;
	private OnDataChangedListener onDataChangedListener;

	public CustomSortAdapter(Context context) {
		_context = context;
	}

	/**
	 * Inserting at position shifts later items and their classes together. The add methods and
	 * clear don't call notifyDataSetChanged, so callers must do that after changing the list.
	 */
	public <T> void add(int position, T item, Class<? extends ItemView<T>> viewClass) {
		_items.add(position, item);
		_viewClasses.add(position, viewClass);
		if(!_viewClassTypes.containsKey(viewClass)) _viewClassTypes.put(viewClass, _viewClassTypes.size());
	}

	public <T> void add(T item, Class<? extends ItemView<T>> viewClass) {
		_items.add(item);
		_viewClasses.add(viewClass);
		if(!_viewClassTypes.containsKey(viewClass)) _viewClassTypes.put(viewClass, _viewClassTypes.size());
	}

	public <T> void add(T[] items, Class<? extends ItemView<T>> viewClass) {
		for(T item : items)
			add(item, viewClass);
	}

	public List<Object> getItems() {
		return _items;
	}

	/**
	 * An item not in the list gives index -1. Unless the list is empty, that reaches
	 * _items.remove(-1), which throws IndexOutOfBoundsException.
	 */
	public void remove(Object item) {
		int index = _items.indexOf(item);
		remove(index);
	}

	/**
	 * Also resets the type numbering, so the next class added becomes type 0 again.
	 */
	public void clear() {
		_items.clear();
		_viewClasses.clear();
		_viewClassTypes.clear();
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
		View result = null;
		Object item = getItem(position);
		try {
			// A convertView is reused as is and only rebound. The list offers only one of the same
			// view type, and getItemViewType ties that type to the view class.
			if(convertView == null) result = buildView(_viewClasses.get(position));
			else result = convertView;
			bindView(item, result);
			// Tags the view with the position it was last bound to, for example "view3" for
			// position 3.
			result.setTag("view" + position);
		} catch (NoSuchMethodException e){
			throw new IllegalStateException("Cannot build view for position " + position, e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Cannot build view for position " + position, e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Cannot build view for position " + position, e);
		}
        return result;
    }

    @Override
    public int getCount() {
    	return _items != null ? _items.size() : 0;
    }
    
    @Override
    public Object getItem(int position) {
    	return _items != null ? _items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
    	// This should be set to some arbitrarily high number
    	// to avoid collisions with the _viewClassTypes mappings.
    	return 1000;
    }
    
    @Override
    public int getItemViewType(int position) {
    	int result = 0;
    	try {
    		result = _viewClassTypes.get(_viewClasses.get(position));
    	} catch(ArrayIndexOutOfBoundsException ignored) {
		}
        return result;
    }
	
	// HELPER FUNCTIONS
	/**
	 * Helper function to instantiate the given class by using its static build(Context) method.
	 */
	protected View buildView(Class<? extends ItemView<?>> clazz) 
			throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		View result = null;
		// The class must declare a public static build(Context) that returns a View. getMethod
		// finds only public methods, and the clazz receiver is ignored for a static call.
		Method buildMethod = clazz.getMethod("build", new Class[] {Context.class});
		result = (View) buildMethod.invoke(clazz, new Object[] {_context});
		
		return result;
	}

	/**
	 * Helper function to bind the data value to the view. 
	 */
	@SuppressWarnings("unchecked")
	protected <T> View bindView(T data, View view) {
		((ItemView<T>) view).bind(data);
		return view;
	}

	// GETTERS / SETTERS
	public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
		this.onDataChangedListener = onDataChangedListener;
	}

	public interface OnDataChangedListener {
		void onDataChanged();
	}

	/*
	==========================================================
	Methods from DragSortListView.DragSortListener
	==========================================================
	 */
	@Override
	public void drag(int from, int to) {
	}

	@Override
	public void drop(int from, int to) {
		// A drop from or onto the last row changes nothing and notifies no one; with four items,
		// drop(1, 3) returns at once.
		if (from == getCount() - 1 || to == getCount() - 1) return;

		// Removing first and then inserting at to puts the item at index to of the final list.
		// With [A,B,C,D], drop(0,2) gives [B,C,D] and then [B,C,A,D]. Both branches below do the
		// same thing.
		Object item = _items.get(from);
		Class<? extends ItemView<?>> clazz = _viewClasses.get(from);
		_items.remove(from);
		_viewClasses.remove(from);
		if (from < to) {
			_items.add(to, item);
			_viewClasses.add(to, clazz);
		} else {
			_items.add(to, item);
			_viewClasses.add(to, clazz);
		}

		notifyDataSetChanged();

		if (onDataChangedListener != null) {
			onDataChangedListener.onDataChanged();
		}
	}

	public void remove(int position, boolean notifyListener) {
		// The last item can't be removed, as in drop. The list is always refreshed, but the
		// listener is told only when notifyListener is true.
		if (position == getCount() - 1) return;
		_items.remove(position);
		_viewClasses.remove(position);
		notifyDataSetChanged();

		if (onDataChangedListener!= null && notifyListener) {
			onDataChangedListener.onDataChanged();
		}
	}

	@Override
	public void remove(int position) {
		remove(position, true);
	}
}
