// Stand-in for MPAndroidChart's XAxis: the horizontal axis (labels under the bars).
package z;

public class i_2 extends Axis {
}
