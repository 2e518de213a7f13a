/*
 * Tests ExpandedMenuPresenter showing a MenuBuilder as a ListView inside a Robolectric activity.
 * Item click listeners and the presenter callback both append to the heard list. Each test then
 * asserts on the ordered record of clicks, opened submenus and closes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MenuBuilder menu = new MenuBuilder(activity);
    private final ExpandedMenuPresenter presenter = new ExpandedMenuPresenter(activity, R.layout.menu_item_layout);
    private final List<String> heard = new ArrayList<>();

    private final MenuPresenter.Callback callback = new MenuPresenter.Callback() {
        @Override
        public void onCloseMenu(MenuBuilder closed, boolean closeAll) {
            heard.add("closed " + closeAll);
        }

        @Override
        public void onOpenSubMenu(MenuBuilder subMenu) {
            heard.add("opened " + subMenu.getVisibleItems().size());
        }
    };

    private MenuItemImpl item(String title) {
        // Each listener records its own title, so a click can be matched to the row that received
        // it.
        return menu.add(title).setOnClickListener(() -> heard.add("clicked " + title));
    }

    @Test
    public void listsVisibleItemsWithoutTheExpandedOne() {
        for (int i = 0; i < 5; i++) {
            MenuItemImpl added = item("item" + i);
            if (i == 2) {
                menu.setExpandedItem(added);
            }
        }
        menu.add("hidden").setVisible(false);
        presenter.initForMenu(activity, menu);
        ListView list = (ListView) presenter.getMenuView(new FrameLayout(activity));
        // The presenter builds its list once and returns the same view on later calls.
        assertSame(list, presenter.getMenuView(new FrameLayout(activity)));
        ListAdapter adapter = list.getAdapter();
        // Five visible items minus the expanded one give four rows; the invisible item is never
        // listed.
        assertEquals(4, adapter.getCount());
        String[] titles = {"item0", "item1", "item3", "item4"};
        for (int row = 0; row < 4; row++) {
            TextView view = (TextView) adapter.getView(row, null, list);
            assertEquals(titles[row], view.getText().toString());
        }
        // Row 2 holds item3 because the expanded item2 takes no row position.
        list.performItemClick(null, 2, 2);
        assertEquals(List.of("clicked item3"), heard);
        menu.setExpandedItem(null);
        presenter.updateMenuView(false);
        // Clearing the expanded item and updating the view brings it back, giving five rows in the
        // same adapter.
        assertEquals(5, adapter.getCount());
    }

    @Test
    public void subMenuOpensInADialog() {
        presenter.setCallback(callback);
        item("plain");
        menu.addSubMenu("empty");
        SubMenuBuilder more = menu.addSubMenu("more");
        more.add("first").setOnClickListener(() -> heard.add("clicked first"));
        more.add("second");
        presenter.initForMenu(activity, menu);
        ListView list = (ListView) presenter.getMenuView(new FrameLayout(activity));
        // Clicking the submenu with no items opens no dialog and reports nothing.
        list.performItemClick(null, 1, 1);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(heard.isEmpty());
        list.performItemClick(null, 2, 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A submenu with items reaches onOpenSubMenu with its two visible items and is shown in an
        // AlertDialog.
        assertEquals(List.of("opened 2"), heard);
        ListView rows = dialog.getListView();
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        // Once the main looper is idled, the row click has reached the item's listener and the
        // dialog is no longer showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("opened 2", "clicked first"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeReachesTheCallback() {
        presenter.setCallback(callback);
        // onCloseMenu passes its closeAll flag through to the callback.
        presenter.onCloseMenu(menu, true);
        assertEquals(List.of("closed true"), heard);
    }
}
