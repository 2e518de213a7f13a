package unnamed;

/** One item of a menu: its title, whether it is visible, and its click action or sub-menu. */
public final class MenuItemImpl {
    private final CharSequence title;
    private boolean visible = true;
    private Runnable clickListener;
    SubMenuBuilder subMenu;

    MenuItemImpl(CharSequence title) {
        this.title = title;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final MenuItemImpl setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** What a click on the item runs. */
    public final MenuItemImpl setOnClickListener(Runnable listener) {
        this.clickListener = listener;
        return this;
    }

    /** Runs the click action; false when there is none. */
    final boolean invoke() {
        if (clickListener == null) {
            return false;
        }
        clickListener.run();
        return true;
    }
}
