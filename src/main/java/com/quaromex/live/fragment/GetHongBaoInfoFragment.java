/*
 * Dialog listing who claimed a hongbao. It is built with a context and the room. After its view is
 * bound, setOpenHongBaoBean shows the sender's nick and asks CommonService for the claim list by
 * room id and hongbao id. The success callback composes the summary into mContent and calls
 * initView, which fills tvContent and a fresh GetHongBaoUserAdapter, but only while the dialog is
 * showing. onStart makes the window transparent, centered and sized to the screen.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.adapter.GetHongBaoUserAdapter;
import com.quaromex.live.bean.GetHongBaoUserListBean;
import com.quaromex.live.bean.OpenHongBaoBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.service.CommonService;
import com.zendeza.resources.util.PixelUtils;

import java.util.Objects;

public class GetHongBaoInfoFragment extends DialogFragment {

    @BindView(R.id.tv_hongbao_usernick)
    TextView tvHongBaoUserNick;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lv_getuser_list)
    GridView lvGetUserList;
    Unbinder unbinder;
    /**
     * 红包内容
     */
    private String mContent;

    /**
     * 是否可见
     */
    protected boolean isVisible;

    private GetHongBaoUserAdapter mGetHongBaoUserAdapter;

    private OpenHongBaoBean mOpenHongBaoBean;

    private int mType = 1;

    private Context context;

    private RoomBaseBean roomBaseBean;

    /**
     * The success callback carries the rest of the flow. It reads mOpenHongBaoBean, which is safe
     * only because setOpenHongBaoBean assigns that field before starting the request.
     */
    private CommonService commonService = new CommonService() {

        @Override
        protected void onGetHongBaoUserListSuccess(GetHongBaoUserListBean getHongBaoUserListBean) {
            // A null response or a negative code ends here, leaving the dialog's text and list
            // unchanged.
            if (getHongBaoUserListBean == null || getHongBaoUserListBean.getCode() < 0) {
                return;
            }

            // This local shadows the field and is copied into it at the end. For example, coin
            // 100, num 5 and numUsed 2 give "100币，共5个，已领取2个，时间" followed by cTime.
            String mContent = getHongBaoUserListBean.getCoin() + "币，共" + mOpenHongBaoBean.getNum() + "个，已领取" + getHongBaoUserListBean.getNumUsed() + "个，时间" + getHongBaoUserListBean.getCTime();

            //退回
            if (getHongBaoUserListBean.getList().size() == 0 && mOpenHongBaoBean.getMoney() == getHongBaoUserListBean.getCoinUsed()) {
                mContent = getHongBaoUserListBean.getCoin() + "币，共" + mOpenHongBaoBean.getNum() + "个，无人领取，已退回";
            }
            GetHongBaoInfoFragment.this.mContent = mContent;
            // Passes the context given to the constructor, not getContext().
            initView(GetHongBaoInfoFragment.this.context, getHongBaoUserListBean);

        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }


    /**
     * 设置红包实体
     *
     * @param openHongBaoBean
     */
    public void setOpenHongBaoBean(OpenHongBaoBean openHongBaoBean) {
        mOpenHongBaoBean = openHongBaoBean;
        // The view fields must already be bound here, so call this only after onCreateView. It
        // also dereferences roomBaseBean, which comes from the constructor.
        tvHongBaoUserNick.setText(openHongBaoBean.getSendUserNick());
        // The request starts at once, and its result arrives through onGetHongBaoUserListSuccess
        // above.
        commonService.getHongBaoUserList(context, roomBaseBean.getRoomId(), mOpenHongBaoBean.getHongbaoId());
    }


    /**
     * 构造方法
     *
     * @param context
     * @param roomBaseBean
     */
    public GetHongBaoInfoFragment(Context context, RoomBaseBean roomBaseBean) {
        // Stores the context, which is later used for the service request, the adapter and the
        // window sizing in onStart.
        this.context = context;
        this.roomBaseBean = roomBaseBean;
    }

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    /**
     * 更新房间隐身状态
     *
     * @param hidden
     */
    public void updateHiddenStatus(int hidden) {
        roomBaseBean.setHidden(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_hongbao_info, container, false);
        // Sets the dialog window's animation style before the inflated view is returned.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse3;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化界面
     *
     * @param mContext
     * @param getHongBaoUserListBean
     */
    private void initView(Context mContext, GetHongBaoUserListBean getHongBaoUserListBean) {
        // A response can arrive after the dialog has been dismissed. Without this check, the
        // unbound view fields would be null when they are used below.
        if (!isDialogFragmentShowing(this)) {
            return;
        }
        tvContent.setText(mContent);
        // A new adapter, given the value 8, replaces the previous one on every response.
        mGetHongBaoUserAdapter = new GetHongBaoUserAdapter(mContext, R.layout.item_get_hongbao_user, 8);
        lvGetUserList.setAdapter(mGetHongBaoUserAdapter);
        // The list is cleared before new data is set, so entries from an earlier response are not
        // kept.
        mGetHongBaoUserAdapter.getDataList().clear();
        mGetHongBaoUserAdapter.setDataList(getHongBaoUserListBean.getList());
    }

    @Override
    public void onStart() {
        super.onStart();
        //获取window
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        //获取屏幕的尺寸
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The window takes 80% of the screen width and 60% of its height, for example 864x1152 on
        // a 1080x1920 screen. The fixed 600x1000 replaces both only when both are small. A
        // 600x1100 screen gives 480x660, which is replaced by 600x1000.
        params.width = (int) (PixelUtils.getScreenWidth(context) * 0.8);
        params.height = (int) (PixelUtils.getScreenHeight(context) * 0.6);
        if (params.width < 500 && params.height < 700) {
            params.width = 600;
            params.height = 1000;
        }
        window.setAttributes(params);
    }

    @OnClick(R.id.tv_close_hongbao_info)
    public void onViewClicked(View view) {
        // The binding wires only the close view to this method.
        switch (view.getId()) {
            case R.id.tv_close_hongbao_info:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 是否dialog正在显示，那么为true
     *
     * @param dialogFragment DialogFragment
     * @return boolean 显示中返回true
     */
    public boolean isDialogFragmentShowing(DialogFragment dialogFragment) {
        // Returns true only when the fragment is non-null, its dialog exists and that dialog
        // reports isShowing.
        if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }
}
