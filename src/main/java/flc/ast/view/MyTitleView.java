/*
 * Builds a horizontal title bar in code rather than from a layout. A "返回" text view finishes the
 * hosting activity when clicked, and a centered title text fills the rest of the width. The title
 * starts from the layout's android:text and can be replaced through setTvTitle.
 */
package flc.ast.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button that closes its screen and the title, which starts as the
 * layout's android:text.
 */
public class MyTitleView extends LinearLayout {
    private final TextView backView;
    private final TextView titleView;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(Color.parseColor("#333333"));
        backView.setPadding(32, 24, 32, 24);
        // The view's context must be an Activity, or the cast throws when the button is clicked.
        backView.setOnClickListener(v -> ((Activity) getContext()).finish());
        addView(backView);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes the title take the space left of the back text, so
        // Gravity.CENTER centers the title within that space rather than across the whole bar.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Reads android:text from the layout attributes; without it getText gives null and the
        // title starts empty. recycle() frees the TypedArray, so it must come after the read.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(ta.getText(0));
        ta.recycle();
    }

    public void setTvTitle(String title) {
        titleView.setText(title);
    }
}
