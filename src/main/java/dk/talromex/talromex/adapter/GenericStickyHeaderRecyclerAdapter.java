/*
 * Supplies sticky section headers for the rows of a GenericRecyclerAdapter. A row's header id is
 * its item's category id, and the header shown is the view model registered for that id with
 * addHeader. addHeader also sets the single view class used for every header view. Header views
 * are created by reflection through that class's (Context, AttributeSet) constructor, so addHeader
 * must run before the first header view is created.
 */
package dk.talromex.talromex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class GenericStickyHeaderRecyclerAdapter<T extends GenericViewModel & Categorizable> implements StickyHeadersAdapter<GenericStickyHeaderRecyclerAdapter.HeaderViewHolder> {

    private final String TAG = getClass().getSimpleName();
    private Class<? extends View> viewClass;
    /**
     * Keyed by category id; adding a header whose id is already present replaces the earlier one.
     */
    private Map<Long, T> headers;
    private GenericRecyclerAdapter<T> adapter;

    public GenericStickyHeaderRecyclerAdapter(GenericRecyclerAdapter recyclerAdapter) {
        this.headers = new HashMap<>();
        if (recyclerAdapter == null) {
            throw new NullPointerException("RecyclerAdapter cannot be null");
        }
        this.adapter = recyclerAdapter;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        Class[] cArg = new Class[2];
        cArg[0] = Context.class;
        cArg[1] = AttributeSet.class;

        HeaderViewHolder result;
        try {
            // The view class needs a (Context, AttributeSet) constructor, which is called here
            // with a null AttributeSet.
            Constructor constructor = viewClass.getDeclaredConstructor(cArg);
            View view = (View) constructor.newInstance(parent.getContext(), null);
            // FrameLayout headers span the full width, size to their content and get a foreground
            // drawable from ViewUtils. Other view types keep their own layout params.
            if (view instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
                Drawable foregroundDrawableFromAndroidAttributes = ViewUtils.getForegroundDrawableFromAndroidAttributes(view.getContext());
                ((FrameLayout) view).setForeground(foregroundDrawableFromAndroidAttributes);
            }
            result = new HeaderViewHolder(view);
        } catch (InstantiationException e) {
            result = null;
            Log.e(TAG, "InstantiationException: " + viewClass.getSimpleName() + ". Make sure you have a constructer with (Context, AttributeSet)");
            throw new IllegalStateException("Cannot create header view " + viewClass.getName(), e);
        } catch (IllegalAccessException e) {
            result = null;
            Log.e(TAG, "IllegalAccessException: " + viewClass.getSimpleName() + ". Field or method not accessible");
            throw new IllegalStateException("Cannot create header view " + viewClass.getName(), e);
        } catch (NoSuchMethodException e) {
            result = null;
            Log.e(TAG, "NoSuchMethodException: " + viewClass.getSimpleName() + ". Method doesn't exist");
            throw new IllegalStateException("Cannot create header view " + viewClass.getName(), e);
        } catch (InvocationTargetException e) {
            result = null;
            Log.e(TAG, "InvocationTargetException: " + viewClass.getSimpleName() + ". Method could not be invoked");
            throw new IllegalStateException("Cannot create header view " + viewClass.getName(), e);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        // Looks up the header by the row item's category id, so the item must be Categorizable. A
        // category with no added header leaves headerViewModel null, and bind then throws.
        T headerViewModel = headers.get(((Categorizable) adapter.getItem(position)).getCategoryId());
        headerViewModel.bind(((View) holder.itemView));
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal category ids report the same header id and so are bound to the same
        // header model.
        return ((Categorizable) adapter.getItem(position)).getCategoryId();
    }

    public void addHeader(T header) {
        // Each call overwrites viewClass, so all header views use the class of the most recently
        // added header.
        viewClass = header.getViewClass();
        headers.put(((Categorizable) header).getCategoryId(), header);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
        }
    }

}
