/*
 * Fills each row in the list of users who grabbed a hongbao with the nickname and uid, the coin
 * amount and the time.
 */
package com.quaromex.live.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.quaromex.live.bean.GetHongBaoUserBean;
import com.quaromex.live.databinding.ItemGetHongbaoUserBinding;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class GetHongBaoUserAdapter extends BaseDbListViewAdapter<GetHongBaoUserBean, ItemGetHongbaoUserBinding>{
    private RoomUserViewModel myRoomUserViewModel;

    public GetHongBaoUserAdapter(Context context, @LayoutRes int layoutId, int viewId){
        super(context,layoutId,viewId);
    }
    @Override
    protected void getItemView(ItemGetHongbaoUserBinding dataBinding, final GetHongBaoUserBean item, int position) {
        super.getItemView(dataBinding, item, position);
        // The name line shows the nick followed by the uid in parentheses, e.g. nick "abc" and uid
        // 1024 give "abc(1024)".
        dataBinding.ivUserName.setText(item.getUnick()+"("+item.getUid()+")");
        // The coin amount is wrapped in the fixed label text, e.g. coin 50 gives "抢50币".
        dataBinding.ivMoney.setText("抢"+item.getCoin()+"币");
        // The time string is shown exactly as the bean holds it, with no formatting here.
        dataBinding.ivTime.setText(item.getTime());
    }
}
