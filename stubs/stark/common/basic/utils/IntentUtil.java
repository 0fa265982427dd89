// Stand-in for the stark base library's intent helper: shares text through the system chooser.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
