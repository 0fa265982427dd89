// Stand-in for the stark base library's permission helper: the rationale prompt's "continue" click.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {

    /** Continue clicked on the rationale prompt: request the permissions again. */
    public static void onRationaleContinueClick(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest, View view) {
        shouldRequest.again(true);
    }
}
