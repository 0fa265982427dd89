/*
 * Menstruation details screen that shows two texts left in static fields by whoever opens it,
 * lists six guide rows, and opens PhysiologyActivity when the current-status text is tapped.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.GuideAdapter;
import flc.ast.databinding.ActivityDetailsBinding;
import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.event.EventStatProxy;

/**
 * 月经详情界面
 */
public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {

    /**
     * Both are read only in initView, so they must be assigned before this activity starts; a null
     * value shows as empty text.
     */
    public static String sPeriodNo;
    public static String sEndOfForecast;

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.tvCurStatus.setText(sPeriodNo);
        mDataBinding.tvForecast.setText(sEndOfForecast);

        GuideAdapter guideAdapter = new GuideAdapter();
        mDataBinding.recyclerView.setAdapter(guideAdapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Items are the indices 0 to 5; GuideAdapter decides what each index shows.
        for (int i = 0; i < 6; i++) {
            guideAdapter.addData(i);
        }

        mDataBinding.tvCurStatus.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * No view id is checked, so this relies on tvCurStatus being the only view registered with
     * this listener.
     */
    @Override
    public void onClickCallback(View v) {
        startActivity(PhysiologyActivity.class);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }
}
