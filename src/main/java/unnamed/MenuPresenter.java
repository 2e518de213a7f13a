package unnamed;

import android.content.Context;

/** Presents a menu in a view, and tells its callback when the menu closes or opens a sub-menu. */
public interface MenuPresenter {
    /** Told when the presented menu closes or opens a sub-menu. */
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean closeAll);

        void onOpenSubMenu(MenuBuilder subMenu);
    }

    void initForMenu(Context context, MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean closeAll);

    void setCallback(Callback callback);

    void updateMenuView(boolean cleared);

    boolean flagActionItems();

    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

    /** Opens the sub-menu; false when it was not opened. */
    boolean onSubMenuSelected(SubMenuBuilder subMenu);
}
