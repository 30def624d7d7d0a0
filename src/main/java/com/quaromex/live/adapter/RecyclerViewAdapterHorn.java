/*
 * Shows a list of chat messages in a RecyclerView, with each row built as one spanned text in
 * tvMsg. A row holds level icons, sender and receiver names, the message body with face images,
 * and optional room links or a HongBaoBean icon. Callers fill the list through insertItem, setList
 * and clear. insertItem also keeps the newest row in view unless scrolling is locked. The adapter
 * keeps the RecyclerView and LinearLayoutManager it gets on attach, and the current room id;
 * clicks on links or icons compare the message's room id with that id to either open a
 * confirmation dialog, switch rooms through LivePlay2Activity, or show a toast.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class RecyclerViewAdapterHorn extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter: setList copies entries into this list instead of keeping the caller's
     * list, so later changes to the caller's list do not reach the rows.
     */
    private List<ChatMsgBean> listMessage;
    /**
     * Set only in onAttachedToRecyclerView, together with mLayoutManager; insertItem,
     * scrollToBottom and onDestroy read them, so they stay null until the adapter is attached.
     */
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Created on the first room-link click and reused for later clicks.
     */
    private UniversalDialog enterRoomDialog;
    /**
     * Room the viewer is in, taken from roomBaseBean at construction; row clicks compare the room
     * ids of messages and HongBaoBeans against it.
     */
    private int roomId;
    private int chatType;
    private boolean isLockScreen = false;    //屏幕锁定 停止滚动
    private final UserInfoBean userInfoBean;
    /**
     * Logged-in user's id, read once at construction; setData compares it with sender and receiver
     * ids to choose the "你"/"我" wording, so a later change of user is not seen by this adapter.
     */
    private final long userid;

    /**
     * Needs the application to already hold a UserInfoBean, because userid is read from it here.
     */
    public RecyclerViewAdapterHorn(Context context, int chatType, RoomBaseBean roomBaseBean) {
        mContext = context;
        listMessage = new ArrayList<>();
        this.roomId = roomBaseBean.getRoomId();
        this.chatType = chatType;
        inflater = LayoutInflater.from(context);
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        userid = userInfoBean.getUserid();
    }

    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is passed.
        View view = inflater.inflate(R.layout.item_recycler_view_horn, parent, false);
        Vh vh = new Vh(view);
        return vh;
    }

    /**
     * RecyclerView binds through the three-argument overload, which is overridden below and does
     * not call this one, so this body is not reached during normal binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload is forwarded; on a full bind the payload list is empty and null
        // is passed.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }

        ((Vh) holder).setData(listMessage.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return listMessage.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        mRecyclerView = recyclerView;
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public void insertItem(ChatMsgBean messageBean) {

        // Relies on onAttachedToRecyclerView having run, since the scroll step reads
        // mLayoutManager and mRecyclerView; a null message is ignored. Example: with 5 rows the
        // new one goes to position 5, and the check compares the last completely visible position
        // with 4.
        if (listMessage != null && messageBean != null) {

            int position = listMessage.size();
            listMessage.add(messageBean);
            notifyItemInserted(position);

            // If the previous last item was fully visible, the list jumps straight to the new row.
            // Otherwise it animates there. Nothing scrolls while isLockScreen is set.
            if (!isLockScreen && mLayoutManager.findLastCompletelyVisibleItemPosition() != position - 1)
                mRecyclerView.smoothScrollToPosition(position);
            else if (!isLockScreen)
                mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * A null or empty list is ignored and leaves the current rows in place, so this cannot empty
     * the adapter; clear does that.
     */
    public void setList(List<ChatMsgBean> listMessage) {
        if (this.listMessage != null && listMessage != null && listMessage.size() > 0) {
            this.listMessage.clear();
            this.listMessage.addAll(listMessage);
            notifyDataSetChanged();
        }
    }

    /**
     * Jumps without animation to the last row, with an offset of 20dp converted to pixels and
     * negated; it does nothing while locked, while the list is empty or before attach.
     */
    public void scrollToBottom() {
        if (listMessage.size() > 0 && mLayoutManager != null && !isLockScreen) {
            mLayoutManager.scrollToPositionWithOffset(listMessage.size() - 1, -DpUtil.dp2px(20));
        }
    }

    /**
     * Notifies even when the list is null, so the view is always redrawn.
     */
    public void clear() {
        if (listMessage != null) {
            listMessage.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stops the GIF playback that setData starts for each row through playGifEmoticon.
     */
    public void onDestroy() {
        GifEmoticonHelper.getInstance().stopGifEmoticon(mRecyclerView);
    }


    /**
     * The low two bits of roomstatus decide masking. For type 6 with either bit set, a viewer
     * whose level is 430 sees the nickname with a "[隐]" prefix (bit 1 set) or a "[匿]" prefix, and
     * any other viewer sees only a fixed placeholder. Types 7 and 1 show the prefixed nickname
     * whenever either bit is set. Every other case returns the plain nickname. Example: roomstatus
     * 2 gives 2&3=2, so it is masked, and 2&1=0, so the prefix is "[匿]".
     */
    private String setName(ChatMsgBean chatMsgBean, RoomUserViewModel bean){
        String userName="";
        if(chatMsgBean.getType() == 6 && (bean.getRoomstatus() & 3)>0){
            if(userInfoBean.getLevel()==430 ) {
                //等级为430时显示【隐】/【匿】前缀和昵称
                userName= ((bean.getRoomstatus() & 1) > 0 ? "[隐]" :"[匿]")+ bean.getUnickname();
            }else {
                userName = ((bean.getRoomstatus() & 1) > 0 ? "神秘用户" : "匿名用户");
            }
        }else {
            if(chatMsgBean.getType() == 7 || chatMsgBean.getType() == 1){
                if((bean.getRoomstatus() & 3)>0){
                    userName = ((bean.getRoomstatus() & 1) > 0 ? "[隐]" :"[匿]")+ bean.getUnickname();
                } else  if(bean.getUserid() >0){
                    userName =bean.getUnickname();
                  }else{
                    userName =bean.getUnickname();
                }
            }else {
                if(bean.getUserid() ==0){
                    //系统信息
                    userName =bean.getUnickname();
                }else {
                    userName =bean.getUnickname();
                }
            }
        }
        return userName;
    }

    /**
     * Returns the nickname, or a fixed placeholder when bit 1 of roomstatus is set; for example
     * roomstatus 3 gives the placeholder and 2 gives the nickname.
     */
    private String setNameToRec(RoomUserViewModel bean) {
        String userName = bean.getUnickname();
        if ((bean.getRoomstatus() & 1) > 0 ){
            userName = "神秘用户";
        }
        return userName;
    }

    //进入其他房间
    private void showEnterRoomPop(int roomid) {
        // The same dialog is reused, but its listener is replaced on every call, so onSure always
        // uses the roomid of the latest click. mContext must be a LivePlay2Activity, as the casts
        // here show; setData checks instanceof before calling.
        if (enterRoomDialog == null) {
            enterRoomDialog = new UniversalDialog(mContext);
        }
        enterRoomDialog.setMessage("\n是否进入此房间?");
        enterRoomDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                ((LivePlay2Activity) mContext).getRoomSocketUtil().send5001();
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
        enterRoomDialog.showAtLocation(((LivePlay2Activity) mContext).getLlRoot(), Gravity.CENTER, 0, 0);
    }


    /**
     * Holds the row's views; all visible content is set on tvMsg as a single spanned text, and
     * rlRoot gets its background again on each bind.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView tvMsg, tvTag;
        RelativeLayout rlRoot;

        public Vh(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvTag = itemView.findViewById(R.id.tv_tag);
            rlRoot = itemView.findViewById(R.id.rl_root);
        }

        //获取用户等级图标
        private String getLevelImageName(RoomUserViewModel bean) {
            // A sender whose szActivityStart passes the isFJTX check always gets the fixed GIF,
            // whatever its level.
            if (bean.getSzActivityStart() != null) {
                if (BaseConfigUtil.isFJTX(bean.getSzActivityStart())) {
                    return "fjtx_level.gif";
                }
            }

            LevelInfoListBean levelInfoListBean = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
            // Matches the level exactly and takes the first match; the pay list is searched before
            // the official list, so a level found in both uses the pay icon. Slashes in the icon
            // path become underscores, for example "level/12.png" becomes "level_12.png".
            for (int i = 0; i < levelInfoListBean.getPayLevelList().size(); i++) {
                if (bean.getLevel() == levelInfoListBean.getPayLevelList().get(i).getLevel()) {
                    return levelInfoListBean.getPayLevelList().get(i).getIcon().replace("/", "_");
                }
            }
            for (int i = 0; i < levelInfoListBean.getOfficialLevelList().size(); i++) {
                if (bean.getLevel() == levelInfoListBean.getOfficialLevelList().get(i).getLevel()) {
                    return levelInfoListBean.getOfficialLevelList().get(i).getIcon().replace("/", "_");
                }
            }
            // Fallback when no list holds the level; it does not end in ".gif", so the caller
            // tries to load it as a file.
            return " ";
        }

        void setData(ChatMsgBean chatMsgBean, int position, Object payload) {

            // The background is set on every bind, so a recycled row does not keep a background
            // from earlier use.
            rlRoot.setBackground(ResUtils.getDrawable(mContext, R.drawable.radius_msg));

            SpannableStringBuilder span = new SpannableStringBuilder();
            SpannableStringBuilder levelSpan = new SpannableStringBuilder();
            SpannableStringBuilder levelSpan2 = new SpannableStringBuilder();
            RoomUserViewModel sendBean = chatMsgBean.getSenderInfo();
            RoomUserViewModel recBean = chatMsgBean.getRecInfo();
            HongBaoBean hongBaoBean = chatMsgBean.getHongBaoBean();
            //隐身匿名
            String name = "";
            String name2 = "";
            if(sendBean!=null ){
                if(recBean != null){
                        if (userid == recBean.getUserid()) {
                            name = setName(chatMsgBean,sendBean);
                            name2 = "你";
                        } else {
                            if (userid == sendBean.getUserid()) {
                                name = "你";
                                name2 = recBean.getUnickname();
                            } else {
                                name2 = recBean.getUnickname();
                                name = setName(chatMsgBean,sendBean);
                            }
                        }
                }else{
                    if (userid == sendBean.getUserid()) {
                        if (chatMsgBean.getType() == 4) {
                            name = sendBean.getUnickname() +"("+sendBean.getUserid() +"):";
                        } else if (chatMsgBean.getType() == 9 || chatMsgBean.getType() == 10) {
                            name = "我(" + sendBean.getUserid() +")";
                        } else {
                            name ="我(" + sendBean.getUserid() +")";
                        }
                    } else {
                        if (sendBean.getUserid() > 0){
                            if (chatMsgBean.getType() == 4) {
                                name = sendBean.getUnickname() +"("+sendBean.getUserid() +"):";
                            } else {
                                name = sendBean.getUnickname() + "(" + sendBean.getUserid() + ")";
                            }
                        }else {
                            name = sendBean.getUnickname();
                        }
                    }
                }

            }
            if(sendBean!=null){
                // The level icon is skipped for level 0 or below, and when setName returned either
                // placeholder, so a masked sender shows no level icon.
                if(sendBean.getLevel() >0 && !TextUtils.equals(name,"神秘用户") &&  !TextUtils.equals(name,"匿名用户")){
                    Drawable levelGifDrawable = null;
                    // Names ending in ".gif" come from the GIF cache, others are loaded as files
                    // from EMOJI_ORIGINAL_PATH; the icon is drawn at a fixed 38x38 pixels, and a
                    // null drawable just leaves it out.
                    if (getLevelImageName(sendBean).endsWith(".gif")) {
                        levelGifDrawable = GifEmoticonHelper.getInstance().getLevelGifDrawableFromCache(getLevelImageName(sendBean));
                    } else {
                        levelGifDrawable = ImageUtils.path2Drawable(mContext, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(sendBean));
                    }
                    if (levelGifDrawable != null) {
                        levelGifDrawable.setBounds(0, 0, 38, 38);
                        CenterAlignImageSpan span2 = new CenterAlignImageSpan(levelGifDrawable);
                        // The single space is the character the image span replaces, covering
                        // index 0 to 1.
                        levelSpan.append(" ");
                        levelSpan.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.append(levelSpan);
                    }
                }
                SpannableString ss = new SpannableString(name);
                // Clicking a name only shows a toast. updateDrawState turns off the default link
                // underline, and the blue ForegroundColorSpan set just below supplies the colour.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                            Toast.makeText(mContext, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();

                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(ss);

                String tag = "";
                // Types 6, 7 and 9 with a receiver get "送给" between the two names, type 1 gets a
                // full-width colon, and any other type gets an empty tag that adds nothing.
                if (chatMsgBean.getType() == 6 || chatMsgBean.getType() == 7 || chatMsgBean.getType() == 9) {
                    if(recBean != null){
                        tag="送给";
                    }
                } else if (chatMsgBean.getType() == 1) {
                    tag = "：";
                }
                SpannableString spanTag = new SpannableString(tag);
                spanTag.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.color_white)), 0, spanTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(spanTag);
            }
            // Mirrors the sender part: level icon, then a clickable blue name. Only one
            // placeholder is checked here, because name2 is always "你" or the receiver's nickname.
            if(recBean!=null ){
                if(recBean.getLevel() >0 && !TextUtils.equals(name2,"神秘用户")){
                    Drawable levelGifDrawable = null;
                    if (getLevelImageName(recBean).endsWith(".gif")) {
                        levelGifDrawable = GifEmoticonHelper.getInstance().getLevelGifDrawableFromCache(getLevelImageName(recBean));
                    } else {
                        levelGifDrawable = ImageUtils.path2Drawable(mContext, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(recBean));
                    }
                    if (levelGifDrawable != null) {
                        levelGifDrawable.setBounds(0, 0, 38, 38);
                        CenterAlignImageSpan span2 = new CenterAlignImageSpan(levelGifDrawable);
                        levelSpan2.append(" ");
                        levelSpan2.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.append(levelSpan2);
                    }
                }
                SpannableString ss2 = new SpannableString(name2);
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Toast.makeText(mContext, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                ss2.setSpan(clickableSpan2, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(ss2);
            }

            SpannableString spanMsg = new SpannableString(chatMsgBean.getMessage());
            // Type 8 makes the whole body red and underlined. Type 4 turns the first occurrence of
            // extra inside the message into a link: for message "Go Room12" and extra "Room12",
            // start is 3 and the span covers 3 to 9. An empty extra, or one that is not found
            // (indexOf returns -1), adds no link.
            if (chatMsgBean.getType() == 8) {
                spanMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)), 0, spanMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanMsg.setSpan(new UnderlineSpan(), 0, spanMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (chatMsgBean.getType() == 4) {
                if (!TextUtils.isEmpty(chatMsgBean.getExtra())) {
                    int start = chatMsgBean.getMessage().indexOf(chatMsgBean.getExtra());
                    if (start >= 0) {
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // A link to another room opens the confirmation dialog, but only
                                // from a LivePlay2Activity; a link to the current room shows a
                                // toast instead.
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
                                ds.setUnderlineText(false);
                            }
                        };
                        spanMsg.setSpan(clickableSpan1, start, start + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Only an extra equal to "【进入房间】" is coloured red, every other extra is
                        // blue; the UnderlineSpan is added explicitly because the ClickableSpan's
                        // own underline is turned off.
                        if (TextUtils.equals(chatMsgBean.getExtra(), "【进入房间】")) {
                            spanMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)), start, start + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        } else {
                            spanMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.colorBlueText)), start, start + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        spanMsg.setSpan(new UnderlineSpan(), start, start + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }
            }

            // When the "isPbRoomChatImage" preference is false, the body goes through
            // renderChatMessage, and a body that contains images starts on a new line. When it is
            // true, an image-bearing body goes to renderChatMessage3 as plain text from toString,
            // without the spans set above on spanMsg, and any other body is appended with its
            // spans unchanged.
            if (!SharedPreUtils.getBoolean(mContext, "isPbRoomChatImage")) {
                if (FaceTextUtil.hasImage(mContext, spanMsg)) {
                    span.append("\n");
                    span.append(FaceTextUtil.renderChatMessage(mContext, spanMsg));
                } else {
                    span.append(FaceTextUtil.renderChatMessage(mContext, spanMsg));
                }
            } else {
                if (FaceTextUtil.hasImage(mContext, spanMsg)) {
                    span.append(FaceTextUtil.renderChatMessage3(mContext, spanMsg.toString()));
                } else {
                    span.append(spanMsg);
                }
            }

            // Type 10 appends extra after the body as a red, underlined link, with the same
            // room-click rule as the type 4 link.
            if (chatMsgBean.getType() == 10) {
                SpannableString ss2 = new SpannableString(chatMsgBean.getExtra());

                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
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
                        ds.setUnderlineText(false);
                    }
                };
                ss2.setSpan(clickableSpan1, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.red)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new UnderlineSpan(), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.append(ss2);
            }

            if (chatMsgBean.getType() != 8) {
                span.setSpan(new ForegroundColorSpan(ResUtils.getColor(mContext, R.color.transparent)), 0, tvTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The cached "hongbao2.gif" is drawn at twice its intrinsic size (a 40x30 GIF becomes
            // 80x60); without it, the hongbao2 mipmap is used at its intrinsic size. Both branches
            // attach the same click handler to the single placeholder character.
            if (hongBaoBean != null) {
                SpannableStringBuilder hongBaoSpan = new SpannableStringBuilder();
                GifDrawable gifBigDrawable = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache("hongbao2.gif");
                if (gifBigDrawable != null) {
                    gifBigDrawable.setBounds(0, 0, gifBigDrawable.getIntrinsicWidth() * 2, gifBigDrawable.getIntrinsicHeight() * 2);
                    ImageSpan span2 = new ImageSpan(gifBigDrawable);
                    hongBaoSpan.append(" ");
                    hongBaoSpan.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // If bit 1 of the current room's hidden value is set, only a toast is
                            // shown and nothing is sent. Otherwise the room is switched first when
                            // the HongBaoBean belongs to another room, and then send5133 is sent
                            // with its id.
                            if ((((LivePlay2Activity) mContext).getRoomBaseBean().getHidden() & 1) > 0) {
                                //隐身
                                Toast.makeText(mContext, "隐身无法领取", Toast.LENGTH_SHORT).show();
                            } else {
                                if (hongBaoBean.getRoomId() != roomId && mContext instanceof LivePlay2Activity) {
                                    joinRoom(hongBaoBean.getRoomId());
                                }
                                LoginSocketUtil.getInstance(mContext).send5133(hongBaoBean.getHongbaoId());
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };
                    hongBaoSpan.setSpan(clickableSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.append(hongBaoSpan);
                } else {
                    Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.hongbao2);
                    drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                    ImageSpan span2 = new ImageSpan(drawable2);
                    hongBaoSpan.append(" ");
                    hongBaoSpan.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if ((((LivePlay2Activity) mContext).getRoomBaseBean().getHidden() & 1) > 0) {
                                //隐身
                                Toast.makeText(mContext, "隐身无法领取", Toast.LENGTH_SHORT).show();
                            } else {
                                if (hongBaoBean.getRoomId() != roomId && mContext instanceof LivePlay2Activity) {
                                    joinRoom(hongBaoBean.getRoomId());
                                }
                                LoginSocketUtil.getInstance(mContext).send5133(hongBaoBean.getHongbaoId());
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };
                    hongBaoSpan.setSpan(clickableSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.append(hongBaoSpan);
                }
            }

            // The text is set only after every span has been added. playGifEmoticon starts the GIF
            // frames inside tvMsg, and LinkMovementMethod is needed so that the ClickableSpans
            // receive taps.
            tvMsg.getPaint().setAntiAlias(true);
            tvMsg.setText(span);
            GifEmoticonHelper.getInstance().playGifEmoticon(tvMsg);
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    //其他房间
    private void joinRoom(int roomId) {
        ((LivePlay2Activity) mContext).toOtherRoom(roomId);
    }
}
