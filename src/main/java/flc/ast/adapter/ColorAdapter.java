package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfqz.nsyj.yjap.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One swatch per day of the latest period. Items are colour indexes into the color array (1 to 5);
 * 0 is a day with no colour recorded.
 */
public class ColorAdapter extends StkProviderMultiAdapter<Integer> {
    /**
     * Swatches for 浅红, 鲜红, 深红, 暗红 and 褐色, after the grey of "not recorded".
     */
    private static final int[] SWATCHES = {Color.parseColor("#E0E0E0"), Color.parseColor("#FF9AA8"),
            Color.parseColor("#FF3B4E"), Color.parseColor("#C2152B"), Color.parseColor("#7E1020"),
            Color.parseColor("#8B5A2B")};

    public ColorAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
                int index = (int) item;
                baseViewHolder.setBackgroundColor(R.id.vColor, SWATCHES[index >= 0 && index < SWATCHES.length ? index : 0]);
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_color;
            }
        });
    }
}
