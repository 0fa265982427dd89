// Stand-in for the app's rounded bar renderer (MPAndroidChart BarChartRenderer subclass): bars with rounded tops.
package i1;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import a0.b_2;

import com.github.mikephil.charting.charts.BarChart;

public class a_2 extends BarChart.Renderer {
    private final Path path = new Path();

    public a_2(BarChart chart, BarChart.Animator u, BarChart.ViewPort t) {
        super(chart, u, t);
    }

    @Override
    protected void drawBar(Canvas c, b_2 set, RectF r) {
        float rad = Math.min(r.width() / 2f, r.height());
        path.reset();
        path.addRoundRect(r, new float[]{rad, rad, rad, rad, 0, 0, 0, 0}, Path.Direction.CW);
        fill.setColor(set.color);
        c.drawPath(path, fill);
        if (set.w > 0) {
            stroke(set);
            c.drawPath(path, border);
        }
    }
}
