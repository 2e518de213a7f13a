package unnamed;

import android.app.AlertDialog;
import android.os.IBinder;
import android.view.WindowManager;

/** Shows a sub-menu's items in a dialog, listed by an ExpandedMenuPresenter. */
public final class MenuDialogHelper {
    private final MenuBuilder menu;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    /** Shows the dialog, attached to the window of the token when one is given. */
    public final AlertDialog show(IBinder windowToken) {
        ExpandedMenuPresenter presenter = new ExpandedMenuPresenter(menu.context, R.layout.menu_item_layout);
        presenter.initForMenu(menu.context, menu);
        AlertDialog dialog = new AlertDialog.Builder(menu.context)
                .setAdapter(presenter.getAdapter(), (shown, position) -> {
                    menu.performItemAction(presenter.adapter.getItemData(position), presenter, 0);
                    shown.dismiss();
                })
                .create();
        if (windowToken != null) {
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            attributes.token = windowToken;
        }
        dialog.show();
        return dialog;
    }
}
