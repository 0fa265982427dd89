// Stand-in for the EasyAdapter library's adapter: only the item click/long-click reporting.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Item click: reports the holder's adapter position to the listener. */
    public static void onItemViewClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, holder, holder.getBindingAdapterPosition());
        }
    }

    /** Item long click: the listener's answer, false without one. */
    public static boolean onItemViewLongClick(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.mOnItemClickListener != null
                && adapter.mOnItemClickListener.onItemLongClick(view, holder, holder.getBindingAdapterPosition());
    }
}
