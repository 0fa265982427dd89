// Stand-in for the stark base library's status bar helper: switches dark/light status bar text.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /** dark true: dark text on a light status bar. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
