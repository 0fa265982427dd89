/*
 * Static noun-explanation screen: it inflates its layout, hands its two event containers to
 * EventStatProxy, and has no data loading or click handling.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNounDescriptionBinding;
import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.event.EventStatProxy;

/**
 * 名词说明界面
 */
public class NounDescriptionActivity extends BaseAc<ActivityNounDescriptionBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_noun_description;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
    }

    @Override
    public void initData() {

    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }
}
