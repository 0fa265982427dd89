// Stand-in for the stark base library's progress helper: maps a progress step onto a value range.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** e.g. (21, 0, 1, 35) gives 0.6. */
    public static float progress2value(int progress, int minValue, int maxValue, int maxProgress) {
        return minValue + (maxValue - minValue) * progress / (float) maxProgress;
    }
}
