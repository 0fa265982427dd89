// Stand-in for MPAndroidChart's BarData: the data sets of one chart plus the bar width.
package a0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final List<b_2> sets;
    /** Bar width as a fraction of one x step. */
    public float j = 0.85f;

    public a_2(b_2... sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
    }
}
