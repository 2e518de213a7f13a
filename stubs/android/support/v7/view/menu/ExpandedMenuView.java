package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import unnamed.MenuView;

/**
 * Stand-in for the support library's ExpandedMenuView, which can't be had here: a ListView that
 * is a MenuView, the list an ExpandedMenuPresenter shows a menu's items in.
 */
public final class ExpandedMenuView extends ListView implements MenuView {
    public ExpandedMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
