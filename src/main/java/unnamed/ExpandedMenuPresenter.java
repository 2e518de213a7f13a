/*
 * Shows a menu's visible items as a list inside an inflated ExpandedMenuView, with MenuAdapter
 * mapping list positions to menu items. initForMenu must run before the adapter is built, because
 * the adapter's constructor and every lookup read the menu field. getMenuView inflates the view
 * once, attaching the adapter and this presenter as click listener. Clicks go back to the menu as
 * item actions and submenus open in a dialog. Close and open events go to the optional callback.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class ExpandedMenuPresenter implements AdapterView.OnItemClickListener, MenuPresenter {
    MenuAdapter adapter;
    Context context;
    /**
     * Count of leading visible items left out of the list; list position 0 maps to visible index
     * firstItem.
     */
    int firstItem;
    int itemLayout;
    LayoutInflater inflater;
    MenuBuilder menu;
    ExpandedMenuView menuView;
    /**
     * When nonzero, initForMenu wraps the given context in this theme.
     */
    int themeRes;

    private MenuPresenter.Callback callback;

    /**
     * Leaves themeRes at 0, so initForMenu keeps the passed context instead of wrapping it.
     */
    public ExpandedMenuPresenter(Context context, int itemLayout) {
        this(itemLayout, 0);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Sets no context or inflater. A nonzero themeRes makes initForMenu build both from a themed
     * wrapper.
     */
    public ExpandedMenuPresenter(int itemLayout, int themeRes) {
        this.itemLayout = itemLayout;
        this.themeRes = themeRes;
    }

    /**
     * Created lazily; the same instance is shared with the view built in getMenuView.
     */
    public ListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuAdapter();
        }
        return this.adapter;
    }

    public MenuView getMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            // Inflated once and cached, so later calls return the same view and ignore viewGroup.
            this.menuView = (ExpandedMenuView) this.inflater.inflate(R.layout.abc_expanded_menu_layout, viewGroup, false);
            if (this.adapter == null) {
                this.adapter = new MenuAdapter();
            }
            this.menuView.setAdapter(this.adapter);
            this.menuView.setOnItemClickListener(this);
        }
        return this.menuView;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        // A nonzero theme always rebuilds context and inflater. Without one, the passed context
        // replaces the stored one only if a context was already set, and an existing inflater is
        // kept.
        if (this.themeRes != 0) {
            this.context = new ContextThemeWrapper(context, this.themeRes);
            this.inflater = LayoutInflater.from(this.context);
        } else if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menuBuilder;
        // Refreshing an existing adapter makes it recompute the expanded index against the new
        // menu.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        if (this.callback != null) {
            this.callback.onCloseMenu(menuBuilder, closeAll);
        }
    }

    @Override
    public void setCallback(MenuPresenter.Callback menuPresenterCallback) {
        this.callback = menuPresenterCallback;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // Returns false without showing anything when the submenu has no visible items.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper(subMenuBuilder);
        menuDialogHelper.show(null);
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItemData turns the list position into a menu item, allowing for firstItem and the
        // hidden expanded item.
        this.menu.performItemAction(this.adapter.getItemData(position), this, 0);
    }

    class MenuAdapter extends BaseAdapter {
        /**
         * Index of the menu's expanded item among the visible items, or -1 when there is none.
         * That item is left out of the list.
         */
        private int expandedIndex = -1;

        public MenuAdapter() {
            findExpandedIndex();
        }

        public MenuItemImpl getItemData(int position) {
            ArrayList<MenuItemImpl> visibleItems = ExpandedMenuPresenter.this.menu.getVisibleItems();
            // Example: with firstItem 1, expandedIndex 2 and position 1, index is 2, which is at
            // or past the expanded item, so visible item 3 is returned and item 2 is skipped.
            int index = position + ExpandedMenuPresenter.this.firstItem;
            return visibleItems.get((this.expandedIndex >= 0 && index >= this.expandedIndex) ? index + 1 : index);
        }

        @Override
        public int getCount() {
            int count = ExpandedMenuPresenter.this.menu.getVisibleItems().size() - ExpandedMenuPresenter.this.firstItem;
            // Subtracts one slot for the hidden expanded item. Example: 5 visible items, firstItem
            // 1 and an expanded item give 4 - 1 = 3 rows.
            return this.expandedIndex < 0 ? count : count - 1;
        }

        @Override
        public Object getItem(int position) {
            return getItemData(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View itemView;
            // Reuses a recycled row when given one. Inflated rows must implement
            // MenuView.MenuItemView for the cast below.
            if (view == null) {
                itemView = ExpandedMenuPresenter.this.inflater.inflate(ExpandedMenuPresenter.this.itemLayout, viewGroup, false);
            } else {
                itemView = view;
            }
            ((MenuView.MenuItemView) itemView).initialize(getItemData(position), 0);
            return itemView;
        }

        void findExpandedIndex() {
            MenuItemImpl expandedItem = ExpandedMenuPresenter.this.menu.getExpandedItem();
            if (expandedItem != null) {
                ArrayList<MenuItemImpl> visibleItems = ExpandedMenuPresenter.this.menu.getVisibleItems();
                int size = visibleItems.size();
                for (int i = 0; i < size; i++) {
                    // Compared by identity, so only the exact expanded item instance matches.
                    if (visibleItems.get(i) == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            // Reached when nothing is expanded or the expanded item is not among the visible
            // items.
            this.expandedIndex = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // Recomputes the expanded index before notifying, so getCount and getItemData match
            // the menu's current state.
            findExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
