package flc.ast.view;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;

import i1.a_2;

/**
 * Runs after super.l(), so this r replaces any value super.l() set.
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
    }

    @Override
    public void l() {
        super.l();
        r = new a_2(this, u, t);
    }
}
