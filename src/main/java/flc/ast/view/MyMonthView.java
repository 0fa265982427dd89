package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import hfqz.nsyj.yjap.R;

public class MyMonthView extends MonthView {
    public Paint menstrualFillPaint = new Paint();
    public Paint underlinePaint = new Paint();

    public Context context;

    public int defaultTextColor;


    public MyMonthView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onPreviewHook() {
        // Kept so that cells whose calendar.schemeColor is 0 fall back to this colour in onDrawText().
        defaultTextColor = ContextCompat.getColor(context, R.color.calendar_none);
        mCurMonthTextPaint.setColor(defaultTextColor);
        mCurMonthTextPaint.setTextSize(SizeUtils.sp2px(16.0F));

        underlinePaint.setColor(ContextCompat.getColor(context, R.color.calendar_underline));
        underlinePaint.setStrokeWidth(SizeUtils.dp2px(1.0F));

        int menstrualBgColor = ContextCompat.getColor(context, R.color.calendar_menstrual_period_background);
        menstrualFillPaint.setAntiAlias(true);
        menstrualFillPaint.setColor(menstrualBgColor);
        menstrualFillPaint.setStrokeWidth(SizeUtils.dp2px(1.0F));
        menstrualFillPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * 绘制日期文字、经期背景及标记图标
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;

        // 设置文字的颜色
        if (calendar.schemeColor != 0) {
            mCurMonthTextPaint.setColor(calendar.schemeColor);
        } else
            mCurMonthTextPaint.setColor(defaultTextColor);

        String day = String.valueOf(calendar.day);
        String schemeStr = calendar.scheme;

        // All three period values share this fill. The start and end values also get a bitmap
        // drawn over it further down.
        if ("menstrual_period".equals(schemeStr) || "menstrual_period_start".equals(schemeStr) || "menstrual_period_end".equals(schemeStr)) {
            // 经期日期背景色
            int offsetSize = SizeUtils.dp2px(1.0F);
            RectF rectF = new RectF();
            rectF.left = x + offsetSize;
            rectF.top = y + offsetSize;
            rectF.right = x + mItemWidth - offsetSize;
            // The bottom is inset by three offsets rather than one. With a 1dp offset the fill
            // stops 3dp above the cell bottom, leaving a 2dp gap above the underline drawn at 1dp.
            rectF.bottom = y + mItemHeight - offsetSize * 3;
            int radiusSize = SizeUtils.dp2px(8.0F);
            // The same paint is switched to STROKE in onDrawSelected(), so the style is set back to
            // FILL before every background.
            menstrualFillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rectF, radiusSize, radiusSize, menstrualFillPaint);
        }
        if ("forecast".equals(schemeStr)) {
            // 预测日期背景色
            int offsetSize = SizeUtils.dp2px(1.0F);
            RectF rectF = new RectF();
            rectF.left = x + offsetSize;
            rectF.top = y + offsetSize;
            rectF.right = x + mItemWidth - offsetSize;
            rectF.bottom = y + mItemHeight - offsetSize * 3;
            int radiusSize = SizeUtils.dp2px(8.0F);
            int forecastColor = ContextCompat.getColor(context, R.color.calendar_forecast_background);
            menstrualFillPaint.setColor(forecastColor);
            menstrualFillPaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rectF, radiusSize, radiusSize, menstrualFillPaint);
            // The shared paint gets the period colour back for later period cells and the
            // selection border.
            menstrualFillPaint.setColor(ContextCompat.getColor(context, R.color.calendar_menstrual_period_background));
        }
        // Drawn after the backgrounds so the number sits on top of them. Anything drawn later can
        // cover it.
        canvas.drawText(day, cx, y + mTextBaseLine, mCurMonthTextPaint);

        // 当日：在日期下方绘制今天的标记
        if (calendar.isCurrentDay) {
            // This copies mCurMonthTextPaint, so the smaller text size does not change the paint
            // used for the day numbers in later cells.
            Paint scheduledPaint = new Paint(this.mCurMonthTextPaint);
            scheduledPaint.setTextSize(SizeUtils.sp2px(10.0F));
            canvas.drawText(context.getString(R.string.today), cx, y + mTextBaseLine + mItemHeight / 5 + 10.0F, scheduledPaint);
        }

        if ("menstrual_period_start".equals(schemeStr)) {
            // 经期开始日期 关联气泡
            Bitmap o = ImageUtils.getBitmap(R.drawable.start);
            // Tripled in both dimensions, so 12x10 becomes 36x30. It is then centred on cx and
            // moved down by a third of its scaled height.
            Bitmap scaledImage = Bitmap.createScaledBitmap(o,
                    o.getWidth() * 3, o.getHeight() * 3, true);
            canvas.drawBitmap(scaledImage, cx - scaledImage.getWidth() / 2, y + scaledImage.getHeight() / 3, null);
        }

        if ("menstrual_period_end".equals(schemeStr)) {
            // 经期结束日期 关联气泡
            Bitmap o = ImageUtils.getBitmap(R.drawable.end);
            Bitmap scaledImage = Bitmap.createScaledBitmap(o,
                    o.getWidth() * 3, o.getHeight() * 3, true);
            canvas.drawBitmap(scaledImage, cx - scaledImage.getWidth() / 2, y + scaledImage.getHeight() / 3, null);
        }

        if ("ovulation_day".equals(schemeStr)) {
            // 排卵日期
            Bitmap o = ImageUtils.getBitmap(R.drawable.plr1);
            // Drawn at its own size, centred on cx and flush with y.
            canvas.drawBitmap(o, cx - o.getWidth() / 2, y, null);
        }

        // 绘制下划线
        float yStart = y + mItemHeight - SizeUtils.dp2px(1.0F);
        canvas.drawLine(x, yStart, x + mItemWidth, yStart, underlinePaint);

    }

    /**
     * 绘制选中日期的边框
     *
     * @param canvas    canvas
     * @param calendar  日历calendar
     * @param x         日历Card x起点坐标
     * @param y         日历Card y起点坐标
     * @param hasScheme 是否有标记
     * @return 始终返回false
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int offsetSize = SizeUtils.dp2px(2.0F);
        int radiusSize = SizeUtils.dp2px(8.0F);
        // The bottom stops 2dp above the cell edge, which keeps it above the underline drawn 1dp
        // above that edge.
        RectF rectF = new RectF(x, y, x + mItemWidth, y + mItemHeight - offsetSize);
        // Switches the shared paint to STROKE. onDrawText() sets FILL again before drawing each
        // background.
        menstrualFillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, radiusSize, radiusSize, menstrualFillPaint);
        return false;
    }
}
