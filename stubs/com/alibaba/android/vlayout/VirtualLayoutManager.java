// Stand-in for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager), on androidx RecyclerView.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the items of all sub-adapters out in one vertical list.
 */
public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
