/*
 * Fills a chat ListView with rows built from ChatMsgBean entries. getView reuses or inflates a
 * row, then bindItem composes one spannable line from the sender and receiver names, level images,
 * the message body and optional extra text. It also attaches click handlers that post EventBus
 * events or open the enter-room dialog. The adapter reads the caller's list directly, so callers
 * change that list and then call notifyDataSetChanged, which also scrolls to the newest row unless
 * the screen is locked. Name and level logic uses the current user captured at construction and
 * the level lists held by the application object.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.CenterAlignImageSpan;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.util.ResUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatMsgListAdapter extends BaseAdapter {
    /**
     * Limit in pixels, used both as the measuring width and as the height cap in
     * redrawListViewHeight.
     */
    private final static int MAXLISTVIEWHEIGHT = 500;
    /**
     * At most this many of the newest rows are measured when sizing the list.
     */
    private static  final int ITEMCOUNT = 7;

    private static String TAG = ChatMsgListAdapter.class.getSimpleName();
    private Context context;
    private ListView mListView;
    private List<ChatMsgBean> listMessage = null;
    private LayoutInflater inflater;
    private int chatType;
    private boolean isLockScreen = false;
    /**
     * Last height set by redrawListViewHeight; once it reaches the cap, later calls return early.
     */
    private int mTotalHeight;//ListView总高度
    /**
     * Room the viewer is in; compared with a message's room id to choose between the enter-room
     * dialog and a toast saying the viewer is already here.
     */
    private int roomId;
    private UniversalDialog enterRoomDialog;
    private UserInfoBean userInfoBean;
    /**
     * Copied once from the application user, so identity checks in bindItem use the user present
     * at construction.
     */
    private long userid;
    private boolean isTransparent = false;
    public ChatMsgListAdapter(Context context, ListView listView, List<ChatMsgBean> chatMessages, int chatType, int roomId){
        this.context = context;
        this.listMessage = chatMessages;
        this.roomId = roomId;
        this.chatType = chatType;
        this.mListView = listView;
        inflater = LayoutInflater.from(context);
        // The application must already hold a user, since getUserid is called on it without a null
        // check.
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        userid = userInfoBean.getUserid();
    }
    public void setTransparent(boolean isTransparent){
        this.isTransparent = isTransparent;
    }
    /**
     * When true, notifyDataSetChanged leaves the scroll position alone.
     */
    public void setLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
    }
    @Override
    public int getCount() {
        // A null list reads as empty.
        return listMessage == null ? 0 : listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Fetched before the try block, so an out-of-range position throws from getView itself.
        ChatMsgBean chatMsgBean = listMessage.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_msg, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is stored on the row view, so recycled rows skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while building the text is only printed. The row is still returned,
        // with its text cleared so a recycled row does not keep its previous content.
        try {
            bindItem(chatMsgBean, holder);//为item填充布局
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvMsg.setText("");
        }
        return convertView;
    }

    /**
     * 拼接一条聊天消息：发送人/接收人名称及星级图片、消息内容与可点击区域
     * senderinfo recinfo都为null时只显示源消息
     *
     * @param chatMsgBean
     * @param holder
     */
    private void bindItem(final ChatMsgBean chatMsgBean, ViewHolder holder) {
        // The background is reset on every bind because rows are recycled.
        holder.rlRoot.setBackground(ResUtils.getDrawable(context, R.drawable.radius_msg));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder emojiBuilder = new SpannableStringBuilder();
        SpannableStringBuilder recEmojiBuilder = new SpannableStringBuilder();
        String actName = "";
        String visitActName = "";
        final RoomUserViewModel senderInfo = chatMsgBean.getSenderInfo();
        final RoomUserViewModel recInfo = chatMsgBean.getRecInfo();
        if (senderInfo != null) {
            if (recInfo == null) {//只有发送人(进场、高跑等只显示进场者)
                if (userid == senderInfo.getUserid()) {//如果是自己
                    // For types 4, 9 and 10 the own entry keeps the nickname form, e.g. nickname
                    // Amy and id 123 give Amy(123); every other type gives 我(123).
                    if(chatMsgBean.getType() == 4 || chatMsgBean.getType() == 9 || chatMsgBean.getType() == 10){
                        actName = senderInfo.getUnickname() + "(" + senderInfo.getUserid() + ")";//高跑显示用户名(id)
                    }else{
                        actName = "我(" + senderInfo.getUserid() + ")";//我(id)进场
                    }
                } else {//只有发送人则只显示发送人名字
                    if (senderInfo.getUserid() > 0) {//用户id大于0时显示名称(id)
                        actName = senderInfo.getUnickname() + "(" + senderInfo.getUserid() + ")";
                    } else {//否则只显示名称
                        actName = senderInfo.getUnickname();
                    }
                }
            } else {//高变喇叭有发送人 接受人
                // With both sender and receiver, whichever side matches the current user is shown
                // as 你 and the other side goes through setName; if neither matches, both go
                // through setName.
                if (userid == recInfo.getUserid()) {//自己被高变
                    actName = setName(chatMsgBean, senderInfo);
                    visitActName = "你";
                } else if (userid == senderInfo.getUserid()) {
                    actName = "你";
                    visitActName = setName(chatMsgBean, recInfo);
                } else {
                    visitActName = setName(chatMsgBean, recInfo);
                    actName = setName(chatMsgBean, senderInfo);
                }
            }
        }
        // Sender part: an optional level image, then the name plus a suffix chosen by message
        // type.
        if (senderInfo != null) {
            // A name that setName rendered as 神秘用户 gets no level image, even when the level is
            // positive.
            if (senderInfo.getLevel() > 0&&!TextUtils.equals(actName,"神秘用户")) {//星级图片
                //解析gifpath
                Drawable bmp = ImageUtils.path2GifDrawable(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(senderInfo));
                if (bmp != null) {
                    // The image is drawn at 38 by 38 pixels and replaces the single space it is
                    // attached to.
                    bmp.setBounds(0, 0, 38, 38);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(bmp);
                    emojiBuilder.append(" ");//应该填充一个空格
                    emojiBuilder.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(emojiBuilder);
                }
            }
            String suffix = "";
            // Types 6, 7 and 9 add 送给 only when a receiver exists, type 1 adds :@, and other types
            // add nothing; e.g. sender Tom with type 1 gives Tom:@.
            if (chatMsgBean.getType() == 6 || chatMsgBean.getType() == 7 || chatMsgBean.getType() == 9) {
                if (recInfo != null) {
                    suffix = "送给";
                }
            } else if (chatMsgBean.getType() == 1) {
                suffix = ":@";
            }
            SpannableString senderSS = new SpannableString(actName + suffix);
            // The click area covers the name and the suffix together.
            senderSS.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // When chatType is 2 or the message type is 4, a click only shows the toast
                    // and posts nothing.
                    if (chatType == 2 || chatMsgBean.getType() == 4) {
                        Toast.makeText(context, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The mask 3 tests the two low roomstatus bits; any set bit ends the click
                    // here.
                    if ((senderInfo.getRoomstatus() & 3) > 0 || senderInfo.getUserid() == userInfoBean.getUserid()) {
                        //隐身用户与自己不响应点击
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Listeners of show_userinfo_pop read the user id under the key id.
                    bundle.putLong("id", senderInfo.getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Removes the underline that ClickableSpan would otherwise draw.
                    ds.setUnderlineText(false);
                }
            }, 0, senderSS.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The name and the suffix are colored separately: for Tom with suffix 送给, characters
            // 0..3 are blue and 3..5 white; type 1 colors the suffix blue as well.
            senderSS.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), 0, actName.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            senderSS.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, chatMsgBean.getType() != 1 ? R.color.color_white : R.color.colorBlueText)), actName.length(), actName.length() + suffix.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(senderSS);
        }
        // The receiver part mirrors the sender part, but it has no suffix and its whole text is
        // blue; its click handler applies the same rules to recInfo.
        if (recInfo != null) {
            if (recInfo.getLevel() > 0&&!TextUtils.equals(visitActName,"神秘用户")) {
                Drawable bmp = ImageUtils.path2GifDrawable(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, getLevelImageName(recInfo));
                if (bmp != null) {
                    bmp.setBounds(0, 0, 38, 38);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(bmp);
                    recEmojiBuilder.append(" ");
                    recEmojiBuilder.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(recEmojiBuilder);
                }
            }
            SpannableString actMsg = new SpannableString(visitActName);
            actMsg.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (chatType == 2 || chatMsgBean.getType() == 4) {
                        Toast.makeText(context, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ((recInfo.getRoomstatus() & 3) > 0 || recInfo.getUserid() == userInfoBean.getUserid()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", recInfo.getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, actMsg.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            actMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), 0, actMsg.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(actMsg);
        }
        // The body is always appended after the names; a leading full-width colon is tinted blue.
        SpannableString contentMsg = new SpannableString(chatMsgBean.getMessage());
        if(chatMsgBean.getMessage().startsWith("：")){
            contentMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (chatMsgBean.getType() == 8) {//类型8整条标红并加下划线
            contentMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)),0,contentMsg.length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentMsg.setSpan(new UnderlineSpan(),0,contentMsg.length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(chatMsgBean.getType() == 4 && !TextUtils.isEmpty(chatMsgBean.getExtra())){//系统喇叭：extra部分可点击进入房间，【进入房间】标红，其他标蓝，均加下划线
            // Only the first occurrence of extra in the message is styled, and if extra is absent
            // the body stays plain. E.g. message 快来【进入房间】 with that extra gives beginIndex 2, so
            // characters 2..8 become red, underlined and clickable.
            int beginIndex = chatMsgBean.getMessage().indexOf(chatMsgBean.getExtra());
            if(beginIndex >= 0){
                contentMsg.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // A message from another room offers to switch only inside
                        // LivePlay2Activity, because showEnterRoomPop casts the context to it; a
                        // message from the current room just shows a toast.
                        if (chatMsgBean.getRoomId() != roomId) {
                            if(context instanceof LivePlay2Activity){
                                showEnterRoomPop(chatMsgBean.getRoomId());
                            }
                        } else {
                            Toast.makeText(context, "正在此房间", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, beginIndex, beginIndex + chatMsgBean.getExtra().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                // An extra equal to 【进入房间】 is red; any other extra is blue.
                if(TextUtils.equals(chatMsgBean.getExtra(),"【进入房间】")){
                    contentMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), beginIndex, beginIndex + chatMsgBean.getExtra().length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                }else{
                    contentMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), beginIndex, beginIndex + chatMsgBean.getExtra().length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                contentMsg.setSpan(new UnderlineSpan(),beginIndex,beginIndex + chatMsgBean.getExtra().length(),SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        builder.append(contentMsg);
        // Type 10 appends extra as its own red, underlined, clickable segment after the body, with
        // the same room check as above; a null extra throws, and getView then clears the row.
        if (chatMsgBean.getType() == 10) {//extra部分可点击进入房间
            SpannableString redNumberMsg = new SpannableString(chatMsgBean.getExtra());
            redNumberMsg.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (chatMsgBean.getRoomId() != roomId) {
                        if (context instanceof LivePlay2Activity) {
                            showEnterRoomPop(chatMsgBean.getRoomId());
                        }
                    } else {
                        Toast.makeText(context, "正在此房间", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, chatMsgBean.getExtra().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            redNumberMsg.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), 0, chatMsgBean.getExtra().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            redNumberMsg.setSpan(new UnderlineSpan(), 0, chatMsgBean.getExtra().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(redNumberMsg);
        }
        // Except for type 8, the first N characters of the line are painted transparent, where N
        // is the length of tvTag's current text; a line shorter than N makes setSpan throw, and
        // getView then clears the row.
        if(chatMsgBean.getType() != 8){//除类型8外，tvTag长度的前缀设为透明色
            ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(context,R.color.transparent));
            builder.setSpan(span, 0, holder.tvTag.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.tvMsg.getPaint().setAntiAlias(true);
        holder.tvMsg.setText(builder);
        // Required for the ClickableSpans to receive taps.
        holder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns a level image URL. The fjtx check wins with fixed arguments; otherwise it returns
     * the level's URL for second argument 1, falling back to 5 when that one is empty.
     */
    private String getLevelIcon(RoomUserViewModel roomUserViewModel) {
        if(roomUserViewModel.getSzActivityStart()!= null&&BaseConfigUtil.isFJTX(roomUserViewModel.getSzActivityStart())){
            return BaseConfigUtil.getLevelUrl(127,98);
        }
        if(TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(),1))){
            return BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(),5);
        }else{
            return BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(),1);
        }
    }

    /**
     * Picks the local gif name for a user's level: the fjtx case first, then the pay level list,
     * then the official list, defaulting to the pay name. E.g. level 12 found only in the official
     * list gives office_level_12.gif. The application's level lists must already be loaded.
     */
    private String getLevelImageName(RoomUserViewModel roomUserViewModel) {
        if(roomUserViewModel.getSzActivityStart()!= null&&BaseConfigUtil.isFJTX(roomUserViewModel.getSzActivityStart())){
            return  "fjtx_level.gif";
        }
        LevelInfoListBean levelInfoListBean = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
        for(int i =0;i<levelInfoListBean.getPayLevelList().size();i++){
            if(roomUserViewModel.getLevel()==levelInfoListBean.getPayLevelList().get(i).getLevel()){
                return "pay_level_"+roomUserViewModel.getLevel()+".gif";
            }
        }
        for(int i =0;i<levelInfoListBean.getOfficialLevelList().size();i++){
            if(roomUserViewModel.getLevel()==levelInfoListBean.getOfficialLevelList().get(i).getLevel()){
                return "office_level_"+roomUserViewModel.getLevel()+".gif";
            }
        }

        return "pay_level_"+roomUserViewModel.getLevel()+".gif";
    }

    /**
     * Display name for one side of a two-party message. Type 6 with either low roomstatus bit set
     * shows the [隐] prefix and nickname only to a viewer at level 430, and 神秘用户 to everyone else.
     * Types 7 and 1 with those bits always get the prefix. Every other case gets the bare
     * nickname, without the id.
     */
    private String setName(ChatMsgBean chatMsgBean, RoomUserViewModel senderInfo) {
        if (chatMsgBean.getType() == 6 && (senderInfo.getRoomstatus() & 3) > 0) {//隐身用户：当前用户等级为430时显示[隐]昵称，否则显示神秘用户
            return userInfoBean.getLevel() == 430 ? ("[隐]"+senderInfo.getUnickname()) : "神秘用户";
        }
        if (chatMsgBean.getType() == 7||chatMsgBean.getType()==1) {
            if((senderInfo.getRoomstatus() & 3) > 0 ){
                return ("[隐]"+senderInfo.getUnickname());
            }
        }
        if (senderInfo.getUserid() > 0) {
            return senderInfo.getUnickname() ;
        } else {
            return senderInfo.getUnickname();
        }
    }

    /**
     * Sizes the ListView to its newest rows. Starting from the end, up to 7 rows are inflated
     * fresh and measured at most 500 pixels wide, and their heights are summed until the sum
     * passes 500, where it is clamped. E.g. three rows of 60 give 180 plus two divider heights.
     */
    private void redrawListViewHeight() {
        if(listMessage.size() <=0){
            return;
        }
        if (mTotalHeight >= MAXLISTVIEWHEIGHT) {
            return;
        }
        int rectangularSize = MAXLISTVIEWHEIGHT;//长方形尺寸
        int totalHeight = 0;//列表总高度
        int count = 0;
        for (int i = listMessage.size() - 1; i >= 0; i--) {
            if (count >= ITEMCOUNT) {
                break;
            }
            // Passing null makes getView inflate a new row, so measuring leaves the rows on screen
            // untouched.
            View listItem = getView(i, null, mListView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(rectangularSize, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
            if (totalHeight > MAXLISTVIEWHEIGHT) {
                totalHeight = MAXLISTVIEWHEIGHT;
                break;
            }
            count++;
        }
        mTotalHeight = totalHeight;
        ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
        layoutParams.height = totalHeight + (mListView.getDividerHeight() * (count - 1));
        mListView.setLayoutParams(layoutParams);//重新确定加载后ListView总高度
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (!isLockScreen) {
            // Posted so the selection runs after the list has laid out the new rows.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mListView.setSelection(mListView.getCount() - 1);
                }
            });
        }
    }

    /**
     * Holds the three row views; the ViewBinding class fills and clears these fields.
     */
    static class ViewHolder {
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Reuses one dialog per adapter and rewires its listener with the new room id on each call.
     */
    private void showEnterRoomPop(int roomid){
        if(enterRoomDialog == null){
            enterRoomDialog = new UniversalDialog(context);
        }
        enterRoomDialog.setMessage("\n是否进入此房间?");
        enterRoomDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                ((LivePlay2Activity)context).getRoomSocketUtil().send5001();
                // After send5001 on the activity's room socket, the app is marked as out of the
                // room, and horn_enter_room is posted with the target roomId and the current
                // room's hidden value.
                JiuJiuLiveApplication.getInstance().setInRoom(false);
                Bundle bundle = new Bundle();
                bundle.putInt("roomId",roomid);
                bundle.putInt("hidden", ((LivePlay2Activity)context).getRoomBaseBean().getHidden());
                EventBus.getDefault().post(new BaseEventsBean("horn_enter_room",bundle));
                if(enterRoomDialog != null && enterRoomDialog.isShowing()){
                    enterRoomDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if(enterRoomDialog != null && enterRoomDialog.isShowing()){
                    enterRoomDialog.dismiss();
                }
            }
        });
        // Shown centered over the activity's root layout; the cast holds only because callers
        // check for a LivePlay2Activity context first.
        enterRoomDialog.showAtLocation(((LivePlay2Activity)context).getLlRoot(), Gravity.CENTER,0,0);
    }
}
