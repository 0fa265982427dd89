// Stand-in for MPAndroidChart's YAxis: a vertical axis with optional dashed grid lines.
package z;

import android.graphics.DashPathEffect;

public class j_2 extends Axis {
    /** Grid line dash, or null for solid lines. */
    public DashPathEffect u;
}
