package unnamed;

import android.content.Context;

/** The menu an item opens. */
public final class SubMenuBuilder extends MenuBuilder {
    SubMenuBuilder(Context context) {
        super(context);
    }
}
