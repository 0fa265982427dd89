package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts blankj's Utils, whose own start-up provider is not merged into this app's manifest.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
