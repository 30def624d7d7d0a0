/*
 * Shows a centred red-packet dialog inside a live room and lets the user open the packet, copy its
 * password into the input box or view the list of who received it. A caller first shows the
 * dialog, then passes an OpenHongBaoBean to setOpenHongBaoBean, which picks between the expired,
 * sold-out, open-with-password or already-received layouts. A tap on open checks the shared
 * RoomBaseBean's hidden flag and the typed password, then reports the packet id through
 * OnOpenHongBaoListener. The result text changes only when updateGetMoney is called, and a zero or
 * negative amount triggers a CommonService request whose callback explains why nothing was
 * received.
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
import android.widget.EditText;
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
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;

import java.util.Objects;

public class OpenHongBaoFragment extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_hongbao_usernick)
    TextView tvHongBaoUserNick;
    @BindView(R.id.tv_hongbao_content)
    TextView tvHongBaoContent;
    @BindView(R.id.tv_hongbao_msg)
    EditText tvHongBaoMsg;
    @BindView(R.id.tv_hongbao_getinfo)
    ImageView tvHongBaoGetInfo;
    @BindView(R.id.tv_open_hongbao)
    ImageView tvOpenHongBao;
    @BindView(R.id.tv_hongbao_msg_title)
    ImageView tvHongBaoMsgTitle;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.tv_copy_msg)
    TextView tvCopyMsg;
    @BindView(R.id.ll_hongbao_msg)
    LinearLayout llHongbaoMsg;
    /**
     * Mirrors the visibility hint given to setUserVisibleHint and is only written in this class.
     */
    protected boolean isVisible;

    private int mType = 1;
    private Context context;

    private RoomBaseBean roomBaseBean;
    private OpenHongBaoBean mOpenHongBaoBean;
    private GetHongBaoInfoFragment mGetHongBaoInfoFragment;

    /**
     * The context must be a LivePlay2Activity, because the info button casts it to one to reach
     * its fragment manager; it is also used for resources, toasts and screen size.
     */
    public OpenHongBaoFragment(Context context, RoomBaseBean roomBaseBean) {

        this.context = context;
        this.roomBaseBean = roomBaseBean;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    private OnOpenHongBaoListener onOpenHongBaoListener;

    public void setOnOpenHongBaoListener(OnOpenHongBaoListener onOpenHongBaoListener) {
        this.onOpenHongBaoListener = onOpenHongBaoListener;
    }

    /**
     * This must be called after onCreateView has bound the views, since it writes to them
     * directly; the sender line reads like "Nick(42)" for nick Nick and id 42.
     */
    public void setOpenHongBaoBean(OpenHongBaoBean openHongBaoBean) {
        this.mOpenHongBaoBean = openHongBaoBean;

        this.tvHongBaoUserNick.setText(mOpenHongBaoBean.getSendUserNick() + "(" + mOpenHongBaoBean.getSendUserId() + ")");
        this.tvHongBaoMsg.setText("");
        //下面处理领取到红包
        this.rlRoot.setBackground(ResUtils.getDrawable(context, (this.mOpenHongBaoBean.getType() == 1 ? R.drawable.send_hongbao_bg1 : R.drawable.send_hongbao_bg2)));
        // A zero hasGet sends the bean through the not-yet-received branches; any other value is
        // passed to updateGetMoney as the amount.
        if (mOpenHongBaoBean.getHasGet() == 0) {
            if (openHongBaoBean.getIsEnd() == 1) {
                //已经结束，分两种情况1、手慢了，被别人领取完了。2、超时红包
                if (openHongBaoBean.getNumSurplus() <= 0) {
                    //说明是已经被抢完的
                    this.tvHongBaoContent.setText("手速慢了,被抢完了");
                } else {
                    //超时领取
                    this.tvHongBaoContent.setText("该包时间已失效");
                }

                // Closed packets hide the password row and open button and leave only the button
                // that shows the receiver list.
                llHongbaoMsg.setVisibility(View.INVISIBLE);
                tvHongBaoMsgTitle.setVisibility(View.INVISIBLE);
                tvOpenHongBao.setVisibility(View.GONE);
                tvHongBaoGetInfo.setVisibility(View.VISIBLE);
            } else {//未结束
                tvHongBaoMsgTitle.setVisibility(View.VISIBLE);
                tvOpenHongBao.setVisibility(View.VISIBLE);
                tvHongBaoGetInfo.setVisibility(View.GONE);
                // getMsg must not be null here; an empty message means no password, so both the
                // password title and the input row are hidden.
                if (this.mOpenHongBaoBean.getMsg().equals("")) {//没有口令 显示msg为空  口令和口令编辑框都隐藏
                    llHongbaoMsg.setVisibility(View.INVISIBLE);
                    tvHongBaoMsgTitle.setVisibility(View.INVISIBLE);
                } else {
                    llHongbaoMsg.setVisibility(View.VISIBLE);
                    tvHongBaoMsgTitle.setVisibility(View.VISIBLE);
                    tvHongBaoContent.setText(this.mOpenHongBaoBean.getMsg());
                }

            }
        } else {
            updateGetMoney(mOpenHongBaoBean.getHasGet());
        }

    }


    /*
     *  领取红包后 更新领取结果显示
     */
    public void updateGetMoney(long getMoney) {
        if (getMoney > 0) {
            this.tvHongBaoContent.setText("恭喜你抢到" + getMoney + "金币");
            llHongbaoMsg.setVisibility(View.INVISIBLE);
            tvHongBaoMsgTitle.setVisibility(View.INVISIBLE);
            tvOpenHongBao.setVisibility(View.GONE);
            tvHongBaoGetInfo.setVisibility(View.VISIBLE);
        } else {

            commonService.getHongBaoUserList(context, this.roomBaseBean.getRoomId(), mOpenHongBaoBean.getHongbaoId());
            llHongbaoMsg.setVisibility(View.INVISIBLE);
            tvHongBaoMsgTitle.setVisibility(View.INVISIBLE);
            tvOpenHongBao.setVisibility(View.GONE);
            tvHongBaoGetInfo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The callback ignores a null bean or a negative code; when numUsed equals num the packet
     * counts as grabbed out (type 1), otherwise as expired (type 0).
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetHongBaoUserListSuccess(GetHongBaoUserListBean userListBean) {
            if (userListBean == null || userListBean.getCode() < 0) {
                return;
            } else {
                //领取完毕后 更新tvHongBaoContent
                if (userListBean.getNumUsed() == userListBean.getNum()) {
                    //说明已经被抢完
                    updateTvHongBaoContent(1);
                } else {//超时领取
                    updateTvHongBaoContent(0);
                }
            }
        }
    };

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    /**
     * 更新房间的隐身状态
     */
    public void updateHiddenStatus(int isHidden) {
        this.getRoomBaseBean().setHidden(isHidden);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_hongbao, container, false);
        // The animation style is set on the dialog's window before the views are bound, so
        // getDialog must already exist when the view is created.
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse3;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metrics = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // Example: a 1080x1920 screen gives 864x1152; a 600x1000 screen gives 480x600, which is
        // under both limits, so the fixed 600x800 is used instead. The fallback applies only when
        // both width and height are small.
        params.width = (int) (PixelUtils.getScreenWidth(context) * 0.8);
        params.height = (int) (PixelUtils.getScreenHeight(context) * 0.6);
        //窗口尺寸过小时使用固定尺寸
        if (params.width < 500 && params.height < 700) {
            params.width = 600;
            params.height = 800;
        }

        window.setAttributes(params);
    }


    @OnClick({R.id.tv_copy_msg, R.id.tv_hongbao_getinfo, R.id.tv_open_hongbao, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_msg:
                // Copies the packet's password into the input box, so a tap here followed by open
                // passes the password check.
                this.tvHongBaoMsg.setText(this.mOpenHongBaoBean.getMsg());
                break;
            case R.id.tv_hongbao_getinfo:
                //查看抢包信息
                if (mGetHongBaoInfoFragment == null) {
                    mGetHongBaoInfoFragment = new GetHongBaoInfoFragment(context, roomBaseBean);
                }
                // showNow commits at once, so the info dialog is added before its bean is set;
                // this dialog then closes either way.
                if (!mGetHongBaoInfoFragment.isVisible() && !mGetHongBaoInfoFragment.isAdded()) {
                    mGetHongBaoInfoFragment.showNow(((LivePlay2Activity) (context)).getSupportFragmentManager(), "");
                    mGetHongBaoInfoFragment.setOpenHongBaoBean(mOpenHongBaoBean);
                }
                dismiss();
                break;
            case R.id.tv_open_hongbao:
                //开红包
                String userInputContent = BaseConfigUtil.checkWord2(tvHongBaoMsg.getText().toString().trim());
                //判断用户是否是隐身状态
                if ((roomBaseBean.getHidden() & 1) > 0) {
                    Toast.makeText(context, "您现在是隐身状态，不能领取", Toast.LENGTH_SHORT).show();
                    return;
                }
                /*
                如果红包口令不为""并且输入口令内容不等于后台返回口令
                口令不一样
                 */
                if (!Objects.equals(mOpenHongBaoBean.getMsg(), "") && !userInputContent.equals(mOpenHongBaoBean.getMsg())) {
                    Toast.makeText(context, "口令不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onOpenHongBaoListener != null) {
                    // This only reports the packet id; the result text is not changed here, and
                    // the input box is cleared even when no listener is set.
                    onOpenHongBaoListener.onOpenHongBao(mOpenHongBaoBean.getHongbaoId());
                }
                this.tvHongBaoMsg.setText("");
                break;
            case R.id.tv_close:
                dismiss();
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

        // Unbinding nulls every bound view field, so setOpenHongBaoBean and updateGetMoney must
        // not run after this.
        unbinder.unbind();
    }

    public interface OnOpenHongBaoListener {
        void onOpenHongBao(int hongBaoId);
    }

    private void updateTvHongBaoContent(int type) {
        // The text is changed only while this dialog is showing, because after onDestroyView the
        // bound views are null.
        if (isDialogFragmentShowing(this)) {
            this.tvHongBaoContent.setText(type == 0 ? "该红包时间已失效" : "手速慢了红包被抢完了");
        }
    }

    public boolean isDialogFragmentShowing(DialogFragment dialogFragment) {
        return dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing();
    }
}
