// Stand-in for vlayout (com.alibaba.android.vlayout.LayoutHelper), on androidx RecyclerView.
package com.alibaba.android.vlayout;

/**
 * How a sub-adapter's items are laid out. The stand-in's VirtualLayoutManager lays every item out
 * in one linear list, so no helper adds anything.
 */
public abstract class LayoutHelper {
}
