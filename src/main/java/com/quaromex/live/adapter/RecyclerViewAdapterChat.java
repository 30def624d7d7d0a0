/*
 * Renders live-room chat messages into a RecyclerView in which each row is one TextView. The row's
 * text is built as a SpannableStringBuilder from a level badge, clickable sender and receiver
 * names, the message body with emoticon images, optional room-entry links and an optional
 * red-packet icon. Callers feed rows through insertItem or setList, and onAttachedToRecyclerView
 * must run first because insertItem and scrollToBottom use the RecyclerView and
 * LinearLayoutManager it captures. Name clicks post a "show_userinfo_pop" EventBus event, room
 * links open a shared confirmation dialog that posts "horn_enter_room", and red-packet clicks send
 * through the login socket.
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
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.bean.HongBaoBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.CenterAlignImageSpan;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SharedPreUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Declared with the raw ViewHolder type, so binding casts every holder to Vh. Every row uses the
 * same layout and viewType is ignored.
 */
public class RecyclerViewAdapterChat extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Owned by the adapter: setList copies the caller's elements into it instead of keeping the
     * caller's list.
     */
    private List<ChatMsgBean> listMessage;

    /**
     * This and mLayoutManager are only assigned in onAttachedToRecyclerView and stay null until
     * then.
     */
    private RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;


    /**
     * Only scrollToBottom checks this flag; insertItem scrolls whether or not it is set.
     */
    private boolean isLockScreen = false;//是否手动上拉查看聊天消息 滚动栏

    /**
     * Room-link clicks compare a message's room id with this value to choose between the
     * enter-room dialog and a toast.
     */
    private int roomId;//自己所在房间号
    /**
     * The click handlers treat value 2 as the horn channel, where tapping a name only shows a
     * toast.
     */
    private int chatType;// 聊天类型
    /**
     * Read once at construction and dereferenced right away, so the application must already hold
     * the logged-in user when the adapter is built.
     */
    private final UserInfoBean userInfoBean;//登录用户信息
    private final long userid;

    //聊天表情的正则表达式
    private static final String REGEX = "\\[([\u4E00-\u9FA5\\w])+\\]";//表情的正则
    private static final String REGEX2 = "\\[(.*?)\\]";//表情的正则
    private static final Pattern PATTERN = Pattern.compile(REGEX);
    /**
     * The non-greedy pattern ends each match at the first closing bracket, so "[a][b]" yields the
     * two tokens "[a]" and "[b]" instead of one "[a][b]".
     */
    private static final Pattern PATTERN2 = Pattern.compile(REGEX2);


    private LayoutInflater inflater;

    public RecyclerViewAdapterChat(Context context, int ctype, RoomBaseBean roomBaseBean) {
        mContext = context;
        listMessage = new ArrayList<>();
        this.roomId = roomBaseBean.getRoomId();
        this.chatType = ctype;
        inflater = LayoutInflater.from(context);
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        userid = userInfoBean.getUserid();
    }

    public void setLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Vh(inflater.inflate(R.layout.item_recycler_view_horn, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // All binding happens in this payload overload. Only the first payload is passed on, and
        // setData rebuilds the whole row whatever the payload holds.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        ((Vh) holder).setData(listMessage.get(position), position, payload);
    }

    /**
     * Left empty because RecyclerView calls the payload overload above, which does not delegate
     * here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

    }


    @Override
    public int getItemCount() {
        return listMessage.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The cast requires a LinearLayoutManager to be set before the adapter is attached;
        // another manager type throws ClassCastException, and none leaves the field null.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }


    /**
     * 新增
     */
    public void insertItem(ChatMsgBean bean) {
        if (listMessage == null || bean == null) return;
        // The size taken before the add becomes the new item's index. For example, with 5 rows the
        // new row is index 5 and row 4 is the previous last row.
        int size = listMessage.size();
        listMessage.add(bean);
        notifyItemInserted(size);

        // Dereferences mLayoutManager, so this must not run before attachment. If the previous
        // last row (size - 1) is not fully visible, the list animates to the new row; otherwise it
        // jumps to it.
        if (mLayoutManager.findLastCompletelyVisibleItemPosition() != size - 1) {
            mRecyclerView.smoothScrollToPosition(size);
        } else {
            mRecyclerView.scrollToPosition(size);
        }
    }


    /**
     * 用聊天记录替换
     */
    public void setList(List<ChatMsgBean> list) {
        // A null or empty list leaves the current rows untouched; use clear() to empty the
        // adapter.
        if (listMessage == null || list == null || list.size() <= 0) return;
        listMessage.clear();
        listMessage.addAll(list);
        notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (listMessage.size() > 0 && mLayoutManager != null && !isLockScreen) {
            // A negative offset places the last row's start edge 20dp before the list's start
            // edge, following LinearLayoutManager's offset rules. Nothing happens while the user
            // has locked scrolling.
            mLayoutManager.scrollToPositionWithOffset(listMessage.size() - 1, -DpUtil.dp2px(20));
        }
    }

    public void clear() {
        if (listMessage != null) listMessage.clear();
        notifyDataSetChanged();
    }



    public void onDestroy() {
        // Passes the whole RecyclerView to GifEmoticonHelper, so GIFs started per row at bind time
        // are stopped together.
        GifEmoticonHelper.getInstance().stopGifEmoticon(mRecyclerView);
    }


    /**
     * Builds the display name from bit 0 of roomstatus, which the click handlers treat as the
     * invisible flag. For type 6 with the flag set, viewers whose own level is not 430 get the
     * placeholder name, and a level-430 viewer gets "[隐]" plus the nickname. Types 7 and 1 with
     * the flag set always get the prefixed nickname. Every other case returns the plain nickname.
     * setData compares sender against the same placeholder literal to skip the badge, so the two
     * strings must stay identical.
     */
    private String setName(ChatMsgBean message, RoomUserViewModel ri) {
        if (message.getType() == 6 && (ri.getRoomstatus() & 1) > 0) {
            if (userInfoBean.getLevel() != 430) {
                return "神秘用户";
            }
            return "[隐]" + ri.getUnickname();

        }

        if ((message.getType() == 7||message.getType() == 1) && (ri.getRoomstatus() & 1) > 0) {
            return "[隐]" + ri.getUnickname();
        }

        if (ri.getUserid() > 0) {
            return ri.getUnickname();
        } else {
            return ri.getUnickname();

        }

    }


    /**
     * Holds the message TextView, the tag TextView, whose text length drives the transparent span
     * in setData, and the row root.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView tvMsg;
        TextView tvTag;
        RelativeLayout rlRoot;

        public Vh(@NonNull View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvTag = itemView.findViewById(R.id.tv_tag);
            rlRoot = itemView.findViewById(R.id.rl_root);
        }

        void setData(ChatMsgBean chatMsgBean, int pos, Object payload) {
            // Reset on every bind so that a recycled row always shows the same background.
            rlRoot.setBackground(ResUtils.getDrawable(mContext, R.drawable.radius_msg));
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            SpannableStringBuilder levelBuilder = new SpannableStringBuilder();

            RoomUserViewModel senderInfo = chatMsgBean.getSenderInfo();
            RoomUserViewModel recInfo = chatMsgBean.getRecInfo();

            HongBaoBean hongBaoBean = chatMsgBean.getHongBaoBean();

            String sender, trigger, receiver;
            // The default separator is a full-width colon; gift-style types below replace it.
            trigger = "：";

            // Without sender info, no badge, sender name or separator is appended, but a receiver
            // is still shown if recInfo exists.
            if (senderInfo != null) {

                if (recInfo != null) {//聊天有目标
                    // When the viewer is the target, the receiver is shown as "你". When the viewer
                    // sent the message, the sender is shown as "你" and the receiver keeps its
                    // nickname.
                    if (userid == recInfo.getUserid()) {
                        sender = setName(chatMsgBean, senderInfo);
                        receiver = "你";
                    } else {
                        if (userid == senderInfo.getUserid()) {
                            sender = "你";
                            receiver = recInfo.getUnickname();
                        } else {
                            sender = setName(chatMsgBean, senderInfo);
                            receiver = recInfo.getUnickname();
                        }
                    }

                } else {//聊天无目标

                    // For untargeted messages the viewer's own lines show "我", except type 4,
                    // which keeps the sender's nickname.
                    if (userid == senderInfo.getUserid()) {
                        if (chatMsgBean.getType() == 4) {
                            sender = senderInfo.getUnickname();
                        } else if (chatMsgBean.getType() == 9) {
                            sender = "我";
                        } else {
                            sender = "我";
                        }


                    } else {
                        sender = senderInfo.getUnickname();
                    }
                    // Never displayed, because the receiver block below runs only when recInfo is
                    // non-null.
                    receiver = "";

                }


                /**
                 * 富文本处理
                 */
                if (senderInfo.getLevel() > 0 && !TextUtils.equals(sender, "神秘用户")) {
                    // No badge is shown for senders at level 0 or below, or for senders given the
                    // placeholder name.
                    Drawable drawable;

                    // getLevelImageName is evaluated up to three times here. Names ending in
                    // ".gif" come from the GIF cache and others are loaded from
                    // EMOJI_ORIGINAL_PATH. A null drawable silently leaves out the badge.
                    if (getLevelImageName(senderInfo).endsWith(".gif")) {
                        drawable = GifEmoticonHelper.getInstance().getLevelGifDrawableFromCache(getLevelImageName(senderInfo));
                    } else {
                        drawable = ImageUtils.path2Drawable(mContext, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(senderInfo));
                    }

                    if (drawable != null) {
                        // Fixed 38x38 bounds in raw pixels, unlike the dp-based emoticon size.
                        drawable.setBounds(0, 0, 38, 38);
                        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                        // A single space is the placeholder character that carries the image span
                        // over range 0 to 1.
                        levelBuilder.append(" ");
                        levelBuilder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(levelBuilder);
                    }
                }


                //发送人
                SpannableString spannableString1 = new SpannableString(sender);
                // A ClickableSpan over the whole sender name; it only receives taps because
                // LinkMovementMethod is set at the end of setData.
                spannableString1.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//去下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {

                        //非喇叭频道 并且 非 系统公告
                        if (chatType != 2 && chatMsgBean.getType() != 4) {

                            /**
                             * 隐身用户除自己外 不支持快捷私聊 和 查看资料
                             */
                            if ((senderInfo.getRoomstatus() & 1) == 0 && senderInfo.getUserid() != userInfoBean.getUserid()) {
                                // Only a visible user who is not the viewer opens the profile
                                // popup; taps on invisible users or on oneself do nothing.
                                Bundle bundle = new Bundle();
                                bundle.putLong("id", senderInfo.getUserid());
                                EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                            }
                        } else {
                            // Shown for the horn channel or for type 4 messages.
                            Toast.makeText(mContext, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString1);

                //触发符号
                if (chatMsgBean.getType() == 6 || chatMsgBean.getType() == 7 || chatMsgBean.getType() == 9) {

                    // Types 6, 7 and 9 place "送给" between the names when there is a receiver.
                    // Without one there is no separator, so the body follows the name directly.
                    if (recInfo != null) {
                        trigger = "送给";
                    } else {
                        trigger = "";
                    }

                }
                SpannableString spannableString2 = new SpannableString(trigger);
                // The separator is white while the names are blue.
                spannableString2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.color_white)), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString2);
            } else {
                sender = "";
                receiver = "";
            }


            //接收人
            if (recInfo != null) {
                // The receiver is prefixed with "@", for example "@你" when the viewer is the
                // target. Its click rules mirror the sender's.
                SpannableString spannableString1 = new SpannableString("@" + receiver);
                spannableString1.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//去下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {

                        if (chatType != 2 && chatMsgBean.getType() != 4) {

                            /**
                             * 隐身用户除自己外 不支持快捷私聊 和 查看用户资料
                             */
                            if ((recInfo.getRoomstatus() & 1) == 0 && recInfo.getUserid() != userInfoBean.getUserid()) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("id", recInfo.getUserid());
                                EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                            }
                        } else {
                            Toast.makeText(mContext, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString1);
            }

            // getMessage must be non-null, because startsWith is called on it next.
            SpannableString spannableString2 = new SpannableString(chatMsgBean.getMessage());
            // A body starting with a full-width colon gets that one character coloured blue like
            // the names, so it reads as part of the prefix.
            if (chatMsgBean.getMessage().startsWith("：")) {
                spannableString2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // Type 8 bodies are red and underlined throughout, and later skip the transparent
            // leading span.
            if (chatMsgBean.getType() == 8) {

                spannableString2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (chatMsgBean.getType() == 4) {
                if (!TextUtils.isEmpty(chatMsgBean.getExtra())) {//富文本处理

                    // For type 4 only the first occurrence of the extra text becomes a link.
                    // Example: message "abc XYZ" with extra "XYZ" gives i = 4 and a span from 4 to
                    // 7.
                    int i = chatMsgBean.getMessage().indexOf(chatMsgBean.getExtra());
                    // indexOf finds only the first occurrence. An extra absent from the message
                    // (-1) gets no link.
                    if (i >= 0) {

                        spannableString2.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);//去下划线
                            }

                            @Override
                            public void onClick(@NonNull View widget) {

                                //点击不是自己的房间 弹出
                                if (chatMsgBean.getRoomId() != roomId) {
                                    // showEnterRoomPop casts the context to LivePlay2Activity, so
                                    // in any other context the tap does nothing.
                                    if (mContext instanceof LivePlay2Activity) {
                                        showEnterRoomPop(chatMsgBean.getRoomId());
                                    }
                                } else {
                                    // Tapping a link to the room the viewer is already in only
                                    // shows a toast.
                                    Toast.makeText(mContext, "正在此房间", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }, i, i + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        /**
                         * 开房间口令 设置红色
                         */
                        if (TextUtils.equals(chatMsgBean.getExtra(), "【进入房间】")) {
                            // Extra text exactly equal to "【进入房间】" is red and anything else is
                            // blue. The EXCLUSIVE_INCLUSIVE flag makes text inserted at the span's
                            // end inherit the colour.
                            spannableString2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)), i, i + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            spannableString2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), i, i + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        spannableString2.setSpan(new UnderlineSpan(), i, i + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }

                }
            }
            /**
             * 表情处理
             */
            if (!SharedPreUtils.getBoolean(mContext, "isPbRoomChatImage")) {
                // This path keeps the spans set above and overlays emoticon images on them. The
                // else branch passes toString(), which drops those spans, so type 8 and type 4
                // styling does not survive there.
                stringBuilder.append(renderChatMessage(mContext, spannableString2));
            } else {
                stringBuilder.append(FaceTextUtil.renderChatMessage3(mContext, spannableString2.toString()));
            }

            /** 类型为10 为开房号消息*/
            if (chatMsgBean.getType() == 10) {//只设置开房号点击效果

                /**
                 * 开房间口令设置不同样式
                 */
                SpannableString extraSpan = new SpannableString(chatMsgBean.getExtra());
                // Type 10 appends its extra text after the body as its own red, underlined room
                // link. Its click logic matches the type 4 link.
                extraSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//去下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {

                        //点击不是自己的房间 弹出
                        if (chatMsgBean.getRoomId() != roomId) {
                            if (mContext instanceof LivePlay2Activity) {
                                showEnterRoomPop(chatMsgBean.getRoomId());
                            }
                        } else {
                            Toast.makeText(mContext, "正在此房间", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, 0, extraSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                extraSpan.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)), 0, extraSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                extraSpan.setSpan(new UnderlineSpan(), 0, extraSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(extraSpan);

            }


            /**
             * 非 type 8 消息，标签长度范围内设为透明
             */
            if (chatMsgBean.getType() != 8) {
                // Colours the first tvTag.length() characters of the built text transparent. For
                // example, a 4-character tag hides characters 0 to 3, which are usually the badge
                // placeholder and the start of the name. setSpan requires the tag length not to
                // exceed the built text's length.
                stringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.transparent)), 0, tvTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // A red packet is drawn as the cached animated GIF at twice its intrinsic size. If
            // that GIF is not cached, the static mipmap is drawn at its intrinsic size. Both forms
            // are one space carrying an image span and a click span that sends the packet id
            // through send5133.
            if (hongBaoBean != null) {
                SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder();
                GifDrawable hongbaogif1 = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache("hongbao1.gif");
                if (hongbaogif1 != null) {
                    hongbaogif1.setBounds(0, 0, hongbaogif1.getIntrinsicWidth() * 2, hongbaogif1.getIntrinsicHeight() * 2);
                    final ImageSpan span1 = new ImageSpan(hongbaogif1);
                    stringBuilder1.append(" ");
                    stringBuilder1.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stringBuilder1.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);//去下划线
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            LoginSocketUtil.getInstance(mContext).send5133(hongBaoBean.getHongbaoId());

                        }
                    }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stringBuilder.append(stringBuilder1);
                } else {
                    //加载静态图标
                    Drawable dRedPacket = mContext.getResources().getDrawable(R.mipmap.hongbao1);
                    dRedPacket.setBounds(0, 0, dRedPacket.getIntrinsicWidth(), dRedPacket.getIntrinsicHeight());
                    final ImageSpan span2 = new ImageSpan(dRedPacket);
                    stringBuilder1.append(" ");
                    stringBuilder1.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stringBuilder1.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);//去下划线
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            LoginSocketUtil.getInstance(mContext).send5133(hongBaoBean.getHongbaoId());

                        }
                    }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append(stringBuilder1);

                }


            }

            // Text is set before playGifEmoticon so the helper sees the new GIF spans, and the
            // movement method lets the ClickableSpans receive taps.
            tvMsg.getPaint().setAntiAlias(true);
            tvMsg.setText(stringBuilder);
            GifEmoticonHelper.getInstance().playGifEmoticon(tvMsg);
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }


    /**
     * Created on first use and reused; its click listener is replaced on every show so onSure uses
     * the latest room id.
     */
    private UniversalDialog enterRoomDialog;


    /**
     * Casts mContext to LivePlay2Activity throughout, so callers check instanceof before calling.
     */
    private void showEnterRoomPop(final int roomid) {

        if (enterRoomDialog == null) {
            enterRoomDialog = new UniversalDialog(mContext);
        }
        enterRoomDialog.setMessage("\n是否进入此房间?");
        enterRoomDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {

                ((LivePlay2Activity) mContext).getRoomSocketUtil().send5001();
                // First send5001 is sent on the current room's socket, then the app is marked as
                // out of a room. Then the event is posted with the target room id and the current
                // room's hidden value.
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
        // Shown centred over the activity's root layout.
        enterRoomDialog.showAtLocation(((LivePlay2Activity) mContext).getLlRoot(), Gravity.CENTER, 0, 0);

    }


    /**
     * First checks for the activity badge, when szActivityStart is non-null and
     * BaseConfigUtil.isFJTX accepts it. Then it checks the pay level list, then the official list,
     * and the first match wins. Slashes become underscores to form a flat file name, so "a/b.png"
     * gives "a_b.png". The level info bean and both lists must be non-null.
     */
    private String getLevelImageName(RoomUserViewModel senderInfo) {

        if (senderInfo.getSzActivityStart() != null && BaseConfigUtil.isFJTX(senderInfo.getSzActivityStart())) {
            return "fjtx_level.gif";
        }

        //显示普通 v 官方等级
        String imageName = "";
        LevelInfoListBean levelInfoListBean = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
        for (int i = 0; i < levelInfoListBean.getPayLevelList().size(); i++) {
            if (senderInfo.getLevel() == levelInfoListBean.getPayLevelList().get(i).getLevel()) {
                imageName = levelInfoListBean.getPayLevelList().get(i).getIcon();
                return imageName.replace("/", "_");
            }

        }

        for (int i = 0; i < levelInfoListBean.getOfficialLevelList().size(); i++) {
            if (senderInfo.getLevel() == levelInfoListBean.getOfficialLevelList().get(i).getLevel()) {
                imageName = levelInfoListBean.getOfficialLevelList().get(i).getIcon();
                return imageName.replace("/", "_");
            }
        }

        // With no match a single space is returned; it does not end in ".gif", so the caller tries
        // to load it from disk as a static image.
        return " ";
    }


    /*
     * 解析聊天记录内容并转成表情
     * */
    public static CharSequence renderChatMessage(Context context, SpannableString spannableString) {
        // Mutates and returns the same SpannableString. Setting spans never changes the text, so
        // the matcher's indices stay valid during the loop.
        Matcher matcher3 = PATTERN2.matcher(spannableString);
        boolean hasGif = false;

        while (matcher3.find()) {

            String group = matcher3.group();

            // Replacing "/" with "_" keeps the length, so start plus afterRep.length() is exactly
            // the match end. Example: "[x/y.gif]" becomes "[x_y.gif]" with file name "x_y.gif".
            String afterRep = group.replace("/", "_");


            if (afterRep.endsWith(".gif]")) {
                GifDrawable drawable = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(
                        afterRep.substring(1, afterRep.length() - 1));
                if (drawable != null) {

                    // GIF emoticons are drawn at twice their intrinsic size and the image span
                    // covers the whole bracketed token.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2, drawable.getIntrinsicHeight() * 2);
                    final ImageSpan span = new ImageSpan(drawable);
                    int start = matcher3.start();
                    spannableString.setSpan(span, start, start + afterRep.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hasGif = true;
                } else {

                    /**
                     * 如果没有下载该图片 则下载
                     */
                    ImageUtils.downloadImage3(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH,
                            afterRep.substring(1, afterRep.length() - 1),
                            BaseConfigUtil.getEmojiUrl(group.substring(1, group.length() - 1)));
                }
            } else {

                // Static emoticons are loaded from disk and drawn at 20dp square. A missing file
                // leaves the token as text, and no download is started for it.
                Drawable drawable = ImageUtils.path2Drawable(context,
                        JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, afterRep.substring(1, afterRep.length() - 1));
                if (drawable != null) {

                    int dp2px = DpUtil.dp2px(20);
                    drawable.setBounds(0, 0, dp2px, dp2px);
                    final ImageSpan span = new ImageSpan(drawable);
                    int start = matcher3.start();
                    spannableString.setSpan(span, start, start + afterRep.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

        }
        return spannableString;
    }



}
