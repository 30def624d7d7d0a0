/*
 * Renders a list of group titles as tabs in a RecyclerView and highlights the one at clickPos with
 * a visible underline, larger text and bold type. Clicks are reported by position.
 * onBindViewHolder stores the adapter position as the item view's tag, and the listener set once
 * in onCreateViewHolder reads that tag back and hands it to OnItemClickListener. setClickPos only
 * records the selection, so the highlight changes only after the adapter is notified and rows
 * rebind.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.R;
import com.quaromex.live.bean.H5UrlBean;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {

    private List<H5UrlBean.GroupBean> superlist;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted tab, first item by default; a value outside the list highlights no
     * row.
     */
    private int clickPos = 0;

    public TabAdapter(List<H5UrlBean.GroupBean> titleList, Context context) {
        this.superlist = titleList;
        this.context = context;
    }

    /**
     * Does not notify the adapter, so visible rows keep their old styling until they are rebound.
     */
    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Attached once per created view, so it cannot capture a position; it reads the tag set on
        // each bind instead, and clicks are ignored while no listener is set.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((int) v.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TabAdapter.ViewHolder holder, int position) {
        // Must be refreshed on every bind because a recycled holder would otherwise report the
        // position it was first bound to.
        holder.itemView.setTag(position);
        holder.tvTab.setText(superlist.get(position).getTitle());
        // With clickPos 2, row 2 shows the line at 16sp bold, and every other row hides it at 14sp
        // normal; setTextSize uses sp units.
        if (clickPos == position) {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.tvTab.setTextSize(16);
            holder.tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.vLine.setVisibility(View.GONE);
            holder.tvTab.setTextSize(14);
            holder.tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        return superlist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab)
        TextView tvTab;
        @BindView(R.id.v_line)
        View vLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
