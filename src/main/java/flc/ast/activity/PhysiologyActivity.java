/*
 * Shows the physiology layout and gives its title view to the base screen. When views are set up,
 * it passes two layout containers to EventStatProxy; it loads no data.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhysiologyBinding;
import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.event.EventStatProxy;

public class PhysiologyActivity extends BaseAc<ActivityPhysiologyBinding> {
    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    @Override
    public void initData() {
    }

    /**
     * Start statistical events 1 and 5 using an event proxy.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_physiology;
    }
}
