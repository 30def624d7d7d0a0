/*
 * Shows one red envelope in a centered dialog: who sent it, the total coins, the coins already
 * taken, the total count and how many are left. It lets the user claim it through a listener or
 * open the detail dialog instead. The host must show the dialog so the views get bound, and only
 * then call setOpenHongBaoBean. updateGetMoney then reads the stored bean and the numbers already
 * on screen. If claiming returns nothing, a CommonService request fetches the user list, and its
 * callback overwrites the message and the coin count only while the dialog is still showing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.GetHongBaoUserListBean;
import com.quaromex.live.bean.OpenHongBaoBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.service.CommonService;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;

import java.util.Objects;

public class OpenMineHongBaoFragment extends DialogFragment {

    @BindView(R.id.tv_hongbao_getinfo)
    ImageView tvHongBaoGetInfo;
    @BindView(R.id.tv_hongbao_usernick)
    TextView tvHongBaoUserNick;
    @BindView(R.id.tv_hongbao_coin)
    TextView tvHongBaoCoin;
    @BindView(R.id.tv_hongbao_coin_surplus)
    TextView tvHongBaoCoinSurplus;
    @BindView(R.id.tv_hongbao_num)
    TextView tvHongBaoNum;
    @BindView(R.id.tv_hongbao_num_surplus)
    TextView tvHongBaoNumSurplus;
    @BindView(R.id.tv_hongbao_content)
    TextView tvHongBaoContent;
    @BindView(R.id.tv_open_hongbao)
    ImageView tvOpenHongBao;
    Unbinder unbinder;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    /**
     * Shared with the host; the hidden flag read by the open click lives here and is changed
     * through updateHiddenStatus.
     */
    private RoomBaseBean roomBaseBean;
    private OpenHongBaoBean mOpenHongBaoBean;
    private GetHongBaoInfoFragment mGetHongBaoInfoFragment;
    private Context context;
    protected boolean isVisible;
    private int mType = 1;

    /**
     * Callback for getHongBaoUserList. When every envelope is used (numUsed == num) it shows the
     * all-taken text; otherwise it shows the expired text. Responses with a negative code are
     * ignored.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetHongBaoUserListSuccess(GetHongBaoUserListBean bean) {
            if (bean != null && bean.getCode() >= 0) {
                if (bean.getNumUsed() == bean.getNum()) {//红包抢完了
                    updateTvHongBaoContent(1, bean);
                } else {
                    updateTvHongBaoContent(0, bean);//红包时间已失效
                }
            }
        }
    };

    public OpenMineHongBaoFragment() {
    }

    /**
     * The no-argument constructor leaves roomBaseBean null, and updateGetMoney, updateHiddenStatus
     * and both action clicks read it.
     */
    public OpenMineHongBaoFragment(Context context, RoomBaseBean roomBaseBean) {
        this.context = context;
        this.roomBaseBean = roomBaseBean;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes priority; onAttach only fills it in when none
        // was given.
        if (this.context == null) {
            this.context = context;
        }
    }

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
     * 回调接口
     */
    private OnOpenHongBaoListener onOpenHongBaoListener;

    public interface OnOpenHongBaoListener {
        void onOpenHongBao(int hongbaoId);
    }

    public void setOnOpenHongBaoListener(OnOpenHongBaoListener onOpenHongBaoListener) {
        this.onOpenHongBaoListener = onOpenHongBaoListener;
    }

    /**
     * Writes straight into the bound views, so it must run after onCreateView. The coin field
     * shows the amount already taken: money 100 with moneySurplus 30 displays 70.
     */
    public void setOpenHongBaoBean(OpenHongBaoBean openHongBaoBean) {
        mOpenHongBaoBean = openHongBaoBean;
        tvHongBaoUserNick.setText(openHongBaoBean.getSendUserNick() + "(" + openHongBaoBean.getSendUserId() + ")");
        tvHongBaoCoin.setText(openHongBaoBean.getMoney() + "");
        tvHongBaoCoinSurplus.setText((openHongBaoBean.getMoney() - openHongBaoBean.getMoneySurplus()) + "");
        tvHongBaoNum.setText(openHongBaoBean.getNum() + "");
        tvHongBaoNumSurplus.setText(openHongBaoBean.getNumSurplus() + "");
        rlRoot.setBackground(ResUtils.getDrawable(context, openHongBaoBean.getType() == 1 ? R.drawable.send_hongbao_bg1 : R.drawable.send_hongbao_bg2));

        // hasGet is 0 when nothing was claimed; otherwise it carries the claimed amount and goes
        // to updateGetMoney. An ended envelope with numSurplus <= 0 reads all taken; with some
        // left it reads expired. Either way the open button is swapped for the details button.
        if (openHongBaoBean.getHasGet() == 0) {//说明还没领取
            if (openHongBaoBean.getIsEnd() == 1) {//说明已结束
                if (openHongBaoBean.getNumSurplus() <= 0) {
                    tvHongBaoContent.setText("手速慢了红包被抢完了");
                } else {
                    tvHongBaoContent.setText("该红包时间已失效");
                }
                tvOpenHongBao.setVisibility(View.GONE);
                tvHongBaoGetInfo.setVisibility(View.VISIBLE);
            } else {
                tvOpenHongBao.setVisibility(View.VISIBLE);
                tvHongBaoGetInfo.setVisibility(View.GONE);
                tvHongBaoContent.setText(openHongBaoBean.getMsg());
            }
        } else {//说明已领取红包
            updateGetMoney(openHongBaoBean.getHasGet());
        }
    }

    /**
     * A positive amount shows the win text. The counters are adjusted only when the stored bean
     * still has hasGet 0, meaning the amount came from a fresh claim rather than from
     * setOpenHongBaoBean.
     */
    public void updateGetMoney(long getMoney) {
        if (getMoney > 0) {
            tvHongBaoContent.setText("恭喜你抢到" + getMoney + "金币");
            tvOpenHongBao.setVisibility(View.GONE);
            tvHongBaoGetInfo.setVisibility(View.VISIBLE);
            if (mOpenHongBaoBean.getHasGet() == 0) {//说明还不是领取红包回来才刷新 不然的话 本身红包就已经领取了
                // Parses the numbers that setOpenHongBaoBean wrote. Example: shown 70, claim 10,
                // total 100 gives min(80, 100) = 80; count 3 becomes 2, and it is never allowed
                // below 0.
                long allSurplusMoney = Long.parseLong(tvHongBaoCoinSurplus.getText().toString()) + getMoney;
                int numSurplus = Integer.parseInt(tvHongBaoNumSurplus.getText().toString()) - 1;
                tvHongBaoCoinSurplus.setText(Math.min(allSurplusMoney, mOpenHongBaoBean.getMoney()) + "");
                tvHongBaoNumSurplus.setText(Math.max(numSurplus, 0) + "");//不允许小于0
            }
        } else {
            // With no amount, asks the server for the user list. The callback then picks the
            // all-taken or expired text, and the count is forced to 0.
            commonService.getHongBaoUserList(context, roomBaseBean.getRoomId(), mOpenHongBaoBean.getHongbaoId());
            tvOpenHongBao.setVisibility(View.GONE);
            tvHongBaoGetInfo.setVisibility(View.VISIBLE);
            tvHongBaoNumSurplus.setText("0");
        }

    }

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    public void updateHiddenStatus(int hidden) {
        roomBaseBean.setHidden(hidden);
    }


    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_mine_hongbao, container, false);
        // Sets the dialog's window animation here, before the content is shown.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse3;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window background transparent and centers the dialog at 80% of screen width
        // and 60% of screen height. If both results are under 500x700 px, it uses a fixed 600x800
        // instead: a 480x800 screen gives 384x480, which becomes 600x800.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));//把原有的背景设为透明
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER; //设置自己想要的位置
        params.width = (int) (PixelUtils.getScreenWidth(context) * 0.8);//设置dialog宽度为屏幕的8/10
        params.height = (int) (PixelUtils.getScreenHeight(context) * 0.6);
        if (params.width < 500 && params.height < 700) {
            params.width = 600;
            params.height = 800;
        }
        window.setAttributes(params);//设置生效
    }

    /**
     * Details reuses one lazily created GetHongBaoInfoFragment. It is shown only if not already
     * added, the bean is passed after showNow has committed it, and this dialog closes. The
     * context must be a LivePlay2Activity. Open is refused while bit 0x0001 of the room's hidden
     * flag is set; otherwise it hands the envelope id to the listener and leaves the dialog open.
     */
    @OnClick({R.id.tv_open_hongbao, R.id.tv_hongbao_getinfo, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hongbao_getinfo://获取红包详细信息
                if (mGetHongBaoInfoFragment == null) {
                    mGetHongBaoInfoFragment = new GetHongBaoInfoFragment(context, roomBaseBean);
                }
                if (!mGetHongBaoInfoFragment.isVisible() && !mGetHongBaoInfoFragment.isAdded()) {
                    mGetHongBaoInfoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                    mGetHongBaoInfoFragment.setOpenHongBaoBean(mOpenHongBaoBean);
                }
                dismiss();
                break;
            case R.id.tv_open_hongbao:
                if ((roomBaseBean.getHidden() & 0x0001) > 0) {
                    Toast.makeText(context, "您现在是隐身状态，不能领取", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onOpenHongBaoListener != null) {
                    onOpenHongBaoListener.onOpenHongBao(mOpenHongBaoBean.getHongbaoId());
                }
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so setOpenHongBaoBean and updateGetMoney must
        // not be called.
        unbinder.unbind();
    }

    private void updateTvHongBaoContent(int type, GetHongBaoUserListBean getHongBaoUserListBean) {
        // The service callback can arrive after the dialog is gone, so views are written only
        // while the dialog is showing. The coin field is replaced with the server's coinUsed.
        if (isDialogFragmentShowing(this)) {
            tvHongBaoContent.setText(type == 0 ? "该红包时间已失效" : "手速慢了红包被抢完了");
            tvHongBaoCoinSurplus.setText(getHongBaoUserListBean.getCoinUsed() + "");
        }
    }

    /**
     * True only when the fragment is non-null, has a dialog, and that dialog is showing.
     */
    public boolean isDialogFragmentShowing(DialogFragment mDialogFragment) {
        if (mDialogFragment != null && mDialogFragment.getDialog() != null && mDialogFragment.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

}
