/*
 * Runs a period-tracking calendar page. It loads saved periods (each a start and end day) into
 * mPeriodList and paints them on the CalendarView, together with projected future periods and
 * fertile windows. It also lets the user edit the periods and a per-day DailyRecord. Picking a day
 * runs onCalendarSelect, which loads that day's record and classifies the day against the periods
 * into mType and mCurPeriodListPos; the Yes and No buttons read those two fields to create,
 * shorten, extend or delete a period. Every period edit ends in upData, which sorts the list,
 * republishes a copy to DataFragment and repaints the calendar, and savePeriod writes the whole
 * list back when the page is hidden or stopped.
 */
package flc.ast.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import date.Endpoint;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import app.pair.LinkPair;
import app.pair.DailyRecord;

import flc.ast.activity.NounDescriptionActivity;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.InputDialog;
import flc.ast.dialog.RemarksDialog;

import app.db.AppDatabaseHolder;
import app.db.PeriodDao;
import app.db.RecordsDao;

import hfqz.nsyj.yjap.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

import util.DateUtil;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements CalendarView.OnMonthChangeListener, OnDatePickedListener, CalendarView.OnCalendarSelectListener, OnOptionPickedListener, InputDialog.InputListener, RemarksDialog.RemarksListener {
    /**
     * Where the selected day lies relative to a recorded period, as decided in onCalendarSelect;
     * it picks the tip text, the Yes/No mark, whether the option rows show, and what clickYes and
     * clickNo do.
     */
    public enum PeriodStage {
        beforeYouStart, start, middle, end, afterTheEnd
    }

    /**
     * Stage of the currently selected day, or null when no period matched it; set by
     * onCalendarSelect and changed by clickYes and clickNo.
     */
    private PeriodStage mType;
    /**
     * Index into mPeriodList of the period mType refers to; -1 after a selection that matched no
     * period.
     */
    private int mCurPeriodListPos;
    /**
     * Recorded periods, first being the start day and second the end day; upData keeps them sorted
     * by start so neighbours can be found by index.
     */
    private List<LinkPair> mPeriodList;
    /**
     * Cycle length in days, read from SharedPreferences; it sets the step of the forecast in
     * initCalendarData, and mPeriodDuration sets both the forecast length and the length of a
     * newly created period.
     */
    private int mCycle;
    private int mPeriodDuration;

    private OptionPicker mOptionPicker;
    private DatePicker mDatePicker;
    /**
     * Key into mSelectMap of the option picker opened last, so onOptionPicked knows which record
     * field the pick belongs to.
     */
    private int mOptionTag;
    /**
     * Option lists under keys 0 to 3, filled from the flow, pain, color and love_love arrays;
     * entry 0 of each list is the picker title.
     */
    private Map<Integer, List<String>> mSelectMap;
    private InputDialog mInputDialog;
    private RemarksDialog mRemarksDialog;
    /**
     * Record of the selected day; handlers change its fields and upDateRecord writes them to the
     * database and redraws them.
     */
    private DailyRecord mRecord;

    private ToastUtils mToastUtils;
    /**
     * Toast backgrounds, chosen by mood or habit view tag minus one.
     */
    private List<Integer> mToastMoodBg;
    private List<Integer> mToastHabitsBg;
    /**
     * Smallest allowed gap in days between one period and the next, also used to size the
     * afterTheEnd window in onCalendarSelect.
     */
    private final int mMinGapDays = 6;

    private Endpoint mNextForecastDay;

    public HomeFragment() {
        mPeriodList = new ArrayList<>();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding saves the periods; showing again rereads cycle and period length and rebuilds the
        // calendar marks only when either differs from the values in use.
        super.onHiddenChanged(hidden);
        if (hidden) {
            savePeriod();
        } else {
            int cycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
            int pd = SPUtil.getInt(mContext, "period_duration", 0);
            if (cycle != mCycle || pd != mPeriodDuration) {
                mCycle = cycle;
                mPeriodDuration = pd;
                initCalendarData();
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.statContainer1);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.statContainer5);
        StatusBarUtils.setSystemStatusTextColor(true, mActivity);
        mDataBinding.setClickListener(this);
        init();
        initDataPicker();
        initOptionPicker();
        mDataBinding.calendarView.setOnMonthChangeListener(this);
        mDataBinding.calendarView.setOnCalendarSelectListener(this);
        int y = mDataBinding.calendarView.getCurYear();
        int m = mDataBinding.calendarView.getCurMonth();
        mDataBinding.yearMonthView.setText(getString(R.string.year_month, y, m));
        mInputDialog = new InputDialog(mContext);
        mInputDialog.setIListening(this);
        mRemarksDialog = new RemarksDialog(mContext);
        mRemarksDialog.setIListening(this);

        // One ToastUtils instance, centred on screen, is reused for every mood and habit toast;
        // only its background changes.
        ToastUtils utils = new ToastUtils();
        utils.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        mToastUtils = utils;

        // showMood picks entry vTag - 1, so a mood tag of 1 shows the first drawable in this list.
        mToastMoodBg = new ArrayList<>();
        mToastMoodBg.add(R.drawable.ckx11);
        mToastMoodBg.add(R.drawable.tkx11);
        mToastMoodBg.add(R.drawable.xqyb11);
        mToastMoodBg.add(R.drawable.bkx11);
        mToastMoodBg.add(R.drawable.hsx11);

        mToastHabitsBg = new ArrayList<>();
        mToastHabitsBg.add(R.drawable.czc11);
        mToastHabitsBg.add(R.drawable.csg11);
        mToastHabitsBg.add(R.drawable.hs11);
        mToastHabitsBg.add(R.drawable.yd11);
        mToastHabitsBg.add(R.drawable.bb11);
    }


    @Override
    public void initData() {
        DateEntity maxDate = DateEntity.yearOnFuture(3);
        CalendarView calendarView = mDataBinding.calendarView;
        int maxYear = maxDate.year;
        int maxMonth = maxDate.month;
        int maxDay = maxDate.day;
        // Limit the calendar to the range from 2023-01-01 to maxDate
        calendarView.setRange(2023, 1, 1, maxYear, maxMonth, maxDay);
        mDatePicker.getWheelLayout().setRange(DateEntity.target(2023, 1, 1), maxDate, null);
        initOptionData();
        initCalendarData();
    }

    /**
     * Shows the "begins" tip with Yes marked; callers that need No call selNo afterwards.
     */
    private void changeToStart() {
        mDataBinding.tvPeriodTip.setText(getString(R.string.menstruation_begins));
        selYes();
    }

    /**
     * Shows the "end" tip with Yes marked; callers that need No call selNo afterwards.
     */
    private void changeToEnd() {
        mDataBinding.tvPeriodTip.setText(getString(R.string.menstruation_end));
        selYes();
    }

    @Override
    public void onCalendarSelect(Calendar calendarEntry, boolean isClick) {
        int year = calendarEntry.year;
        int month = calendarEntry.month;
        int date = calendarEntry.day;

        // Loads the stored record for the day by its string key; a null result makes upDateRecord
        // insert a blank one, so every selected day ends up with a row.
        Endpoint endpoint = new Endpoint(year, month, date);
        mRecord = AppDatabaseHolder.getInstance().getRecordsDao().findByTime(endpoint.toString());
        upDateRecord();

        // With no periods there is nothing to classify; mType null makes a later Yes create a
        // period starting on this day.
        if (mPeriodList.size() == 0) {
            mType = null;
            hideOptions();
            return;
        }
        Endpoint d = new Endpoint(year, month, date);
        // Find the period the selected day belongs to and where in it the day lies
        for (int i = 0; i < mPeriodList.size(); i++) {
            // c measures the day against the period start and f measures the period end the same
            // way, so c == 0 is the start and c == f the end. The first period that matches wins:
            // c from -6 to -1 is beforeYouStart, 1 to f - 1 middle, and f + 1 to f + 4
            // afterTheEnd. For a five-day period f is 4, so c = 5..8 is afterTheEnd, while c = 4
            // was already taken as end.
            long c = DateUtil.daysBetween(d, mPeriodList.get(i).first);
            long f = DateUtil.daysBetween(mPeriodList.get(i).second, mPeriodList.get(i).first);
            if (c == 0) {
                mCurPeriodListPos = i;
                mType = PeriodStage.start;
                break;
            } else if (c == f) {
                mCurPeriodListPos = i;
                mType = PeriodStage.end;
                break;
            } else {
                if (c > -7 && c < 0) {
                    mCurPeriodListPos = i;
                    mType = PeriodStage.beforeYouStart;
                    break;
                } else if (c > 0 && c < f) {
                    mCurPeriodListPos = i;
                    mType = PeriodStage.middle;
                    break;
                } else if (c > f - 1 && c < f + mMinGapDays - 1) {
                    mCurPeriodListPos = i;
                    mType = PeriodStage.afterTheEnd;
                    break;
                } else {
                    // Reached only for a period that does not match; a later match overwrites
                    // these values, so they stay null and -1 only when no period matches.
                    mType = null;
                    mCurPeriodListPos = -1;
                }
            }
        }

        LogUtils.d(mType + "--------" + mCurPeriodListPos);

        // No matching period: No is marked and the option rows hide, so a Yes here will create a
        // new period.
        if (mType == null) {
            hideOptions();
            changeToStart();
            selNo();
        } else {
            // First switch sets the tip text and the Yes/No mark; Yes stays marked only on a start
            // or end day.
            switch (mType) {
                case start:
                    changeToStart();
                    break;
                case middle:
                    changeToEnd();
                    selNo();
                    break;
                case end:
                    changeToEnd();
                    break;
                case afterTheEnd:
                    changeToEnd();
                    selNo();
                    break;
                case beforeYouStart:
                    changeToStart();
                    selNo();
                    break;
            }
            // The option rows are shown only for days inside a period, from start through end.
            switch (mType) {
                case start:
                case end:
                case middle:
                    showOptions();
                    break;
                case beforeYouStart:
                case afterTheEnd:
                    hideOptions();
                    break;
            }
        }
    }

    private void clickNo() {
        selNo();

        int y = mDataBinding.calendarView.getSelectedCalendar().year;
        int m = mDataBinding.calendarView.getSelectedCalendar().month;
        int d = mDataBinding.calendarView.getSelectedCalendar().day;

        if (mType == null || mPeriodList.size() == 0) {
            return;
        }

        // Only start and end days change anything here. On a start day the period is removed; on
        // an end day the mark reverts to Yes with a prompt, so an end cannot be cleared with No.
        switch (mType) {
            case start:
                // Unmarking the start day removes the whole period
                Endpoint endpoint = new Endpoint(y, m, d);
                // Finds the period by comparing start days rather than by mCurPeriodListPos.
                for (int i = 0; i < mPeriodList.size(); i++) {
                    long c = DateUtil.daysBetween(endpoint, mPeriodList.get(i).first);
                    if (c == 0) {
                        mPeriodList.remove(i);
                        break;
                    }
                }
                // Repaints without the removed period; mType becomes null so a later Yes on this
                // day creates a new one.
                upData();
                mType = null;
                hideOptions();
                break;
            case end:
                selYes();
                ToastUtils.showShort(getString(R.string.prompt_1));
                break;
        }
    }

    private void clickYes() {
        int y = mDataBinding.calendarView.getSelectedCalendar().year;
        int m = mDataBinding.calendarView.getSelectedCalendar().month;
        int d = mDataBinding.calendarView.getSelectedCalendar().day;
        Endpoint currentD = new Endpoint(y, m, d);
        selYes();
        if (mType == null) {//创建
            // The new period starts on the selected day and lasts mPeriodDuration days, so with a
            // duration of 5 the end is the day plus 4.
            LinkPair lp = new LinkPair(currentD, currentD.plusDays(mPeriodDuration - 1));
            mPeriodList.add(lp);
            // The new period is added and painted before the gap check; a refusal below removes it
            // and repaints again.
            upData();
            showOptions();
            mType = PeriodStage.start;

            // The list is sorted by start day so the neighbours found next are the periods just
            // before and after the new one.
            Collections.sort(mPeriodList, new Comparator<LinkPair>() {
                @Override
                public int compare(LinkPair o1, LinkPair o2) {
                    return Long.compare(DateUtil.toMillis(o1.first), DateUtil.toMillis(o2.first));
                }
            });

            //不允许6天内的经期
            Endpoint en = null;
            int en2 = 0;
            Endpoint before = null;
            // Locates the new period by its start text and records the next period's start in en
            // and the previous period's end in before; each stays null when there is no such
            // neighbour.
            for (int i = 0; i < mPeriodList.size(); i++) {
                if (mPeriodList.get(i).first.toString().equals(currentD.toString())) {
                    if (i < mPeriodList.size() - 1) {
                        en2 = i + 1;
                        en = mPeriodList.get(en2).first;
                    }
                    if (i > 0) {
                        before = mPeriodList.get(i - 1).second;
                    }
                }
            }
            // A new period ending fewer than 6 days before the next start, or starting fewer than
            // 6 days after the previous end, is refused and the recorded periods stay.
            if ((en != null && en2 != 0 && DateUtil.daysBetween(en, lp.second) < mMinGapDays)
                    || (before != null && DateUtil.daysBetween(currentD, before) < mMinGapDays)) {
                // On refusal the period is removed, the calendar repainted, and the day returns to
                // the unclassified state with No marked.
                mPeriodList.remove(lp);
                upData();
                mType = null;
                hideOptions();
                selNo();
                ToastUtils.showShort(getString(R.string.frequent));
                return;
            }
            // Index taken after sorting, so later Yes presses on this day address the new period.
            mCurPeriodListPos = mPeriodList.indexOf(lp);
            return;
        }

        if (mPeriodList.size() == 0) {
            return;
        }

        // mCurPeriodListPos comes from the last onCalendarSelect for this day, or from the
        // creation above. Whenever mType is non-null it indexes a real period.
        Endpoint end = mPeriodList.get(mCurPeriodListPos).second;
        Endpoint start = mPeriodList.get(mCurPeriodListPos).first;
        // ds measures the selected day against the current start; on start and end days the switch
        // matches nothing and the method only repaints.
        long ds = DateUtil.daysBetween(currentD, start);

        switch (mType) {
            case beforeYouStart:
                // Move the period start to the selected day unless the period would exceed 20 days
                long ts = DateUtil.daysBetween(end, currentD);
                // ts measures the selected day against the current end; a value above 20 is
                // refused with a toast and No marked.
                if (ts > 20) {
                    ToastUtils.showShort(getString(R.string.wrong));
                    selNo();
                    return;
                }
                // After the move the day counts as the start, and the option rows appear.
                mPeriodList.get(mCurPeriodListPos).first = start.plusDays((int) ds);
                mType = PeriodStage.start;
                showOptions();
                break;
            case middle:
                // Yes inside a period shortens it so it ends on the selected day, freeing the days
                // after it.
                mPeriodList.get(mCurPeriodListPos).second = currentD;
                mType = PeriodStage.end;
                break;
            case afterTheEnd:
                // Refuse an end too close to the next period's start
                if (mPeriodList.size() > mCurPeriodListPos + 1) {
                    // With the list sorted by start, position + 1 is the next period; its start,
                    // measured against the selected day, must reach mMinGapDays.
                    long i = DateUtil.daysBetween(mPeriodList.get(mCurPeriodListPos + 1).first, currentD);
                    if (i < mMinGapDays) {
                        selNo();
                        ToastUtils.showShort(getString(R.string.frequent));
                        return;
                    }
                }

                // distance measures the selected day against the period start; above 20 is refused
                // like the beforeYouStart case.
                long distance = DateUtil.daysBetween(currentD, start);
                if (distance > 20) {
                    ToastUtils.showShort(getString(R.string.wrong));
                    selNo();
                    return;
                }

                mType = PeriodStage.end;
                showOptions();
                // Extends the period so it ends on the selected day.
                mPeriodList.get(mCurPeriodListPos).second = start.plusDays((int) distance);
                break;
        }
        // Reached by every stage that did not return, including start and end, which change no
        // period but still repaint.
        upData();
    }

    @Override
    public void onStop() {
        super.onStop();
        savePeriod();
    }

    private void savePeriod() {
        // Replaces the whole period table with the in-memory list: all rows are deleted, then one
        // PeriodEntity is inserted per period, with start and end in the text form
        // Endpoint.toString gives and init reads back through DateUtil.parse.
        PeriodDao periodDao = AppDatabaseHolder.getInstance().getPeriodDao();
        periodDao.deleteAll();
        ArrayList<PeriodEntity> list = new ArrayList<>();
        for (LinkPair el : mPeriodList) {
            String s = el.first.toString();
            String e = el.second.toString();
            PeriodEntity periodEntity = new PeriodEntity(s, e);
            list.add(periodEntity);
        }
        periodDao.insertAll(list);
    }

    private void selYes() {
        // The Yes/No state is only a background colour on two views and is never read back; mType
        // drives all behaviour.
        mDataBinding.yesView.setBackgroundResource(R.color.yes_and_no);
        mDataBinding.noView.setBackgroundResource(0);
    }

    private void selNo() {
        mDataBinding.yesView.setBackgroundResource(0);
        mDataBinding.noView.setBackgroundResource(R.color.yes_and_no);
    }

    @Override
    public void onMonthChange(int year, int month) {
        mDataBinding.yearMonthView.setText(getString(R.string.year_month, year, month));
        // Keeps the year-month picker opening on the month the calendar shows.
        mDatePicker.getWheelLayout().setDefaultValue(DateEntity.target(year, month, 0));
    }

    private void init() {
        // Loads the settings and the stored periods once, adding rows in table order; sorting
        // first happens in upData.
        mCycle = SPUtil.getInt(mContext,"menstrual_cycle",0);
        mPeriodDuration = SPUtil.getInt(mContext,"period_duration",0);
        List<PeriodEntity> all = AppDatabaseHolder.getInstance().getPeriodDao().getAll();
        for (PeriodEntity el : all) {
            Endpoint start = DateUtil.parse(el.getStartTime());
            LogUtils.d(start.toString());
            Endpoint end = DateUtil.parse(el.getEndTime());
            LinkPair linkPair = new LinkPair(start, end);
            mPeriodList.add(linkPair);
        }
        // DataFragment reads its own copy, which upData refreshes after each edit.
        DataFragment.sPeriodList = new ArrayList<>(mPeriodList);
    }

    private void initDataPicker() {
        // Year-and-month picker opened from the header; a pick scrolls the calendar through
        // onDatePicked.
        mDatePicker = new DatePicker(mActivity);
        DateWheelLayout wheelLayout = mDatePicker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        wheelLayout.setDefaultValue(DateEntity.today());
        setWheelLayout(wheelLayout);
        mDatePicker.setOnDatePickedListener(this);
        mDatePicker.getWheelLayout().setResetWhenLinkage(false);
        mDatePicker.setBackgroundResource(R.drawable.picker_header);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        mDataBinding.calendarView.scrollToCalendar(year, month, day, true, true);
    }

    private void initOptionPicker() {
        mOptionPicker = new OptionPicker(mActivity);
        setWheelLayout(mOptionPicker.getWheelLayout());
        mOptionPicker.setOnOptionPickedListener(this);
        mOptionPicker.setBackgroundResource(R.drawable.picker_header);
    }

    private void setWheelLayout(BaseWheelLayout wheelLayout) {
        // Shared styling for both pickers; text size is 16 times scaledDensity, turning 16sp into
        // pixels.
        wheelLayout.setVisibleItemCount(3);
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setIndicatorEnabled(false);//单分割条
        wheelLayout.setTextColor(ContextCompat.getColor(mContext, R.color.picker_default));
        wheelLayout.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(ContextCompat.getColor(mContext, R.color.picker_select));
    }

    private void initOptionData() {
        // Keys 0 to 3 must match the numeric tags of the views that open each picker, since
        // showOptionPicker looks the list up by view tag.
        mSelectMap = new HashMap<>();
        String[] flow = getResources().getStringArray(R.array.flow);
        mSelectMap.put(0, Arrays.asList(flow));
        String[] pain = getResources().getStringArray(R.array.pain);
        mSelectMap.put(1, Arrays.asList(pain));
        String[] color = getResources().getStringArray(R.array.color);
        mSelectMap.put(2, Arrays.asList(color));
        String[] loveLove = getResources().getStringArray(R.array.love_love);
        mSelectMap.put(3, Arrays.asList(loveLove));
    }

    private void showOptionPicker(View view) {
        // A view whose tag is missing, unparseable or not a key finds no list and opens nothing.
        mOptionTag = getViewTag(view);
        List<String> optionList = mSelectMap.get(mOptionTag);
        if (optionList == null || optionList.size() == 0) {
            return;
        }
        // The first entry of each array is the picker title
        mOptionPicker.setTitle(optionList.get(0));
        // The title is cut off here, so picker position 0 is the array's second entry.
        mOptionPicker.setData(optionList.subList(1, optionList.size()));
        mOptionPicker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // position1 restores the index into the full array, so the first option gives 1. Flow and
        // pain store that number, color stores text and number, and love_love stores only the
        // text; upDateRecord then saves and redraws.
        String s = (String) item;
        int position1 = position + 1;
        switch (mOptionTag) {
            case 0:
                mDataBinding.flowSelector.setSelectQuantity(position1);
                mRecord.flow = position1;
                break;
            case 1:
                mDataBinding.painSelector.setSelectQuantity(position1);
                mRecord.pain = position1;
                break;
            case 2:
                mDataBinding.tvColor.setText(s);
                mRecord.color = s;
                mRecord.colorI = position1;
                break;
            case 3:
                mDataBinding.tvLoveLove.setText(s);
                mRecord.loveLove = s;
                break;
        }
        upDateRecord();
    }

    @Override
    public void onClickCallback(View v) {
        int vTag;
        switch ( v.getId() ) {
            case R.id.ivMood1:
            case R.id.ivMood2:
            case R.id.ivMood3:
            case R.id.ivMood4:
            case R.id.ivMood5:
                // The mood is the view tag; picking one stores it, saves it, and shows the
                // matching toast.
                vTag = getViewTag(v);
                mRecord.mood = vTag;
                upDateRecord();
                showMood(vTag);
                break;
            case R.id.tvYearMonth:
                mDatePicker.show();
                break;
            case R.id.tvAddLoveLove:
            case R.id.tvAddColor:
            case R.id.ivFlow:
            case R.id.ivPain:
                showOptionPicker(v);
                break;

            case R.id.tvNo:
                clickNo();
                break;
            case R.id.tvYes:
                clickYes();
                break;
            case R.id.tvAddWeight:
                mInputDialog.showWeight();
                break;
            case R.id.tvAddBodyTemperature:
                mInputDialog.showBodyTemperature();
                break;
            case R.id.tvAddRemarks:
                mRemarksDialog.show(mRecord.remarks);
                break;
            case R.id.noun:
                startActivity(NounDescriptionActivity.class);
                break;
            default://习惯
                // Any other clicked view is a habit toggle, and habits is one string holding the
                // string tags of the active habits. A tag already present is removed everywhere it
                // occurs through replaceAll, which reads the tag as a regular expression; a
                // missing tag is appended and its toast shown.
                String k = mRecord.habits;
                String str = (String) v.getTag();
                if (k.contains(str)) {
                    k = k.replaceAll(str, "");
                } else {
                    k += v.getTag();
                    vTag = getViewTag(v);
                    showHabits(vTag);
                }
                mRecord.habits = k;
                upDateRecord();
                break;
        }
    }

    @Override
    public void onInputText(String s) {
        // The remarks dialog result replaces the day's remarks.
        mRecord.remarks = s;
        upDateRecord();
    }

    private void showHabits(int vTag) {
        // Tags from 1 to the list size map to drawables 0 to size - 1; any other tag, including
        // the 0 that getViewTag gives for a bad tag, shows nothing.
        if (vTag <= 0 || vTag > mToastHabitsBg.size()) {
            return;
        }
        Integer integer = mToastHabitsBg.get(vTag - 1);
        mToastUtils.setBgResource(integer);
        // The toast text is a single space; the background drawable is what shows.
        mToastUtils.show(" ");
    }

    private void showMood(int vTag) {
        // Same bounds as showHabits, against the mood list.
        if (vTag <= 0 || vTag > mToastMoodBg.size()) {
            return;
        }
        Integer integer = mToastMoodBg.get(vTag - 1);
        mToastUtils.setBgResource(integer);
        mToastUtils.show(" ");
    }

    private int getViewTag(View v) {
        // Integer tags are used as they are and String tags are parsed; any other tag, or text
        // that is not a number, gives 0.
        Object tag = v.getTag();
        int t = 0;
        if (tag instanceof Integer) {
            t = (Integer) tag;
        } else if (tag instanceof String) {
            try {
                t = Integer.parseInt((String) tag);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return t;
    }


    private void showOptions() {
        mDataBinding.optionRow1.setVisibility(View.VISIBLE);
        mDataBinding.optionRow2.setVisibility(View.VISIBLE);
        mDataBinding.optionRow3.setVisibility(View.VISIBLE);
    }

    private void hideOptions() {
        mDataBinding.optionRow1.setVisibility(View.GONE);
        mDataBinding.optionRow2.setVisibility(View.GONE);
        mDataBinding.optionRow3.setVisibility(View.GONE);
    }

    @Override
    public void onInputText(InputDialog.InputType inputType, String s) {
        // Any input type other than weight is stored as body temperature.
        if (inputType == InputDialog.InputType.weight) {
            mRecord.weight = s;
        } else {
            mRecord.bodyTemperature = s;
        }
        upDateRecord();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendarEntry) {

    }

    private void upDateRecord() {
        // Writes mRecord for the selected day and redraws the record views. A null mRecord means
        // no row exists yet, so a blank record keyed by the day's string is inserted and shown.
        // Otherwise the stored row is fetched again and every field is copied from mRecord before
        // the update, so the in-memory record always wins.
        int y = mDataBinding.calendarView.getSelectedCalendar().year;
        int m = mDataBinding.calendarView.getSelectedCalendar().month;
        int d = mDataBinding.calendarView.getSelectedCalendar().day;
        Endpoint endpoint = new Endpoint(y, m, d);
        RecordsDao recordsDao = AppDatabaseHolder.getInstance().getRecordsDao();
        DailyRecord record = recordsDao.findByTime(endpoint.toString());
        if (mRecord == null) {
            mRecord = new DailyRecord();
            mRecord.time = endpoint.toString();
            recordsDao.insert(mRecord);
        } else {
            record.flow = mRecord.flow;
            record.pain = mRecord.pain;
            record.color = mRecord.color;
            record.colorI = mRecord.colorI;
            record.loveLove = mRecord.loveLove;
            record.bodyTemperature = mRecord.bodyTemperature;
            record.weight = mRecord.weight;
            record.mood = mRecord.mood;
            record.habits = mRecord.habits;
            record.remarks = mRecord.remarks;
            recordsDao.update(record);
        }

        mDataBinding.flowSelector.setSelectQuantity(mRecord.flow);
        mDataBinding.painSelector.setSelectQuantity(mRecord.pain);
        mDataBinding.tvColor.setText(mRecord.color);
        mDataBinding.tvLoveLove.setText(mRecord.loveLove);
        mDataBinding.tvBodyTemperature.setText(mRecord.bodyTemperature);
        mDataBinding.tvWeight.setText(mRecord.weight);
        mDataBinding.tvRemarks.setText(mRecord.remarks);
        // Mood icons are selected when their tag equals the stored mood, and habit icons when the
        // habits string contains their tag.
        for (int i = 0; i < mDataBinding.moodLayout.getChildCount(); i++) {
            View childAt = mDataBinding.moodLayout.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                childAt.setSelected(getViewTag(childAt) == mRecord.mood);
            }
        }
        for (int i = 0; i < mDataBinding.habitsLayout.getChildCount(); i++) {
            View childAt = mDataBinding.habitsLayout.getChildAt(i);
            if (childAt instanceof AppCompatImageView) {
                String tag = (String) childAt.getTag();
                childAt.setSelected(mRecord.habits.contains(tag));
            }
        }
    }

    private void upData() {
        // Every period edit ends here: sort by start, hand DataFragment a fresh copy, then clear
        // and rebuild the calendar marks.
        Collections.sort(mPeriodList, new Comparator<LinkPair>() {
            @Override
            public int compare(LinkPair o1, LinkPair o2) {
                return Long.compare(DateUtil.toMillis(o1.first), DateUtil.toMillis(o2.first));
            }
        });
        DataFragment.sPeriodList = new ArrayList<>(mPeriodList);
        // Drop the old scheme dates
        mDataBinding.calendarView.clearSchemeDate();
        initCalendarData();
    }

    private void initCalendarData() {
        // Builds all marks into one map keyed by the Calendar's string form and sets them at once;
        // recorded periods are added last, so on a shared key they replace forecast or fertile
        // marks.
        Map<String, Calendar> schemeDate = new HashMap<>();

        if (mPeriodList.size() >= 1) {
            LinkPair lastPeriod = mPeriodList.get(mPeriodList.size() - 1);
            Endpoint first = lastPeriod.first;
            long time = DateUtil.toMillis(first);
            long tc = DateEntity.yearOnFuture(3).toTimeInMillis();

            // Project the following periods and fertile windows cycle by cycle up to the limit
            boolean b = true;
            // Starts from the last recorded start and steps one cycle at a time until that start
            // passes three years from today.
            while (time < tc) {

                // Each pass marks mPeriodDuration forecast days from first. On the first pass,
                // first is the last recorded start, whose days the recorded loop below marks, so
                // it breaks at once after storing first + mCycle as the next forecast start, which
                // DataFragment shares.
                for (int i = 0; i < mPeriodDuration; i++) {
                    Endpoint oy = first.plusDays(i);
                    // The first pass only records the next forecast day
                    if (b) {
                        mNextForecastDay = oy.plusDays(mCycle);
                        DataFragment.sForecast = oy.plusDays(mCycle);
                        b = false;
                        break;
                    }

                    int year = oy.getYear();
                    int month = oy.month.value;
                    int day = oy.day;
                    int color = ContextCompat.getColor(mContext, R.color.calendar_menstrual_period);
                    Calendar schemeCalendar = getSchemeCalendar(year, month, day, color, "forecast");
                    schemeDate.put(schemeCalendar.toString(), schemeCalendar);
                }
                // Ovulation is 14 days before the next start, and the window runs 10 days from 5
                // days before it. With a start at day 0 and a 28-day cycle: next start day 28,
                // ovulation day 14, window days 9 to 18, with i = 5 landing on day 14.
                Endpoint op = first.plusDays(mCycle);
                Endpoint la = op.plusDays(-14);
                Endpoint lb = la.plusDays(-5);
                for (int i = 0; i < 10; i++) {
                    Endpoint c = lb.plusDays(i);
                    int year = c.getYear();
                    int month = c.month.value;
                    int day = c.day;
                    int color = ContextCompat.getColor(mContext, R.color.calendar_easy_pregnancy);
                    String t = "easy_pregnancy";
                    if (i == 5) {
                        t = "ovulation_day";
                    }
                    Calendar schemeCalendar = getSchemeCalendar(year, month, day, color, t);
                    schemeDate.put(schemeCalendar.toString(), schemeCalendar);
                }

                // first and time advance together by one cycle, so the loop condition follows the
                // projected start.
                first = first.plusDays(mCycle);
                time += mCycle * 24L * 60 * 60 * 1000;
            }

        }

        // Every day from start through end inclusive is marked for each recorded period.
        for (int e = 0; e < mPeriodList.size(); e++) {
            LinkPair period = mPeriodList.get(e);
            Endpoint first = period.first;
            long b = DateUtil.daysBetween(period.second, first);

            LogUtils.d(b);

            for (long i = 0; i <= b; i++) {
                Endpoint oy = first.plusDays((int) i);
                int year = oy.getYear();
                int month = oy.month.value;
                int day = oy.day;
                String rdy = "menstrual_period";
                // A one-day period (b = 0) gets only the start label, since i == 0 is checked
                // first.
                if (i == 0) {
                    rdy = "menstrual_period_start";
                } else if (i == b) {
                    rdy = "menstrual_period_end";
                }
                int color = ContextCompat.getColor(mContext, R.color.calendar_menstrual_period);
                Calendar schemeCalendar = getSchemeCalendar(year, month, day, color, rdy);
                schemeDate.put(schemeCalendar.toString(), schemeCalendar);
            }
        }
        mDataBinding.calendarView.setSchemeDate(schemeDate);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // scheme carries the mark type string and schemeColor its colour.
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.schemeColor = color;
        calendar.scheme = text;
        return calendar;
    }
}
