/*
 * A bottom-anchored chat dialog for one selected room user: it shows that user's level icon,
 * nickname and id, an unread badge and the chat history held in a PriChatBean, listed through
 * ChatInnerAdapter. The constructor stores the target, history, chat mode and unread count, binds
 * the views and calls initView, which builds the adapter and fills it through refreshInnerData.
 * Later updates arrive through setCurSelTarget or refreshInnerData. Sending passes the trimmed
 * text to OnPriMsgSendListener instead of storing it. Closing with an empty history reports the
 * user to OnNoMsgSendListener, and the public/private toggle is mirrored to LivePlay2Activity.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.PriChatBean;
import com.quaromex.live.umeng.adapter.ChatInnerAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;
import com.zendeza.resources.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天内对话框
 */
public class LiveChatInnerDialog extends EasyDialog {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lv_msg)
    ListView lvMsg;
    @BindView(R.id.edt_msg)
    EditText edtMsg;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_chatbox)
    RelativeLayout llChatbox;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_switch_chattype)
    TextView tvSwitchChattype;
    @BindView(R.id.iv_chat_dot)
    TextView ivChatDot;

    private List<RoomUserViewModel> user = new ArrayList<>();
    private ChatInnerAdapter mChatInnerAdapter;
    private RoomUserViewModel curSelTarget;
    private PriChatBean mPriChatBean = new PriChatBean();
    private boolean mIsPubChat = false;
    private int mUnReadMsgNum = 0;
    private OnPriMsgSendListener onPriMsgSendListener;
    private OnNoMsgSendListener onNoMsgSendListener;
    private Context context;

    /**
     * curSelTarget must not be null here, because initView reads its head picture URL. Height is
     * screen height minus three quarters of screen width minus 70dp: on a 1920x1080 screen where
     * dip2px gives 210, that is 1920 - 810 - 210 = 900 px.
     */
    public LiveChatInnerDialog(Context context, boolean mIsPubChat, RoomUserViewModel curSelTarget, PriChatBean mPriChatBean, int mUnReadMsgNum) {
        super(context, R.style.dialogNoDimFalse);
        this.context = context;
        this.mIsPubChat = mIsPubChat;
        this.curSelTarget = curSelTarget;
        this.mPriChatBean = mPriChatBean;
        this.mUnReadMsgNum = mUnReadMsgNum;
        setHeight(
                (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px
                        (context, 70));
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_chat_inner);
        // Binding must come after setContentView and before any view field is touched; until then
        // every view field is null.
        ButterKnife.bind(this);
        // A positive count shows the badge at once, and zero hides it. setUserinfoText later
        // re-applies the same rule when the history matches the target.
        if (mUnReadMsgNum > 0)
            setUnReadMsg(mUnReadMsgNum);
        else
            ivChatDot.setVisibility(View.GONE);
        initView();
    }


    public void setOnPriMsgSendListener(OnPriMsgSendListener onPriMsgSendListener) {
        this.onPriMsgSendListener = onPriMsgSendListener;
    }

    public void setOnNoMsgSendListener(OnNoMsgSendListener onNoMsgSendListener) {
        this.onNoMsgSendListener = onNoMsgSendListener;
    }

    public List<RoomUserViewModel> getUser() {
        return user;
    }


    public void setCurSelTarget(RoomUserViewModel curSelTarget, PriChatBean priChatBean, boolean mIsPubChat, int mUnReadMsgNum) {
        this.curSelTarget = curSelTarget;
        this.mPriChatBean = priChatBean;
        this.mIsPubChat = mIsPubChat;
        this.mUnReadMsgNum = mUnReadMsgNum;
        refreshInnerData(priChatBean);
    }

    private void initView() {
        user = new ArrayList<>();
        // The adapter gets the target's head picture up front, and refreshInnerData replaces it
        // whenever the history is reloaded.
        mChatInnerAdapter = new ChatInnerAdapter(getContext(), 22, curSelTarget.getHeadpicurl(), lvMsg);
        lvMsg.setAdapter(mChatInnerAdapter);
        // This fills the list only when the passed history belongs to curSelTarget; otherwise the
        // list stays empty.
        refreshInnerData(mPriChatBean);

    }

    private void setUserinfoText() {
        // The badge is capped in text: 150 shows "99+", 5 shows "5", and 0 or less hides it.
        if (mUnReadMsgNum > 99) {
            ivChatDot.setVisibility(View.VISIBLE);
            ivChatDot.setText("99+");
        } else if (mUnReadMsgNum > 0) {
            ivChatDot.setVisibility(View.VISIBLE);
            ivChatDot.setText(mUnReadMsgNum + "");
        } else {
            ivChatDot.setVisibility(View.GONE);
        }
        Glide.with(context).load(getLevelIcon(curSelTarget)).into(ivLevel);
        // The lowest bit of roomstatus selects the "[隐]" prefix. For example, roomstatus 3 has the
        // bit set and gets the prefix, while 2 does not.
        if ((curSelTarget.getRoomstatus() & 1) == 0)
            tvName.setText(curSelTarget.getUnickname() + "(" + curSelTarget.getUserid() + ")");
        else {
            tvName.setText("[隐]" + curSelTarget.getUnickname() + "(" + curSelTarget.getUserid() + ")");
        }
        tvSwitchChattype.setText(mIsPubChat ? "公聊" : "私聊");
    }

    /**
     * Returns the fixed icon for level 127 with second argument 98 when the activity field is set
     * and BaseConfigUtil.isFJTX accepts it. Otherwise it returns the user's level icon with second
     * argument 1, or with 5 when that URL is empty.
     */
    private String getLevelIcon(RoomUserViewModel vote) {
        boolean mIsJJFJTX = false;
        if (vote.getSzActivityStart() != null) {
            mIsJJFJTX = BaseConfigUtil.isFJTX(vote.getSzActivityStart());
            if (mIsJJFJTX) {
                return BaseConfigUtil.getLevelUrl(127, 98);
            }
        }
        if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(vote.getLevel(), 1))) {
            return BaseConfigUtil.getLevelUrl(vote.getLevel(), 5);
        }
        return BaseConfigUtil.getLevelUrl(vote.getLevel(), 1);
    }

    @OnClick({R.id.tv_send, R.id.iv_close, R.id.tv_switch_chattype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if (curSelTarget == null) {
                    ToastUtils.showShort(context, "尚未选择聊天对象");
                    return;
                }
                String msg = edtMsg.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(getContext(), "发送内容不能为空");
                    return;
                }
                // The dialog does not add msg to the history itself. The refresh below redraws
                // whatever mPriChatBean holds at this point, so the new line appears only once
                // that bean contains it.
                if (onPriMsgSendListener != null)
                    onPriMsgSendListener.onSendPriMsg(curSelTarget.getUserid(), msg, mIsPubChat);
                refreshInnerData(mPriChatBean);
                edtMsg.setText("");
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_switch_chattype:
                //切换发送类型  true :公聊  false :私聊
                mIsPubChat = !mIsPubChat;
                tvSwitchChattype.setText(mIsPubChat ? "公聊" : "私聊");
                // The new mode goes to the activity through its static field, so that activity
                // must exist whenever the toggle is tapped.
                LivePlay2Activity.activity.setIsPubChat(mIsPubChat);
                break;
        }
    }

    //刷新聊天
    public void refreshInnerData(PriChatBean priChatBean) {
        // Histories for any other user, or calls made while no target is set, are ignored
        // entirely. mPriChatBean is not replaced in that case.
        if (!(curSelTarget != null && priChatBean.getUserid() == curSelTarget.getUserid())) {
            return;
        }
        setUserinfoText();
        this.mPriChatBean = priChatBean;
        // The adapter's own list is cleared and refilled rather than swapped, so the adapter keeps
        // its list instance.
        mChatInnerAdapter.getDataList().clear();
        mChatInnerAdapter.getDataList().addAll(mPriChatBean.getChatTypeBeans());
        mChatInnerAdapter.setCurSelTarget(curSelTarget.getHeadpicurl());
        mChatInnerAdapter.notifyDataSetChanged();
    }

    //删除当前私聊对象
    public void deleteFromChatList() {
        // The caller must ensure curSelTarget is set, since its id is read whenever a listener is
        // registered.
        if (onNoMsgSendListener != null)
            onNoMsgSendListener.onNoPriMsg(curSelTarget.getUserid());

    }

    @Override
    public void show() {
        super.show();
        // Re-syncs the toggle label with mIsPubChat, which may have changed while the dialog was
        // hidden.
        tvSwitchChattype.setText(mIsPubChat ? "公聊" : "私聊");
    }

    @Override
    public void dismiss() {
        // Every close, including the close button, passes through here. A target with no messages
        // is reported for removal before the input is cleared and the keyboard is hidden.
        if (mPriChatBean.getChatTypeBeans().size() == 0) {
            //如果未聊天 从聊天列表中移除
            deleteFromChatList();
        }
        edtMsg.setText("");
        SoftKeyboardUtil.hideKeyboard(context, edtMsg);
        super.dismiss();
    }

    /**
     * Both branches start from the list's current measured height, so calls must alternate. For
     * example, height 900 and keyHeight 300 give 600 with a 300 bottom margin, and the hide call
     * restores 900 with no margin. The cast requires the parent to supply margin layout params.
     */
    public void updateViewHeight(boolean isVisibility, int keyHeight) {
        if (isVisibility) {
            ViewGroup.LayoutParams p = lvMsg.getLayoutParams();
            p.height = lvMsg.getHeight() - keyHeight;
            ((ViewGroup.MarginLayoutParams) p).setMargins(0, 0, 0, keyHeight);
            lvMsg.setLayoutParams(p);
        } else {
            ViewGroup.LayoutParams p = lvMsg.getLayoutParams();
            p.height = lvMsg.getHeight() + keyHeight;
            ((ViewGroup.MarginLayoutParams) p).setMargins(0, 0, 0, 0);
            lvMsg.setLayoutParams(p);
        }

    }

    /**
     * Always shows the badge, so num 0 would show "0". The constructor calls this only with
     * positive counts.
     */
    public void setUnReadMsg(int num) {
        ivChatDot.setVisibility(View.VISIBLE);
        mUnReadMsgNum = num;
        if (mUnReadMsgNum > 99) {
            ivChatDot.setText("99+");
        } else {
            ivChatDot.setText("" + mUnReadMsgNum);
        }
    }

    public interface OnPriMsgSendListener {
        public void onSendPriMsg(long userid, String content, boolean isPubChat);
    }

    public interface OnNoMsgSendListener {
        public void onNoPriMsg(Long userid);
    }
}
