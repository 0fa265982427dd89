/*
 * Bottom keypad dialog for entering a body temperature or a weight: showBodyTemperature or
 * showWeight sets the type and unit, digit keys append through input(), and OK hands the typed
 * number plus the current unit label to the InputListener. Weight entry adds a toggle that
 * switches unit and rescales the value. Dismissal, by OK, cancel or touching outside, resets the
 * text, placeholder, toggle and unit flag for the next show.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import flc.ast.databinding.DialogInputBinding;

import hfqz.nsyj.yjap.R;

import java.util.Locale;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 数值输入弹窗
 */
public class InputDialog extends BaseSmartDialog<DialogInputBinding> implements View.OnClickListener {

    private InputListener mIListening;
    /**
     * Characters typed so far; empty means the faded placeholder 0 is shown.
     */
    private String mInput = "";
    /**
     * Cap on digits; the decimal point is not counted.
     */
    private int mMaxLength = 3;
    private InputType mType = InputType.bodyTemperature;
    /**
     * True while the weight unit is kg; flipped by the tvChange key.
     */
    private boolean isKG = true;

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Digit keys carry their character in the view tag. The counted length includes the digit
     * about to be added but not a dot, so at most three digits fit: 37 becomes 376 and 376 takes
     * no more, while 3.5 becomes 3.56 and stops there.
     */
    private void input(View view) {
        if (view instanceof TextView) {
            String text = (String) view.getTag();
            if (TextUtils.isEmpty(text)) return;
            int length = mInput.length();
            if (!mInput.contains(".")) {
                length++;
            }
            if (length > mMaxLength) return;
            mInput = mInput + text;
            setText();
        }
    }

    private void setText() {
        mDataBinding.tvValue.setText(mInput);
        // The dark colour marks real input, unlike the faded colour of the placeholder.
        mDataBinding.tvValue.setTextColor(Color.parseColor("#333333"));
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
        return R.layout.dialog_input;
    }

    @Override
    public void initView(View view) {
        mDataBinding.setClickListener(this);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Back to placeholder state; the unit label is not reset here, and each show
                // method sets it itself.
                mDataBinding.tvValue.setText("0");
                mInput = "";
                mDataBinding.tvValue.setTextColor(Color.parseColor("#4D333333"));
                mDataBinding.tvChange.setVisibility(View.GONE);
                isKG = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int length = mInput.length();
        switch (v.getId()) {
            case R.id.tvPoint:
                // A point needs at least one digit before it and may appear only once.
                if (!TextUtils.isEmpty(mInput) && !mInput.contains(".") && length <= mMaxLength) {
                    mInput = mInput + ".";
                    setText();
                }
                break;
            case R.id.ivDel:
                //删除数字
                if (length > 1) {
                    // With two or more characters the last is dropped; with one or none the field
                    // falls back to the faded placeholder 0.
                    mInput = mInput.substring(0, length - 1);
                    setText();
                } else {
                    mInput = "";
                    mDataBinding.tvValue.setText("0");
                    mDataBinding.tvValue.setTextColor(Color.parseColor("#4D333333"));
                }
                break;
            case R.id.tvChange:
                // The unit flips first, then the value is rescaled by a factor of 2: 60 in kg
                // becomes 120.00 in catty, and switching back gives 60.00. Empty input throws
                // NumberFormatException, so only the label changes. A rescaled value can exceed
                // the digit cap, after which input() refuses more digits.
                isKG = !isKG;
                try {
                    float value = Float.parseFloat(mInput);
                    LogUtils.d(value);
                    if (isKG) {
                        mDataBinding.tvUnit.setText(getContext().getString(R.string.kg));
                        value = value / 2f;
                        // Locale.CHINA keeps a dot as the decimal separator, which
                        // Float.parseFloat and the point key rely on.
                        mInput = String.format(Locale.CHINA, "%.2f", value);
                    } else {
                        mDataBinding.tvUnit.setText(getContext().getString(R.string.catty));
                        value = value * 2f;
                        mInput = String.format(Locale.CHINA, "%.2f", value);
                    }
                    setText();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not parsing succeeded, so the label always follows isKG.
                    if (isKG) {
                        mDataBinding.tvUnit.setText(getContext().getString(R.string.kg));
                    } else {
                        mDataBinding.tvUnit.setText(getContext().getString(R.string.catty));
                    }
                }
                break;
            case R.id.tvOk:
                //回调
                if (TextUtils.isEmpty(mInput)) {
                    ToastUtils.showShort(getContext().getString(R.string.please_enter));
                    return;
                }
                // A trailing point is dropped, so 37. is reported as 37; length still holds the
                // size before this edit, so exactly one character is cut.
                if (mInput.endsWith(".")) {
                    mInput = mInput.substring(0, length - 1);
                }
                // The unit label is appended, so the listener receives e.g. 36.5°C.
                mInput = mInput + mDataBinding.tvUnit.getText().toString().trim();
                if (mIListening != null) {
                    mIListening.onInputText(mType, mInput);
                }
            // OK has no break and falls through here, so a confirmed value also dismisses; empty
            // input returned earlier and keeps the dialog open.
            case R.id.tvCancel:
                dismiss();
                break;
            default:
                input(v);
                break;
        }
    }

    public enum InputType {
        bodyTemperature,//体温
        weight,//体重
    }

    public void setIListening(InputListener mIListening) {
        this.mIListening = mIListening;
    }

    public interface InputListener {
        /**
         * text is the number with its unit suffix already attached.
         */
        void onInputText(InputType type, String text);
    }

    public void showBodyTemperature() {
        // The type is set before showing so the later OK reports the right kind of value.
        mType = InputType.bodyTemperature;
        show();
        mDataBinding.tvTitle.setText(getContext().getString(R.string.body_temperature));
        mDataBinding.tvUnit.setText("°C");
    }

    public void showWeight() {
        mType = InputType.weight;
        show();
        mDataBinding.tvTitle.setText(getContext().getString(R.string.weight));
        // Only weight shows the unit toggle; dismissal hides it again.
        mDataBinding.tvChange.setVisibility(View.VISIBLE);
        mDataBinding.tvUnit.setText(getContext().getString(R.string.kg));
    }
}
