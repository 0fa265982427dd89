/*
 * Binds CycleChangeBean rows into item_cycle: the date, a guideline moved to the bean's
 * percentage, the day label and the distance text. The day label is tinted for exception rows. It
 * also gets its own background and text color when its text equals the localized "this cycle"
 * string, which the adapter caches in thisCycleText on the first bind.
 */
package flc.ast.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CycleChangeBean;

import hfqz.nsyj.yjap.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CycleChangeAdapter extends StkProviderMultiAdapter<CycleChangeBean> {
    /**
     * Loaded from R.string.this_cycle on a bind while empty. Being public, it can be set
     * beforehand; rows are highlighted only when their content matches it exactly.
     */
    public String thisCycleText;

    public CycleChangeAdapter() {
        /**
         * Binds data of each item of RecyclerView.
         */
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
                CycleChangeBean bean = (CycleChangeBean) item;
                if (TextUtils.isEmpty(thisCycleText)) {
                    thisCycleText = context.getString(R.string.this_cycle);
                }
                baseViewHolder.setText(R.id.tvTime, bean.getDate());
                Guideline guidelineStart = baseViewHolder.getView(R.id.guideline);
                ConstraintLayout.LayoutParams layoutParamsStart = (ConstraintLayout.LayoutParams) guidelineStart.getLayoutParams();
                // guidePercent is a fraction of the parent, so a percentage of 0.25 places the
                // guideline a quarter of the way across.
                layoutParamsStart.guidePercent = bean.getPercentage();
                guidelineStart.setLayoutParams(layoutParamsStart);
                baseViewHolder.setText(R.id.tvDay, bean.getContent());
                baseViewHolder.setText(R.id.tvDistance, bean.getDetails());
                // A recycled row may still carry another row's tint, background and text color, so
                // each is set for every row.
                if (bean.isException()) {
                    baseViewHolder.getView(R.id.tvDay).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.abnormal_change)));
                } else {
                    baseViewHolder.getView(R.id.tvDay).setBackgroundTintList(null);
                }
                // getContent() must not be null here, since equals is called on it.
                if (bean.getContent().equals(thisCycleText)) {
                    TextView tvDay = baseViewHolder.getView(R.id.tvDay);
                    // The tint set above stays on the view and also applies to this background, so
                    // an exception row that is the current cycle shows both.
                    tvDay.setBackgroundResource(R.drawable.item_cycle_background2);
                    tvDay.setTextColor(ContextCompat.getColor(context, R.color.this_cycle));
                } else {
                    baseViewHolder.setBackgroundResource(R.id.tvDay, R.drawable.screen_pink_light);
                    baseViewHolder.setTextColor(R.id.tvDay, Color.parseColor("#333333"));
                }
            }

            @Override
            public int getItemViewType() {
                // There is a single provider, so every row uses view type 1.
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_cycle;
            }
        });
    }
}
