/*
 * Shows a menu item as a text row; initialize copies the item's title into the text and ignores
 * the menu type.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A menu row that shows its item's title. */
public final class MenuItemTextView extends TextView implements MenuView.MenuItemView {
    public MenuItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initialize(MenuItemImpl item, int menuType) {
        setText(item.getTitle());
    }
}
