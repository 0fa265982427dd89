// Stand-in for the app's rounded bar renderer (MPAndroidChart BarChartRenderer subclass); MyBarChart,
// which no layout uses, is its only user, so it draws as the plain renderer does.
package i1;

import com.github.mikephil.charting.charts.BarChart;

public class a_2 extends BarChart.Renderer {

    public a_2(BarChart chart, BarChart.Animator u, BarChart.ViewPort t) {
        super(chart, u, t);
    }
}
