/*
 * Keeps the five views that a concrete binding finds, one final field each, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the home screen: the tab container, the three tabs and the settings entry.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvData, tvHome, tvKnowledge, tvSetting;

    /**
     * Parameters run container, data, home, knowledge, setting; callers must pass views in this
     * order, since same-typed TextViews would land in the wrong fields without any error.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, TextView tvData, TextView tvHome, TextView tvKnowledge, TextView tvSetting) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.tvData = tvData;
        this.tvHome = tvHome;
        this.tvKnowledge = tvKnowledge;
        this.tvSetting = tvSetting;
    }
}
