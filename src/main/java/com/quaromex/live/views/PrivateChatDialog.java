/*
 * A bottom dialog for chatting with room users. The left list holds chat targets (user), and the
 * right list shows the messages with the selected target (curSelTarget), taken from
 * priChatListBean. Callers fill user and priChatListBean through the getters and may set
 * curSelTarget, then call refreshLeftData and refreshRightData, which copy this shared state into
 * the two adapters. Sending checks the input and hands the text, target id and public/private flag
 * to OnPriMsgSendListener; the dialog does not append the message itself. Deleting a target
 * removes it from both structures and selects a new one.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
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
import com.quaromex.live.bean.PriChatListBean;
import com.quaromex.live.umeng.adapter.PriChatListAdapter;
import com.quaromex.live.umeng.adapter.PrivateTargetUserListAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;
import com.zendeza.resources.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatDialog extends EasyDialog {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lv_user)
    ListView lvUser;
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
    private Context context;
    private PrivateTargetUserListAdapter privateTargetAdapter;
    private PriChatListAdapter priChatListAdapter;
    /**
     * true sends in public mode. Toggled by the switch button, and its label is re-synced in
     * show().
     */
    private boolean isPubChat = false;//公聊、私聊切换
    /**
     * Source list for the left pane. Callers change it through getUser, and refreshLeftData copies
     * it into the adapter.
     */
    private List<RoomUserViewModel> user = new ArrayList<>();
    private PriChatListBean priChatListBean = new PriChatListBean();
    private RoomUserViewModel curSelTarget;

    public void setOnPriMsgSendListener(OnPriMsgSendListener onPriMsgSendListener) {
        this.onPriMsgSendListener = onPriMsgSendListener;
    }

    private OnPriMsgSendListener onPriMsgSendListener;

    public interface OnPriMsgSendListener {
        void onSendPriMsg(long targetId, String content, boolean isPubChat);
    }

    public List<RoomUserViewModel> getUser() {
        return user;
    }

    public PriChatListBean getPriChatListBean() {
        return priChatListBean;
    }

    public void setCurSelTarget(RoomUserViewModel curSelTarget) {
        this.curSelTarget = curSelTarget;
    }

    public void setPubChat(boolean isPubChat) {
        this.isPubChat = isPubChat;
    }

    public PrivateChatDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);
        this.context = context;
        int screenHeight = PixelUtils.getScreenHeight(context);
        // Same height rule as the user-list dialog: screen height minus 0.75 × screen width, minus
        // 44dp.
        int height = (int) (screenHeight - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px(context, 44);
        setHeight(height);
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_private_chat);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        user = new ArrayList<>();
        priChatListBean = new PriChatListBean();
        privateTargetAdapter = new PrivateTargetUserListAdapter(context, R.layout.item_private_target, 33);
        privateTargetAdapter.setOnDeleteChatListener(new PrivateTargetUserListAdapter.OnDeleteChatListener() {
            @Override
            public void onDeleteChat(int pos) {
                // Removes the first history entry and the first user entry whose id matches the
                // deleted row. Clearing curSelTarget then makes refreshLeftData select the first
                // remaining user, or dismiss the dialog if none remain.
                for (int j = 0; j < priChatListBean.getPriChatList().size(); j++) {
                    if (priChatListBean.getPriChatList().get(j).getUserid() == privateTargetAdapter.getDataList().get(pos).getUserid()) {
                        priChatListBean.getPriChatList().remove(j);
                        break;
                    }
                }
                for (int i = 0; i < user.size(); i++) {
                    if (user.get(i).getUserid() == privateTargetAdapter.getDataList().get(pos).getUserid()) {
                        user.remove(i);
                        break;
                    }
                }
                curSelTarget = null;
                refreshLeftData();
                refreshRightData();
            }
        });
        lvUser.setAdapter(privateTargetAdapter);
        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the already selected target does nothing. Indexing user and the adapter
                // list with the same position relies on refreshLeftData copying user into the
                // adapter in order.
                if (curSelTarget == null || curSelTarget.getUserid() != user.get(position).getUserid()) {
                    curSelTarget = user.get(position);
                    if (privateTargetAdapter.getDataList().get(position).isHaveNewMsg()) {
                        privateTargetAdapter.getDataList().get(position).setHaveNewMsg(false);
                    }
                    refreshLeftData();
                    refreshRightData();


                }

            }
        });

        priChatListAdapter = new PriChatListAdapter(getContext(), 22);
        lvMsg.setAdapter(priChatListAdapter);
    }

    private void setUserinfoText() {
        Glide.with(context).load(getLevelIcon(curSelTarget)).into(ivLevel);
        // If bit 0 of roomstatus is set, the name gets a "[隐]" prefix; for example, roomstatus 3
        // has bit 0 set. The text format is nickname(userid).
        if ((curSelTarget.getRoomstatus() & 0x01) == 0) {
            tvName.setText(curSelTarget.getUnickname() + "(" + curSelTarget.getUserid() + ")");
        } else {
            tvName.setText("[隐]" + curSelTarget.getUnickname() + "(" + curSelTarget.getUserid() + ")");
        }
    }

    private String getLevelIcon(RoomUserViewModel userinfoBean) {
        // If isFJTX accepts the activity-start value, a fixed icon from getLevelUrl(127, 98) is
        // used. Otherwise the type-1 URL for the level is used, falling back to type 5 when type 1
        // is empty.
        if (userinfoBean.getSzActivityStart() != null) {
            if (BaseConfigUtil.isFJTX(userinfoBean.getSzActivityStart())) {
                return BaseConfigUtil.getLevelUrl(127, 98);
            }
        }
        if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(userinfoBean.getLevel(), 1))) {
            return BaseConfigUtil.getLevelUrl(userinfoBean.getLevel(), 5);
        } else {
            return BaseConfigUtil.getLevelUrl(userinfoBean.getLevel(), 1);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_send, R.id.tv_switch_chattype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                SoftKeyboardUtil.hideKeyboard(context, edtMsg);
                dismiss();
                break;
            case R.id.tv_switch_chattype:
                isPubChat = !isPubChat;

                tvSwitchChattype.setText(isPubChat ? "公聊" : "私聊");
                break;
            case R.id.tv_send:
                // Sending needs a selected target and non-blank trimmed text; otherwise a toast is
                // shown and nothing is sent.
                if (curSelTarget == null) {
                    ToastUtils.showShort(context, "尚未选择聊天对象");
                    return;
                }
                String content = edtMsg.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(getContext(), "发送内容不能为空");
                    return;
                }
                if (onPriMsgSendListener != null) {

                    onPriMsgSendListener.onSendPriMsg(curSelTarget.getUserid(), content, isPubChat);
                }

                // The input is cleared after a valid send even when no listener is set.
                edtMsg.setText("");
                break;
        }
    }

    public void refreshLeftData() {
        // With no selection, the first user becomes the target. With no users at all, the dialog
        // is dismissed and nothing is refreshed.
        if (curSelTarget == null) {
            if (user.size() > 0) {
                curSelTarget = user.get(0);
            } else {
                dismiss();
                return;
            }

        }
        setUserinfoText();
        privateTargetAdapter.getDataList().clear();
        privateTargetAdapter.getDataList().addAll(user);
        // Highlights the row whose id matches the target. If no row matches, the selected position
        // is left unchanged.
        for (int i = 0; i < user.size(); i++) {
            if (curSelTarget.getUserid() == user.get(i).getUserid()) {
                privateTargetAdapter.setSelectPos(i);
                break;
            }
        }

        privateTargetAdapter.notifyDataSetChanged();
    }

    public void refreshRightData() {
        // 刷新当前聊天记录
        if (curSelTarget == null) {
            return;
        }
        // The message pane is cleared first. Only the first history entry matching the target is
        // copied, and the list scrolls to its last message. With no matching entry, the pane stays
        // empty.
        priChatListAdapter.getDataList().clear();
        for (int i = 0; i < priChatListBean.getPriChatList().size(); i++) {
            if (priChatListBean.getPriChatList().get(i).getUserid() == curSelTarget.getUserid()) {
                priChatListAdapter.getDataList().addAll(priChatListBean.getPriChatList().get(i).getChatTypeBeans());
                priChatListAdapter.notifyDataSetChanged();
                lvMsg.setSelection(priChatListAdapter.getDataList().size() - 1);
                break;
            }
        }
        priChatListAdapter.notifyDataSetChanged();


    }


    public void showRedDot(long userid) {
        // Only targets that are not currently open get a dot. The first adapter row with that id
        // is flagged; an id that is not in the list changes nothing.
        if (curSelTarget == null || userid != curSelTarget.getUserid()) {
            //不是当前聊天对象，显示小红点
            for (int i = 0; i < privateTargetAdapter.getDataList().size(); i++) {
                if (privateTargetAdapter.getDataList().get(i).getUserid() == userid) {
                    privateTargetAdapter.getDataList().get(i).setHaveNewMsg(true);
                    privateTargetAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // The label is refreshed on show because setPubChat can change the flag while the dialog
        // is hidden.
        tvSwitchChattype.setText(isPubChat?"公聊":"私聊");
    }
}
