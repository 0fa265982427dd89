/*
 * Knowledge answer screen: the caller puts a title and an answer into the static fields, this
 * screen shows them and lets the user copy the answer to the clipboard or share it as text.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ClipboardUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityKnowledgeBinding;
import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

/**
 * 月经知识界面
 */
public class KnowledgeActivity extends BaseAc<ActivityKnowledgeBinding> {

    /**
     * Both start as empty strings, so opening the screen without setting them shows a blank title
     * and answer, and copy or share then works with an empty string.
     */
    public static String sTitle = "";
    public static String sAnswer = "";

    @Override
    public int onCreate() {
        return R.layout.activity_knowledge;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.titleView.setTvTitle(sTitle);
        mDataBinding.answerText.setText(sAnswer);

        mDataBinding.copyImage.setOnClickListener(this);
        mDataBinding.shareImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Copy and share both use the static answer rather than the text now on screen, so the two
        // cannot differ.
        int viewId = v.getId();
        if (viewId == R.id.ivCopy) {
            ClipboardUtils.copyText(sAnswer);
            ToastUtils.showShort(getString(R.string.copied));
        } else if (viewId == R.id.ivShare) {
            IntentUtil.shareText(mContext, sAnswer);
        }
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }
}
