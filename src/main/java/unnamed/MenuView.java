package unnamed;

/** A view that shows a menu. */
public interface MenuView {
    /** A view that shows one menu item. */
    interface MenuItemView {
        void initialize(MenuItemImpl item, int menuType);
    }
}
