/*
 * Renders each chat, gift and horn message as one styled line in a RecyclerView: the sender's
 * level icon and name, a connector word, the receiver's level icon and name, then the message text
 * with any clickable room link. Messages enter through setList or insertItem, and RecyclerView's
 * three-argument onBindViewHolder passes each one to Vh.setData, which builds the spans. Tapping a
 * name posts a "show_userinfo_pop" event on EventBus. Tapping a room link opens a confirmation
 * dialog, and confirming it posts "horn_enter_room". onAttachedToRecyclerView must run before
 * insertItem, because insertItem uses the layout manager and recycler view stored there.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseConfigBean;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.CenterAlignImageSpan;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewAdapterGift extends RecyclerView.Adapter {
    /**
     * When true, scrollToBottom does nothing; insertItem does not read this flag and always
     * scrolls.
     */
    private boolean isLockScreen = false;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private List<ChatMsgBean> listMessage;
    private LayoutInflater inflater;
    private RecyclerView mRecyclerView;
    /**
     * Captured once at construction; userid is compared with sender and receiver ids to choose the
     * "你"/"我" wording and to ignore taps on the viewer's own name.
     */
    private final UserInfoBean userInfoBean;
    private final long userid;
    /**
     * Room shown by this list; a room link that points to this same id shows a toast instead of
     * the enter-room dialog.
     */
    private int roomId;
    /**
     * Created on the first room-link tap and reused afterwards; its click listener is replaced on
     * every show.
     */
    private UniversalDialog enterRoomDialog;
    /**
     * A value of 2 makes every name tap show a toast instead of opening a profile, as type 4
     * messages also do.
     */
    private int chatType;

    /**
     * roomBaseBean must be non-null, and the application must already hold a UserInfoBean, because
     * both are dereferenced here.
     */
    public RecyclerViewAdapterGift(Context context, int chatType, RoomBaseBean roomBaseBean) {
        this.mContext = context;
        this.listMessage = new ArrayList<>();
        this.roomId = roomBaseBean.getRoomId();
        this.chatType = chatType;
        inflater = LayoutInflater.from(context);
        this.userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        this.userid = userInfoBean.getUserid();
    }

    /**
     * 设置是否锁定滚动条置底
     *
     * @param lockScreen
     */
    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever the viewType.
        return new Vh(inflater.inflate(R.layout.item_recycler_view_horn, parent, false));
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView tvMsg, tvTag;
        RelativeLayout rlRoot;

        public Vh(View itemView) {
            super(itemView);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
            // The tag view's text is not set here; setData only reads its length to size a
            // transparent span.
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            rlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
        }

        /**
         * 绑定数据
         *
         * @param chatMsgBean
         * @param position
         */
        void setData(final ChatMsgBean chatMsgBean, int position, Object obj) {
            // Views are recycled, so the background is reset on every bind.
            rlRoot.setBackground(ResUtils.getDrawable(mContext, R.drawable.radius_msg));

            // ssb collects the whole line; ssb2 and ssb3 each hold a single space that carries the
            // sender's and the receiver's level icon.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            SpannableStringBuilder ssb2 = new SpannableStringBuilder();
            SpannableStringBuilder ssb3 = new SpannableStringBuilder();
            final RoomUserViewModel fromUser = chatMsgBean.getSenderInfo(); // 发送者信息
            final RoomUserViewModel toUser = chatMsgBean.getRecInfo(); // 接受者信息
            String formName = "";
            String rngName = "";
            // With a receiver there are three cases: the viewer received the gift (sender name
            // from setNameToRec, receiver "你"), the viewer sent it (sender "你", receiver's plain
            // nickname), or neither (setName and setRecName). Without a sender both names stay
            // empty.
            if (fromUser != null) {
                if (toUser != null) {
                    if (userid == toUser.getUserid()) {
                        // 对方对自己的赠送消息
                        formName = setNameToRec(fromUser);
                        rngName = "你";
                    } else if (userid == fromUser.getUserid()) {
                        // 自己对对方的赠送消息
                        formName = "你";
                        rngName = toUser.getUnickname();
                    } else {
                        // 对方对对方的赠送消息
                        formName = setName(chatMsgBean, fromUser);
                        rngName = setRecName(toUser);
                    }
                } else {
                    // Without a receiver, the viewer's own message shows "我(id)" unless it is type
                    // 4, e.g. nickname "Ann" with id 123 gives "Ann(123):".
                    if (userid == fromUser.getUserid()) {
                        if (chatMsgBean.getType() == 4) {
                            formName = fromUser.getUnickname() + "(" + fromUser.getUserid() + "):";
                        } else if (chatMsgBean.getType() == 9 || chatMsgBean.getType() == 10) {
                            formName = "我" + "(" + fromUser.getUserid() + ")";
                        } else {
                            formName = "我" + "(" + fromUser.getUserid() + ")";
                        }
                    } else {
                        // Other senders with a positive id get "nickname(id)", plus a trailing
                        // colon for type 4; an id of zero or less shows the nickname alone.
                        if (fromUser.getUserid() > 0) {
                            if (chatMsgBean.getType() == 4) {
                                formName = fromUser.getUnickname() + "(" + fromUser.getUserid() + "):";
                            } else {
                                formName = fromUser.getUnickname() + "(" + fromUser.getUserid() + ")";
                            }
                        } else {
                            formName = fromUser.getUnickname();
                        }
                    }
                }
            }

            if (fromUser != null) {
                // The icon is skipped for level 0 and for the placeholder names "神秘用户"/"匿名用户", so
                // masked users do not reveal their level.
                if (fromUser.getLevel() > 0 && !TextUtils.equals(formName, "神秘用户") && !TextUtils.equals(formName, "匿名用户")) {
                    Drawable drawable = null;
                    // GIF icons come from the GIF emoticon cache; other names are loaded as files
                    // under EMOJI_ORIGINAL_PATH. A null drawable leaves the icon out.
                    if (getLevelImageName(fromUser).endsWith(".gif")) {
                        drawable = GifEmoticonHelper.getInstance().getLevelGifDrawableFromCache(getLevelImageName(fromUser));
                    } else {
                        drawable = ImageUtils.path2Drawable(mContext, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(fromUser));
                    }
                    if (drawable != null) {
                        // Fixed 38×38 pixel bounds, whatever the screen density.
                        drawable.setBounds(0, 0, 38, 38);
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                        // The space is the one character that the image span replaces, so the span
                        // covers index 0 to 1.
                        ssb2.append(" ");
                        ssb2.setSpan(imageSpan, 0, 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(ssb2);
                    }
                }
                SpannableString str = new SpannableString(formName);
                str.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (chatType == 2 || chatMsgBean.getType() == 4) {
                            Toast.makeText(mContext, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                        } else {
                            // 进入用户资料卡
                            if ((fromUser.getRoomstatus() & 3) != 0
                                    || fromUser.getUserid() == userInfoBean.getUserid()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", fromUser.getUserid());
                            EventBus.getDefault().post((new BaseEventsBean("show_userinfo_pop", bundle)));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Clickable names keep their color but draw without the underline that
                        // ClickableSpan adds by default.
                        ds.setUnderlineText(false); //去掉下划线
                    }
                }, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)),
                        0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(str);

                String sesText = "";
                // The connector is "送给" for types 6, 7 and 9 when a receiver exists, and "：" for
                // type 1; every other case appends an empty string.
                if (chatMsgBean.getType() == 6 || chatMsgBean.getType() == 7
                        || chatMsgBean.getType() == 9) {
                    if (toUser != null) {
                        sesText = "送给";
                    }
                } else if (chatMsgBean.getType() == 1) {
                    sesText = "：";
                }
                SpannableString SesSpannble = new SpannableString(sesText);
                SesSpannble.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.color_white)), 0, SesSpannble.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(SesSpannble);
            }

            if (toUser != null) {
                // Receiver handling mirrors the sender block; the placeholder check runs against
                // rngName.
                if (toUser.getLevel() > 0 && !TextUtils.equals(rngName, "神秘用户") && !TextUtils.equals(rngName, "匿名用户")) {
                    Drawable drawable = null;
                    if (getLevelImageName(toUser).endsWith(".gif")) {
                        drawable = GifEmoticonHelper.getInstance().getLevelGifDrawableFromCache(getLevelImageName(toUser));
                    } else {
                        drawable = ImageUtils.path2Drawable(mContext, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(toUser));
                    }
                    if (drawable != null) {
                        drawable.setBounds(0, 0, 38, 38);
                        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                        ssb3.append(" ");
                        ssb3.setSpan(imageSpan, 0, 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append(ssb3);
                    }
                }
                SpannableString recStr = new SpannableString(rngName);
                recStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (chatType == 2 || chatMsgBean.getType() == 4) {
                            Toast.makeText(mContext, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                        } else {
                            // 进入用户资料卡
                            if ((toUser.getRoomstatus() & 3) != 0
                                    || toUser.getUserid() == userInfoBean.getUserid()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", toUser.getUserid());
                            EventBus.getDefault().post((new BaseEventsBean("show_userinfo_pop", bundle)));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); //去掉下划线
                    }
                }, 0, recStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                recStr.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)),
                        0, recStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(recStr);

            }

            // Type 8 messages become red and underlined over their full length; only type 4 and
            // type 10 messages get room links.
            SpannableString strMsg = new SpannableString(chatMsgBean.getMessage());
            if (chatMsgBean.getType() == 8) {//不同样式的消息内容
                strMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)),
                        0, strMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                strMsg.setSpan(new UnderlineSpan(), 0, strMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (chatMsgBean.getType() == 4 && !TextUtils.isEmpty(chatMsgBean.getExtra())) {
                // Only the first occurrence of extra is linked, e.g. message "快来看【进入房间】" with
                // extra "【进入房间】" gives indexOf 3 and a span over characters 3 to 9.
                int indexOf = chatMsgBean.getMessage().indexOf(chatMsgBean.getExtra());
                // An extra not found (-1) leaves the message plain.
                if (indexOf >= 0) {
                    strMsg.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            // A different room opens the dialog only when the context is
                            // LivePlay2Activity, because showEnterRoomPop casts to it; in any
                            // other context the tap does nothing.
                            if (chatMsgBean.getRoomId() != roomId) {
                                if (mContext instanceof LivePlay2Activity) {
                                    showEnterRoomPop(chatMsgBean.getRoomId());
                                }
                            } else {
                                Toast.makeText(mContext, "正在此房间", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false); //去掉下划线
                        }
                    }, indexOf, indexOf + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The literal "【进入房间】" label is drawn red and any other extra blue; both are
                    // underlined through a separate UnderlineSpan.
                    if (TextUtils.equals(chatMsgBean.getExtra(), "【进入房间】")) {
                        strMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)),
                                indexOf, indexOf + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        strMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)),
                                indexOf, indexOf + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    strMsg.setSpan(new UnderlineSpan(), indexOf, indexOf + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ssb.append(strMsg);


            // Type 10 appends extra after the message as a separate red, underlined link with the
            // same room-tap behaviour, so extra must be non-null for this type.
            if (chatMsgBean.getType() == 10) {
                SpannableString sp = new SpannableString(chatMsgBean.getExtra());
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        if (chatMsgBean.getRoomId() != roomId) {
                            if (mContext instanceof LivePlay2Activity) {
                                showEnterRoomPop(chatMsgBean.getRoomId());
                            }
                        } else {
                            Toast.makeText(mContext, "正在此房间", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false); //去掉下划线
                    }
                }, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)),
                        0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new UnderlineSpan(), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(sp);
            }

            // Except for type 8, the first N characters of the line are made transparent, where N
            // is the current text length of tvTag; an empty tag gives an empty span.
            if (chatMsgBean.getType() != 8) {
                ssb.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.transparent)),
                        0, tvTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvMsg.getPaint().setAntiAlias(true);//设置画笔的锯齿效果
            tvMsg.setText(ssb);
            // GIF level icons inside the spans animate only after the helper starts playback on
            // this TextView.
            GifEmoticonHelper.getInstance().playGifEmoticon(tvMsg);
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it, names
            // and room links do not respond.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }


    }

    /**
     * 名称修饰
     *
     * @param chatMsgBean
     * @param fromUser
     * @return
     */
    private String setName(ChatMsgBean chatMsgBean, RoomUserViewModel fromUser) {
        // For type 6, a masked sender shows as "[隐]/[匿]"+nickname only to a viewer whose level is
        // 430, and as a placeholder to everyone else. Bit 1 wins over bit 2, so roomstatus 3 gives
        // "[隐]" or "神秘用户".
        if (chatMsgBean.getType() == 6 && (fromUser.getRoomstatus() & 3) > 0) {
            if (userInfoBean.getLevel() == 430) {
                return ((fromUser.getRoomstatus() & 1) > 0 ? "[隐]" : "[匿]") + fromUser.getUnickname();
            } else {
                return ((fromUser.getRoomstatus() & 1) > 0 ? "神秘用户" : "匿名用户");
            }
        }
        // Types 7 and 1 always show the marker and the nickname; unmasked senders of any type fall
        // through to the plain nickname.
        if ((chatMsgBean.getType() == 7 || chatMsgBean.getType() == 1) && (fromUser.getRoomstatus() & 3) > 0) {
            return ((fromUser.getRoomstatus() & 1) > 0 ? "[隐]" : "[匿]") + fromUser.getUnickname();
        }
        if (fromUser.getUserid() > 0) {
            return fromUser.getUnickname();
        } else {
            return fromUser.getUnickname();
        }
    }

    /**
     * rec用户名称
     *
     * @param toUser
     * @return
     */
    private String setRecName(RoomUserViewModel toUser) {
        // Only bit 1 is checked for receivers, so bit 2 alone shows the plain nickname. Level 430
        // viewers see "[隐]"+nickname, and others see "神秘用户".
        if (userInfoBean.getLevel() == 430) {
            if ((toUser.getRoomstatus() & 1) > 0) {
                return "[隐]" + toUser.getUnickname();
            }
            return toUser.getUnickname();
        } else {
            if ((toUser.getRoomstatus() & 1) > 0) {
                return "神秘用户";
            }
            return toUser.getUnickname();
        }
    }

    /**
     * rec名称修饰
     *
     * @param toUser
     * @return
     */
    private String setNameToRec(RoomUserViewModel toUser) {
        // Used when the viewer is the receiver, so the sender is always shown with the marker and
        // the real nickname, whatever the viewer's level.
        if ((toUser.getRoomstatus() & 3) > 0) {
            return ((toUser.getRoomstatus() & 1) > 0 ? "[隐]" : "[匿]") + toUser.getUnickname();

        }
        return toUser.getUnickname();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The first payload, or null when there is none, is handed to setData along with the
        // message at this position.
        Object obj = payloads.size() > 0 ? payloads.get(0) : null;
        ((Vh) holder).setData(listMessage.get(position), position, obj);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    /**
     * 获取数据数量
     */
    @Override
    public int getItemCount() {
        return listMessage.size();
    }


    /**
     * 记录RecyclerView及其LayoutManager
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stored for insertItem, scrollToBottom and onDestroy; the cast assumes the list uses a
        // LinearLayoutManager.
        mRecyclerView = recyclerView;
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    /**
     * 插入一条消息
     *
     * @param bean
     */
    public void insertItem(ChatMsgBean bean) {
        if (listMessage != null && bean != null) {
            // The new item lands at index len; e.g. with 5 messages it becomes index 5, and len -
            // 1 = 4 is the previous last row.
            int len = listMessage.size();
            listMessage.add(bean);
            notifyItemInserted(len);
            // If row 4 was not fully visible the list smooth-scrolls to the new row, otherwise it
            // jumps straight to it.
            if (mLayoutManager.findLastCompletelyVisibleItemPosition() != len - 1) {//如果最后可见的条目不是最后一条
                mRecyclerView.smoothScrollToPosition(len);
            } else {
                mRecyclerView.scrollToPosition(len);
            }
        }
    }

    /**
     * 设置数据列表
     *
     * @param list
     */
    public void setList(List<ChatMsgBean> list) {
        // A null or empty list is ignored, so the current messages stay; use clear to empty the
        // list.
        if (listMessage != null && list != null && list.size() > 0) {
            listMessage.clear();
            listMessage.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 底部显示
     */
    public void scrollToBottom() {
        if (listMessage.size() > 0 && mLayoutManager != null) {
            if (!isLockScreen) {
                // Positions the last message with a negative 20dp offset, relative to the top of
                // the list.
                mLayoutManager.scrollToPositionWithOffset(listMessage.size() - 1, -DpUtil.dp2px(20));
            }
        }
    }

    public void clear() {
        if (listMessage != null) {
            listMessage.clear();
        }
        // Notifies even when listMessage is null, so the view always redraws.
        notifyDataSetChanged();
    }


    public void onDestroy() {
        // Stops GIF playback for the rows of the attached recycler view; mRecyclerView is null if
        // the adapter was never attached.
        GifEmoticonHelper.getInstance().stopGifEmoticon(mRecyclerView);
    }


    /**
     * 显示进入房间的弹窗
     *
     * @param roomid
     */
    private void showEnterRoomPop(final int roomid) {
        if (enterRoomDialog == null) {
            enterRoomDialog = new UniversalDialog(mContext);
        }
        // The listener is set again on every call, so the dialog always acts on the roomid of the
        // latest tap.
        enterRoomDialog.setMessage("\n是否进入此房间?");
        enterRoomDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                ((LivePlay2Activity) mContext).getRoomSocketUtil().send5001();
                // Sends 5001 on the current room's socket and marks the app as out of the room
                // before asking to enter the new one; the event carries the target roomId and the
                // current room's hidden flag.
                JiuJiuLiveApplication.getInstance().setInRoom(false);
                Bundle bundle = new Bundle();
                bundle.putInt("roomId", roomid);
                bundle.putInt("hidden", ((LivePlay2Activity) mContext).getRoomBaseBean().getHidden());
                EventBus.getDefault().post(new BaseEventsBean("horn_enter_room", bundle));
                if (enterRoomDialog != null && enterRoomDialog.isShowing()) {
                    enterRoomDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (enterRoomDialog != null && enterRoomDialog.isShowing()) {
                    enterRoomDialog.dismiss();
                }
            }
        });
        // Shown centered over the activity's root layout; the cast requires mContext to be
        // LivePlay2Activity.
        enterRoomDialog.showAtLocation(((LivePlay2Activity) mContext).getLlRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * 获取等级图片资源名称
     *
     * @param roomUserViewModel
     * @return
     */
    private String getLevelImageName(RoomUserViewModel roomUserViewModel) {
        // Falls back to a single space when no level matches; that name does not end in ".gif", so
        // callers try to load it as a file.
        String name = " ";
        // A non-null activity-start value accepted by BaseConfigUtil.isFJTX overrides the numeric
        // level with "fjtx_level.gif".
        if (roomUserViewModel.getSzActivityStart() != null && BaseConfigUtil.isFJTX(roomUserViewModel.getSzActivityStart())) {
            name = "fjtx_level.gif";
            return name;
        }
        LevelInfoListBean levelInfoListBean = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
        // Pay levels are searched before official levels, and the first match wins. Slashes in the
        // icon path become underscores, e.g. "level/12.png" gives "level_12.png".
        for (int i = 0; i < levelInfoListBean.getPayLevelList().size(); i++) {
            if (roomUserViewModel.getLevel() == ((BaseConfigBean.LevelListBean) levelInfoListBean.getPayLevelList().get(i)).getLevel()) {
                name = ((BaseConfigBean.LevelListBean) levelInfoListBean.getPayLevelList().get(i)).getIcon().replace("/", "_");
                return name;
            }
        }
        for (int i = 0; i < levelInfoListBean.getOfficialLevelList().size(); i++) {
            if (roomUserViewModel.getLevel() == ((BaseConfigBean.LevelListBean) levelInfoListBean.getOfficialLevelList().get(i)).getLevel()) {
                name = ((BaseConfigBean.LevelListBean) levelInfoListBean.getOfficialLevelList().get(i)).getIcon().replace("/", "_");
                return name;
            }
        }
        return name;
    }
}
