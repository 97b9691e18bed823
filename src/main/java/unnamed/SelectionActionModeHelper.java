/*
 * Shows and fills the floating text-selection toolbar for a view. show runs a menu-building block
 * under an async mutex so that requests run one at a time. TextToolbarMenu rebuilds an Android
 * Menu from a ToolbarMenuSpec. Text items get platform ids for known keys, classification items go
 * into the textAssist group, and dividers advance the group id. ToolbarCloser signals a close by
 * offering Unit on its channel.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class SelectionActionModeHelper implements TextToolbarHost {
    public ActionMode actionMode;
    public FloatingActionModeCallback actionModeCallback;
    public final Function0<LayoutHandle> contentProvider;
    public final AsyncMutex mutex;
    public Runnable onDismissAction;
    public final DispatchAction dismissAction;
    public final StateObserver interactionState;
    public final ActionModeAction showMenuAction;
    public final View view;
    public final Function1<MenuCallbacks, MenuCallbacks> transform;

    public SelectionActionModeHelper(View view, Function1<? super MenuCallbacks, ? extends MenuCallbacks> transform, Function0<? extends LayoutHandle> function0) {
        this.view = view;
        Function1<MenuCallbacks, MenuCallbacks> castTransform = (Function1<MenuCallbacks, MenuCallbacks>) transform;
        this.transform = castTransform;
        Function0<LayoutHandle> castProvider = (Function0<LayoutHandle>) function0;
        this.contentProvider = castProvider;
        this.mutex = new AsyncMutex();
        this.interactionState = new StateObserver(new MenuUpdateCallback(this));
        this.showMenuAction = new ActionModeAction(0, this);
        this.dismissAction = new DispatchAction(0, this);
    }

    @Override
    public final Object show(ToolbarRequest request, ContinuationImpl continuation) {
        ShowMenuBlock block = new ShowMenuBlock(this, request, null);
        Object result = AsyncMutex.withLock(this.mutex, block, continuation);
        // Passes on the suspension marker, and reports any completed result as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final class TextToolbarMenu implements MenuCallbacks {
        public final View anchorView;
        public final ToolbarCloser closeAction;
        public final DataBuilderInvoker menuProvider;
        public final BoundsProvider rectProvider;

        public TextToolbarMenu(ToolbarCloser toolbarCloser, DataBuilderInvoker dataBuilderInvoker, BoundsProvider boundsProvider, View view) {
            this.closeAction = toolbarCloser;
            this.menuProvider = dataBuilderInvoker;
            this.rectProvider = boundsProvider;
            this.anchorView = view;
        }

        @Override
        public final boolean onPrepareMenu(Menu menu) {
            // Returns false only when no menu spec is available.
            return populateMenu(menu);
        }

        @Override
        public final Vector getMenuHost() {
            return (Vector) this.rectProvider.invoke();
        }

        @Override
        public final boolean onCreateMenu(Menu menu) {
            populateMenu(menu);
            // The menu is created only if it holds at least one item afterwards. A null spec
            // leaves the menu as it was.
            return menu.size() > 0;
        }

        @Override
        public final void onMenuClosed() {
            this.closeAction.close();
        }

        public final boolean populateMenu(Menu menu) {
            ToolbarMenuSpec spec = (ToolbarMenuSpec) this.menuProvider.invoke();
            // With no spec, the menu is left untouched and false is returned.
            if (ObjectChecks.areEqual(spec, null)) {
                return false;
            }
            // Cleared so that each call rebuilds the menu instead of appending to it.
            menu.clear();
            List<ToolbarItem> items = spec.items;
            int size = items.size();
            // order counts added items from 1. It sets each item's position and, for text items
            // with an unknown key, the item id. groupId starts at 1 and only text items use it.
            int order = 1;
            int groupId = 1;
            for (int i = 0; i < size; i++) {
                ToolbarItem item = items.get(i);
                boolean isTextItem = item instanceof TextMenuItem;
                // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS and 0 is SHOW_AS_ACTION_NEVER.
                int showAsAction = 2;
                int nextOrder;
                if (isTextItem) {
                    nextOrder = order + 1;
                    Object key = item.key;
                    // Known keys map to the matching android.R.id values. Any other text item uses
                    // its order as its id, so the third added item gets id 3.
                    int itemId = ObjectChecks.areEqual(key, MenuItemKeys.CUT) ? android.R.id.cut
                            : ObjectChecks.areEqual(key, MenuItemKeys.COPY) ? android.R.id.copy
                            : ObjectChecks.areEqual(key, MenuItemKeys.PASTE) ? android.R.id.paste
                            : ObjectChecks.areEqual(key, MenuItemKeys.SELECT_ALL) ? android.R.id.selectAll
                            : ObjectChecks.areEqual(key, MenuItemKeys.AUTOFILL) ? android.R.id.autofill : order;
                    TextMenuItem textItem = (TextMenuItem) item;
                    MenuItem menuItem = menu.add(groupId, itemId, order, textItem.label);
                    menuItem.setShowAsAction(2);
                    menuItem.setOnMenuItemClickListener(new TextMenuItemClickListener(textItem, this));
                } else {
                    // Items that are neither text nor classification add nothing and leave order
                    // unchanged.
                    if (!(item instanceof ClassificationItem)) {
                        // A divider starts a new menu group
                        if (item instanceof GroupDivider) {
                            groupId++;
                        }
                        continue;
                    }
                    nextOrder = order + 1;
                    Context context = this.anchorView.getContext();
                    ClassificationItem classificationItem = (ClassificationItem) item;
                    TextClassification classification = classificationItem.classification;
                    int actionIndex = classificationItem.actionIndex;
                    // A negative action index adds the classification's own label and icon, with a
                    // click listener built from the context and the classification.
                    if (actionIndex < 0) {
                        MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
                        menuItem.setShowAsAction(2);
                        menuItem.setIcon(classification.getIcon());
                        menuItem.setOnMenuItemClickListener(new TextAssistClickListener(context, classification));
                    } else {
                        // Action 0 is the primary action: it takes the textAssist id, always shows
                        // as an action and always gets an icon. Other actions get id 0, never show
                        // as an action, and get an icon only when shouldShowIcon is true.
                        boolean isPrimary = actionIndex == 0;
                        // get throws if actionIndex is beyond the end of the action list.
                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                        MenuItem menuItem = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist : 0, order,
                                action.getTitle());
                        if (!isPrimary) {
                            showAsAction = 0;
                        }
                        menuItem.setShowAsAction(showAsAction);
                        if (isPrimary || action.shouldShowIcon()) {
                            menuItem.setIcon(action.getIcon().loadDrawable(context));
                        }
                        menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(action));
                    }
                }
                order = nextOrder;
            }
            // Returns true whenever a spec exists, even when the spec holds no items.
            return true;
        }
    }

    public static final class ToolbarCloser implements ToolbarClosable {
        public final SignalChannel channel = ChannelFactory.create(0, null, null, 7);

        @Override
        public final void close() {
            this.channel.trySend(Unit.INSTANCE);
        }
    }
}
