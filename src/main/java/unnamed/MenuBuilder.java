package unnamed;

import android.content.Context;
import java.util.ArrayList;

/** A menu: its items in order, and the item expanded in place, if any. */
public class MenuBuilder {
    final Context context;
    private final ArrayList<MenuItemImpl> items = new ArrayList<>();
    private MenuItemImpl expandedItem;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public final MenuItemImpl add(CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(title);
        items.add(item);
        return item;
    }

    /** Adds an item that opens the returned sub-menu. */
    public final SubMenuBuilder addSubMenu(CharSequence title) {
        MenuItemImpl item = add(title);
        item.subMenu = new SubMenuBuilder(context);
        return item.subMenu;
    }

    /** Marks the item as expanded in place, or none for null. */
    public final void setExpandedItem(MenuItemImpl item) {
        expandedItem = item;
    }

    public final MenuItemImpl getExpandedItem() {
        return expandedItem;
    }

    public final ArrayList<MenuItemImpl> getVisibleItems() {
        ArrayList<MenuItemImpl> visible = new ArrayList<>();
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    public final boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }

    /** Runs the item's click action, or for a sub-menu asks the presenter to open it. */
    public final boolean performItemAction(MenuItemImpl item, MenuPresenter presenter, int flags) {
        if (item.subMenu != null) {
            return presenter.onSubMenuSelected(item.subMenu);
        }
        return item.invoke();
    }
}
