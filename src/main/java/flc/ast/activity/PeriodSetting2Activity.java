/*
 * Lets the user set cycle length, period length and the first day of a period through three wheel
 * pickers, and saves each value to shared preferences as soon as it is picked. Tapping a row opens
 * its picker; each picker is built once in initView and reused. The cycle picker reports to
 * onNumberPicked, the duration picker to onNumberPickedDuration, and the date picker to
 * onDatePicked. The complete button only closes the screen, because every pick has already been
 * stored.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPeriodSettings2Binding;
import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

/**
 * 月经期设置界面（月经)
 */
public class PeriodSetting2Activity extends BaseAc<ActivityPeriodSettings2Binding>
        implements OnDatePickedListener, OnNumberPickedListener {

    /**
     * Values loaded from preferences in initView; "menstrual_cycle" and "period_duration" are the
     * same keys the picker callbacks write.
     */
    private int mCycle;
    private int mDuration;
    private int mPeriodDuration;
    private String mYearMonthDay;
    private DatePicker mDatePicker;
    private NumberPicker mCyclePicker;
    private NumberPicker mDurationPicker;

    @Override
    public int onCreate() {
        return R.layout.activity_period_settings2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.cycleLayout.setOnClickListener(this);
        mDataBinding.menstrualDurationLayout.setOnClickListener(this);
        mDataBinding.timeLayout.setOnClickListener(this);
        mDataBinding.completeText.setOnClickListener(this);

        // The pickers must exist before any row can be tapped, because onClickCallback calls
        // show() on them directly.
        initDataPicker();
        initCyclePicker();
        initDurationPicker();

        // A missing key gives 0, so a first visit shows "0" plus the day unit. The stored values
        // only set the labels; the pickers still open on their own defaults.
        mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
        mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);
        mDataBinding.cycleText.setText(mCycle + getString(R.string.day));
        mDataBinding.menstrualDurationText.setText(mPeriodDuration + getString(R.string.day));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.flMenstrualDuration) {
            mDurationPicker.show();
        } else if (viewId == R.id.flCycle) {
            mCyclePicker.show();
        } else if (viewId == R.id.flTime) {
            mDatePicker.show();
        } else if (viewId == R.id.tvComplete) {
            complete();
        }
    }

    private void complete() {
        // The no-argument Handler uses the current thread's looper, which is the main thread when
        // this runs from a click, so finish() runs there after 200 ms.
        new Handler().postDelayed(this::finish, 200L);
    }

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }

    private void setWheelLayout(BaseWheelLayout wheelLayout) {
        wheelLayout.setVisibleItemCount(3);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(ContextCompat.getColor(mContext, R.color.picker_default));
        // Sizes are given in pixels, so 16 is scaled by the font density; with a scaledDensity of
        // 2 the text is 32 px.
        wheelLayout.setTextSize(16f * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(16f * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.picker_select));
    }

    private void setBackgroundResource(BaseDialog dialog) {
        dialog.setBackgroundResource(R.drawable.picker_header);
    }

    private void initDataPicker() {
        mDatePicker = new DatePicker(this);
        DateWheelLayout dateWheelLayout = mDatePicker.getWheelLayout();
        dateWheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        dateWheelLayout.setDateFormatter(new UnitDateFormatter());

        // Dates can be picked from a fixed start day up to three years after today, and the wheel
        // opens on today.
        dateWheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.yearOnFuture(3), null);
        dateWheelLayout.setDefaultValue(DateEntity.today());

        setWheelLayout(dateWheelLayout);

        mDatePicker.setOnDatePickedListener(this);
        mDatePicker.getWheelLayout().setResetWhenLinkage(false);
        setBackgroundResource(mDatePicker);
    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        // Month and day are not zero-padded, so month 3 shows as 3, not 03. The label uses dashes,
        // while the stored value under "the_first_time" uses the 年, 月 and 日 unit characters.
        String timeText = year + "-" + month + "-" + day;
        String ymd = year + "年" + month + "月" + day + "日";
        mDataBinding.timeText.setText(timeText);
        SPUtil.putString(mContext, "the_first_time", ymd);
        mYearMonthDay = ymd;
    }

    @Override
    public void onNumberPicked(int index, Number item) {
        String cycle = item + getString(R.string.day);
        mDataBinding.cycleText.setText(cycle);
        // The cast unboxes the picked Number as an Integer, the type this picker's whole-number
        // range yields.
        SPUtil.putInt(mContext, "menstrual_cycle", (int) item);
    }

    /**
     * Callback for the duration picker, connected through a method reference in
     * initDurationPicker; it writes to "period_duration" and keeps the value in mDuration.
     */
    public void onNumberPickedDuration(int index, Number item) {
        String duration = item + getString(R.string.day);
        mDataBinding.menstrualDurationText.setText(duration);
        SPUtil.putInt(mContext, "period_duration", (int) item);
        mDuration = (int) item;
    }

    private void initCyclePicker() {
        NumberPicker numberPicker = new NumberPicker(this);
        numberPicker.setOnNumberPickedListener(this);
        setBackgroundResource(numberPicker);

        // Adds the day unit to every wheel item, so the wheel and the label show the same text.
        numberPicker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(@NonNull Object data) {
                return data.toString() + getString(R.string.day);
            }
        });

        // From 17 to 60 days in steps of 1, giving 44 choices; the wheel opens on 28.
        numberPicker.setRange(17, 60, 1);
        numberPicker.setDefaultValue(28);
        numberPicker.setTitle(getString(R.string.cycle));
        setWheelLayout(numberPicker.getWheelLayout());

        mCyclePicker = numberPicker;
    }

    private void initDurationPicker() {
        NumberPicker numberPicker = new NumberPicker(this);
        // A method reference sends this picker's result to onNumberPickedDuration instead of the
        // shared onNumberPicked.
        numberPicker.setOnNumberPickedListener(this::onNumberPickedDuration);
        setBackgroundResource(numberPicker);

        numberPicker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(@NonNull Object data) {
                return data.toString() + getString(R.string.day);
            }
        });

        // From 3 to 15 days in steps of 1, giving 13 choices; the wheel opens on 6.
        numberPicker.setRange(3, 15, 1);
        numberPicker.setDefaultValue(6);
        numberPicker.setTitle(getString(R.string.duration));
        setWheelLayout(numberPicker.getWheelLayout());

        mDurationPicker = numberPicker;
    }
}
