/*
 * Bottom dialog for editing a free-text remark: show(text) pre-fills the field, and OK passes the
 * trimmed text to the RemarksListener before the dialog closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRemarksBinding;

import hfqz.nsyj.yjap.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 备注弹窗
 */
public class RemarksDialog extends BaseSmartDialog<DialogRemarksBinding> implements View.OnClickListener {

    private RemarksListener mIListening;

    public RemarksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remarks;
    }

    @Override
    public void initView(View view) {
        mDataBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // Trimmed, so whitespace-only input arrives as an empty string.
                String time = mDataBinding.etRemarks.getText().toString().trim();
                if (mIListening != null) {
                    mIListening.onInputText(time);
                }
            // OK has no break and falls through to dismiss, so both buttons close the dialog.
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    public interface RemarksListener {
        void onInputText(String text);
    }

    public void setIListening(RemarksListener mIListening) {
        this.mIListening = mIListening;
    }

    /**
     * show() runs first, then the field is filled with the given remark.
     */
    public void show(String text) {
        show();
        mDataBinding.etRemarks.setText(text);
    }
}
