/*
 * Abstract holder of the digit-entry dialog's views. The constructor takes them under their layout
 * names and files each under a field name, and the concrete binding supplies setClickListener.
 * mClickListener is its one bindable variable, which DataBinderMapperImpl names clickListener with
 * id 1.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of dialog_input. The digit keys tv0..tv9 arrive in id order and are stored as tvEight,
 * tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero (see the Impl's tags).
 * tvChange is kept under both tvCompatButton and tvChange.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Layout id ivDel.
     */
    @NonNull public final AppCompatImageView ivButton;
    @NonNull public final RoundImageView roundImageView;
    @NonNull public final TextView tvTitle;
    /**
     * A field's name does not give its key: tvEight holds tv0 and tvZero holds tv9, so click
     * handlers should compare the view against the field, not go by its name.
     */
    @NonNull public final TextView tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvZero;
    /**
     * Layout id tvCancel.
     */
    @NonNull public final TextView tvButton;
    /**
     * Both fields hold the one tvChange view, so a change made through either shows through both.
     */
    @NonNull public final AppCompatTextView tvCompatButton, tvChange;
    /**
     * Layout id tvInput.
     */
    @NonNull public final TextView tvValue;
    /**
     * Layout id tvOk.
     */
    @NonNull public final TextView tvComplete;
    /**
     * Layout id tvPoint.
     */
    @NonNull public final TextView tvDelete;
    /**
     * Layout id tvVariable.
     */
    @NonNull public final TextView tvUnit;

    /**
     * Null until setClickListener is called.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView ivDel, RoundImageView roundImageView,
            TextView title, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
            TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvCancel,
            AppCompatTextView tvChange, TextView tvInput, TextView tvOk, TextView tvPoint,
            TextView tvVariable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivButton = ivDel;
        this.roundImageView = roundImageView;
        // Layout id title.
        this.tvTitle = title;
        this.tvEight = tv0;
        this.tvFive = tv1;
        this.tvFour = tv2;
        this.tvNine = tv3;
        this.tvOne = tv4;
        this.tvSeven = tv5;
        this.tvSix = tv6;
        this.tvThree = tv7;
        this.tvTwo = tv8;
        this.tvZero = tv9;
        this.tvButton = tvCancel;
        this.tvCompatButton = tvChange;
        this.tvChange = tvChange;
        this.tvValue = tvInput;
        this.tvComplete = tvOk;
        this.tvDelete = tvPoint;
        this.tvUnit = tvVariable;
    }

    /**
     * Implemented by the concrete binding; the listener is the layout's only bindable input.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
