/*
 * Shows a fixed list of three network line names for choosing a connection line, with a check
 * image on the selected entry and an in-use label on the active line. The selection is held in pos
 * and changes when an entry's check image is tapped. curUse starts from the application's
 * connection type and can be replaced through setCurUse, and callers read the choice back with
 * getPos.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;

import java.util.ArrayList;
import java.util.List;

public class SwitchNetAdapter extends BaseAdapter {
    private Context context;
    private List<String> netList;
    /**
     * Zero-based index of the checked entry; it defaults to 0, so the first line is checked until
     * changed.
     */
    private int pos;
    /**
     * One-based line number: curUse 2 marks the entry at position 1 as in use, and any value
     * outside 1 to 3 marks none.
     */
    private int curUse;

    public SwitchNetAdapter(Context context) {
        this.context = context;
        netList = new ArrayList<>();
        netList.add("电信");
        netList.add("联通");
        netList.add("移动");
        curUse = JiuJiuLiveApplication.getInstance().getConnNetType();
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setCurUse(int curUse) {
        this.curUse = curUse;
    }

    public int getPos() {
        return pos;
    }

    @Override
    public int getCount() {
        // Matches the three entries added in the constructor.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return netList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated with a ViewHolder stored in its tag, and a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_switch_line, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvNet.setText(netList.get(position));
        if (pos == position) {
            viewHolder.ivCheck.setImageResource(R.mipmap.switch_check);
        } else {
            viewHolder.ivCheck.setImageResource(R.mipmap.switch_uncheck);
        }

        if (curUse - 1 == position) {
            viewHolder.tvUse.setText("正在使用");
        } else {
            viewHolder.tvUse.setText("未使用");
        }

        viewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped position and redraws all rows, so only the tapped entry shows
                // the checked image.
                pos = position;
                SwitchNetAdapter.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_net)
        TextView tvNet;
        @BindView(R.id.tv_use)
        TextView tvUse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
