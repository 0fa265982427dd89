// Stand-in for the base library's clip outline: rounds a view's corners by the given radius in dp.
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ClipOutlineProvider extends ViewOutlineProvider {
    private final float radiusDp;

    public ClipOutlineProvider(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
