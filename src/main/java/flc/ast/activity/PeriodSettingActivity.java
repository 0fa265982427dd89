/*
 * Collects a first period date, a cycle length and a period duration through three wheel-picker
 * dialogs. Each choice is shown in its label and written to shared preferences. initView registers
 * the click listeners and builds the three pickers once, and onClickCallback then shows the picker
 * that matches the tapped layout. The picker callbacks update the labels, the preferences and the
 * fields mYearMonthDay and mDuration. complete() reads those fields to store a PeriodEntity
 * through the period DAO and opens HomeActivity. initData seeds the preferences and the date label
 * with defaults, so a start date exists before the user picks one.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import date.Endpoint;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.ActivityPeriodSettingsBinding;
import flc.ast.view.MyTitleView;

import app.db.AppDatabaseHolder;

import util.DateUtil;

import hfqz.nsyj.yjap.R;

import stark.common.basic.utils.SPUtil;

public class PeriodSettingActivity extends BaseAc<ActivityPeriodSettingsBinding> implements OnDatePickedListener, OnNumberPickedListener {
    private DatePicker mDatePicker;
    private NumberPicker mCyclePicker, mDurationPicker;
    /**
     * Start date in the year年month月day日 form, as stored under "the_first_time"; complete() parses
     * this value, not the dash form shown in timeText.
     */
    private String mYearMonthDay;
    /**
     * Number of days passed to plusDays for the stored record's end. It starts at 5 to match the
     * seeded "period_duration", and only onNumberPickedDuration changes it.
     */
    private int mDuration = 5;

    /**
     * Sets up the date picker with specific date range and default value.
     */
    private void initDataPicker() {
        mDatePicker = new DatePicker(this);
        DateWheelLayout layout = mDatePicker.getWheelLayout();
        layout.setDateMode(DateMode.YEAR_MONTH_DAY);
        layout.setDateFormatter(new UnitDateFormatter());
        // Selectable dates run from DateEntity.target(2023, 1, 1) up to three years after today.
        layout.setRange(DateEntity.target(2023, 1, 1), DateEntity.yearOnFuture(3), null);
        layout.setDefaultValue(DateEntity.today());
        setWheelLayout(layout);
        mDatePicker.setOnDatePickedListener(this);
        mDatePicker.getWheelLayout().setResetWhenLinkage(false);
        setBackgroundResource(mDatePicker);
    }

    /**
     * Initializes the necessary data for the activity.
     * This method sets default values for menstrual cycle and period duration,
     * and displays and saves the current date.
     */
    @Override
    public void initData() {
        // Whenever initData runs, any earlier "menstrual_cycle", "period_duration" and
        // "the_first_time" values are replaced by 28, 5 and today's date until the user picks new
        // ones.
        SPUtil.putInt(mContext, "menstrual_cycle", 28);
        SPUtil.putInt(mContext, "period_duration", 5);
        DateEntity date = DateEntity.today();
        int year = date.year;
        int month = date.month;
        int day = date.day;
        // Month and day are not zero-padded, so single-digit values show as one digit. The dash
        // form goes to the label; the 年月日 form goes to preferences and mYearMonthDay.
        String currentTime = year + "-" + month + "-" + day;
        String currentTime1 = year + "年" + month + "月" + day + "日";
        mDataBinding.timeText.setText(currentTime);
        SPUtil.putString(mContext, "the_first_time", currentTime1);
        mYearMonthDay = currentTime1;
    }

    private void complete() {
        String time = mDataBinding.timeText.getText().toString().trim();
        String cycle = mDataBinding.cycleText.getText().toString().trim();
        String duration = mDataBinding.menstrualDurationText.getText().toString().trim();
        // Only the labels' text is checked. When any of the three is empty, a toast is shown and
        // nothing is saved.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(cycle) || TextUtils.isEmpty(duration)) {
            ToastUtils.showShort(getString(R.string.please_complete_all_settings));
        } else {
            // HomeActivity is launched before the record is built and inserted.
            startActivity(HomeActivity.class);
            Endpoint date = DateUtil.parse(mYearMonthDay);
            // The record's end is the parsed start passed through plusDays(mDuration), stored as a
            // string. mDuration comes from the duration picker or stays 5.
            PeriodEntity entity = new PeriodEntity(date.toString(), date.plusDays(mDuration).toString());
            AppDatabaseHolder.getInstance().getPeriodDao().insert(entity);
        }
    }

    /**
     * Sets up the picker for the menstrual cycle.
     * Sets up a number picker with a range of 17 to 60 days,
     * a default value of 28 days, and a custom format for the selected value.
     * The mCyclePicker field will hold a reference to the initialized NumberPicker.
     */
    private void initCyclePicker() {
        NumberPicker cyclePicker = new NumberPicker(this);
        // Uses the activity as listener, so its onNumberPicked serves only this picker; the
        // duration picker is routed to onNumberPickedDuration instead.
        cyclePicker.setOnNumberPickedListener(this);
        setBackgroundResource(cyclePicker);
        cyclePicker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(@NonNull Object value) {
                // Appends the localized day unit to each wheel item, so 28 shows as "28" followed
                // by that string.
                return value.toString() + getString(R.string.day);
            }
        });
        cyclePicker.setRange(17, 60, 1);
        cyclePicker.setDefaultValue(28);
        cyclePicker.setTitle(getString(R.string.cycle));
        setWheelLayout(cyclePicker.getWheelLayout());
        mCyclePicker = cyclePicker;
    }

    /**
     * Sets up the picker for the menstrual duration.
     * Constructs a number picker with a range of 3 to 15 days,
     * a default value of 6 days, and a custom format for the selected value.
     * The mDurationPicker field will hold a reference to the initialized NumberPicker.
     */
    private void initDurationPicker() {
        NumberPicker durationPicker = new NumberPicker(this);
        // The activity's own onNumberPicked already serves the cycle picker, so this picker needs
        // a method reference to reach onNumberPickedDuration.
        durationPicker.setOnNumberPickedListener(this::onNumberPickedDuration);
        setBackgroundResource(durationPicker);
        durationPicker.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(@NonNull Object value) {
                return value.toString() + getString(R.string.day);
            }
        });
        durationPicker.setRange(3, 15, 1);
        durationPicker.setDefaultValue(6);
        durationPicker.setTitle(getString(R.string.duration));
        setWheelLayout(durationPicker.getWheelLayout());
        mDurationPicker = durationPicker;
    }

    /**
     * Applies the shared header drawable to whichever of the three picker dialogs is passed in.
     */
    private void setBackgroundResource(BaseDialog baseDialog) {
        baseDialog.setBackgroundResource(R.drawable.picker_header);
    }

    /**
     * Applies the shared style to a wheel layout.
     */
    private void setWheelLayout(BaseWheelLayout wheelLayout) {
        wheelLayout.setVisibleItemCount(3);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(ContextCompat.getColor(mContext, R.color.picker_default));
        // Multiplying scaledDensity by 16 turns 16 sp into pixels, following the user's font
        // scale. Because both sizes are equal, the selected row stands out only by its color.
        wheelLayout.setTextSize(getResources().getDisplayMetrics().scaledDensity * 16);
        wheelLayout.setSelectedTextSize(getResources().getDisplayMetrics().scaledDensity * 16);
        wheelLayout.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.picker_select));
    }

    @Override
    public MyTitleView getMyTitle() {
        // Returns null, so this screen hands no title view to the base class.
        return null;
    }

    @Override
    public void initView() {
        mDataBinding.cycleLayout.setOnClickListener(this);
        mDataBinding.menstrualDurationLayout.setOnClickListener(this);
        mDataBinding.timeLayout.setOnClickListener(this);
        mDataBinding.completeText.setOnClickListener(this);
        // Each picker is created once here, and the same instance is shown on every later tap.
        initDataPicker();
        initCyclePicker();
        initDurationPicker();
    }

    @Override
    public void onClickCallback(View v) {
        BaseDialog baseDialog = null;
        // The tapped view's id chooses the dialog. The complete id calls complete() and leaves
        // baseDialog null. An id with no case does nothing.
        switch (v.getId()) {
            case R.id.flCycle:
                baseDialog = mCyclePicker;
                break;
            case R.id.flMenstrualDuration:
                baseDialog = mDurationPicker;
                break;
            case R.id.flTime:
                baseDialog = mDatePicker;
                break;
            case R.id.tvComplete:
                complete();
                break;
        }
        if (baseDialog != null) {
            baseDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_period_settings;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Mirrors initData: the dash form goes to the label, and the 年月日 form goes to preferences
        // and to mYearMonthDay for complete().
        String time = year + "-" + month + "-" + day;
        String time1 = year + "年" + month + "月" + day + "日";
        mDataBinding.timeText.setText(time);
        SPUtil.putString(mContext, "the_first_time", time1);
        mYearMonthDay = time1;
    }

    @Override
    public void onNumberPicked(int position, Number item) {
        String cycle = item + getString(R.string.day);
        mDataBinding.cycleText.setText(cycle);
        // The cast to int needs item to be an Integer at runtime. The cycle is saved to
        // preferences but kept in no field, since complete() does not use it.
        SPUtil.putInt(mContext, "menstrual_cycle", (int) item);
    }

    public void onNumberPickedDuration(int position, Number item) {
        String duration = item + getString(R.string.day);
        mDataBinding.menstrualDurationText.setText(duration);
        SPUtil.putInt(mContext, "period_duration", (int) item);
        // Kept in mDuration so complete() can compute the record's end from it.
        mDuration = (int) item;
    }
}
