/*
 * Renders live-room chat messages into a ListView. getView inflates or reuses a row, and bindItem
 * builds one spannable line from these parts: the sender's level icon, clickable sender and
 * receiver names, the message text and, for some message types, a clickable room link. A tap on a
 * name posts a "show_userinfo_pop" event on EventBus. A tap on a link opens a confirmation dialog
 * that leaves the current room and posts "horn_enter_room". notifyDataSetChanged scrolls to the
 * last row unless the screen is locked, and most rendering branches on the message type code, the
 * chat type and bits of each user's room status.
 */
package com.quaromex.live.umeng.adapter;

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
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.CenterAlignImageSpan;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SharedPreUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天消息列表adapter
 */
public class ChatMsgListAdapterNew extends BaseAdapter {

    private static String TAG = ChatMsgListAdapter.class.getSimpleName();
    private Context context;
    private List<ChatMsgBean> listMessage = null;
    private LayoutInflater inflater;
    /**
     * Room id taken at construction; link taps compare a message's room id with it to choose
     * between the enter-room dialog and the "正在此房间" toast.
     */
    private int roomId;
    private RoomBaseBean mRoomBaseBean;
    /**
     * 为true时收到消息不自动滚动到最下面
     */
    private boolean isLockScreen = false;
    //是否透明显示
    private boolean isTransparent = false;
    /**
     * Created on the first link tap and reused afterwards; showEnterRoomPop replaces its click
     * listener on every call, so the latest room id is the one acted on.
     */
    private UniversalDialog enterRoomDialog;
    /**
     * When this is 2, name taps show a toast instead of the user info popup; type 4 messages
     * behave the same way.
     */
    private int chatType;
    private final UserInfoBean userInfoBean;
    /**
     * Current user's id, cached once; bindItem compares sender and receiver ids with it to show
     * "你" or "我" in place of a name.
     */
    private final long userid;
    private ListView mListView;
    /**
     * Height from the last redrawListViewHeight pass; once it reaches MAXLISTVIEWHEIGHT, later
     * passes return early.
     */
    private int mTotalHeight;

    /**
     * mRoomBaseBean must be non-null, and the application must already hold a user info bean,
     * because both are read here. The list is kept by reference, so the caller's later edits
     * appear after notifyDataSetChanged.
     */
    public ChatMsgListAdapterNew(Context context, ListView listview, List<ChatMsgBean> list,
            int chatType, RoomBaseBean mRoomBaseBean) {
        this.context = context;
        this.listMessage = list;
        this.mRoomBaseBean = mRoomBaseBean;
        this.roomId = mRoomBaseBean.getRoomId();
        this.chatType = chatType;
        this.mListView = listview;
        this.inflater = LayoutInflater.from(context);
        this.userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        this.userid = userInfoBean.getUserid();
    }

    public void setTransparent(boolean transparent) {
        isTransparent = transparent;
    }

    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    @Override public int getCount() {
        // A null list reports zero rows; getItem and getView still read the list directly.
        return listMessage == null ? 0 : listMessage.size();
    }

    @Override public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override public long getItemId(int position) {
        // The position is the id, so ids shift when messages are inserted before a row.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The parent supplies layout params, but attachToRoot is false because the ListView
            // attaches rows itself.
            convertView = inflater.inflate(R.layout.item_chat_msg_new, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            //重用视图里面含的viewholder对象
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ChatMsgBean chatMsgBean = listMessage.get(position);
        // Any exception while binding is printed and swallowed; a recycled row then may keep the
        // text it showed for an earlier message.
        try {
            bindItem(chatMsgBean, viewHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    //赋值
    private void bindItem(final ChatMsgBean chatMsgBean, ViewHolder viewHolder) {
        // The background is reset on every bind because rows are recycled.
        viewHolder.rlRoot.setBackground(ResUtils.getDrawable(context, R.drawable.radius_msg));

        //布局
        SpannableStringBuilder finalMsgSSB = new SpannableStringBuilder();
        // Will hold a single space that carries the level image span.
        SpannableStringBuilder levelBuilder = new SpannableStringBuilder();
        String senderName = "";
        String recName = "";
        String colon = "";

        final RoomUserViewModel senderInfo = chatMsgBean.getSenderInfo();
        final RoomUserViewModel recInfo = chatMsgBean.getRecInfo();
        //发送名字
        if (senderInfo != null) {
            //判断接收方是否为空
            if (recInfo != null) {
                // With a receiver present, whichever side is the current user shows as "你" and the
                // other side goes through setName. For example, if userid equals the receiver's
                // id, the line reads the sender's name, then "@你".
                if (userid == recInfo.getUserid()) {
                    senderName = setName(chatMsgBean, senderInfo);
                    recName = "你";
                } else if (userid == senderInfo.getUserid()) {
                    senderName = "你";
                    recName = setName(chatMsgBean, recInfo);
                } else {
                    senderName = setName(chatMsgBean, senderInfo);
                    recName = setName(chatMsgBean, recInfo);
                }
            } else {
                // Without a receiver, the current user's own message shows as "我", except for
                // types 4, 9 and 10, which keep the real nickname.
                if (userid == senderInfo.getUserid()) {
                    if (chatMsgBean.getType() == 4 || chatMsgBean.getType() == 9
                            || chatMsgBean.getType() == 10) {
                        senderName = senderInfo.getUnickname();
                    } else {
                        senderName = "我";
                    }
                } else {
                    for (int i = 0; i < senderInfo.getUnickname().length(); i++) {

                    }
                    // Other users' messages with no receiver show the plain nickname; setName's
                    // hiding rules do not apply here.
                    senderName = senderInfo.getUnickname();
                }
            }
        }

        if (senderInfo != null) {
            // The icon appears only for positive levels and not for senders shown as "神秘用户". If no
            // drawable loads for the gif name, the icon is simply left out.
            if (senderInfo.getLevel() > 0 && !TextUtils.equals(senderName, "神秘用户")) {
                //gif图片
                Drawable drawable = ImageUtils.path2GifDrawable(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH,
                        getLevelImageName(senderInfo));
                if (drawable != null) {
                    // The span needs bounds to draw; here they are a fixed 38 by 38 pixels.
                    drawable.setBounds(0, 0, 38, 38);
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                    levelBuilder.append(" ");
                    // The image span covers the single space at index 0, so the icon replaces that
                    // character.
                    levelBuilder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    finalMsgSSB.append(levelBuilder);
                }
            }

            // Types 6, 7 and 9 join sender and receiver with "送给" when there is a receiver, and
            // with nothing otherwise; every other type uses a full-width colon.
            if (chatMsgBean.getType() == 6 || chatMsgBean.getType() == 7
                    || chatMsgBean.getType() == 9) {
                if (recInfo != null) {
                    colon = "送给";
                }
            } else {
                colon = "：";
            }
            // For example, a type 1 message from "Ann" to no one starts as "Ann：", and a type 6
            // gift to "Bob" reads "Ann送给@Bob".
            SpannableString sendSpan = new SpannableString(senderName + colon);

            // A tap opens the sender's info popup only outside the horn area (chatType 2 or
            // message type 4), only when the low bit of roomstatus is clear, and only when the
            // sender is not the current user.
            sendSpan.setSpan(new ClickableSpan() {
                @Override public void onClick(final View view) {
                    //喇叭区不给点击
                    if (chatType != 2 && chatMsgBean.getType() != 4) {
                        if ((senderInfo.getRoomstatus() & 0x01) == 0
                                && senderInfo.getUserid() != userInfoBean.getUserid()) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", senderInfo.getUserid());
                            EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                        }
                    } else {
                        Toast.makeText(context, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link look without the underline ClickableSpan draws by default.
                    ds.setUnderlineText(false);
                }
            }, 0, sendSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The blue colour covers the name plus its joiner, which is the whole of sendSpan.
            sendSpan.setSpan(new ForegroundColorSpan(
                            ResUtils.getColor(context, R.color.colorBlueText)), 0,
                    senderName.length() + colon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalMsgSSB.append(sendSpan);
        }

        if (recInfo != null) {
            SpannableString recSpan = new SpannableString("@" + recName);
            // Same tap rules as for the sender, applied to the receiver's id and room status.
            recSpan.setSpan(new ClickableSpan() {

                @Override public void onClick(final View view) {
                    //喇叭区不给点击
                    if (chatType != 2 && chatMsgBean.getType() != 4) {
                        if ((recInfo.getRoomstatus() & 0x01) == 0
                                && recInfo.getUserid() != userInfoBean.getUserid()) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", recInfo.getUserid());
                            EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                        }

                    } else {
                        Toast.makeText(context, "喇叭区不能选择定位对象", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, recSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            recSpan.setSpan(new ForegroundColorSpan(
                            ResUtils.getColor(context, R.color.colorBlueText)), 0, recSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalMsgSSB.append(recSpan);
        }

        // getMessage must not be null; the startsWith call below would throw, and getView would
        // swallow the exception.
        SpannableString msgSpan = new SpannableString(chatMsgBean.getMessage());

        // A message that starts with a full-width colon gets that first character in the same blue
        // as the names.
        if (chatMsgBean.getMessage().startsWith("：")) {
            msgSpan.setSpan(
                    new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //type==8 整条消息标红并加下划线
        if (chatMsgBean.getType() == 8) {
            msgSpan.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), 0,
                    msgSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgSpan.setSpan(new UnderlineSpan(), 0, msgSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (chatMsgBean.getType() == 4 && !TextUtils.isEmpty(chatMsgBean.getExtra())) {
            //type==4是喇叭消息，extra是消息中可点击进房的文字
            final int colorStart = chatMsgBean.getMessage().indexOf(chatMsgBean.getExtra());
            // indexOf marks only the first place where extra appears in the message; if extra does
            // not appear, colorStart is -1 and no link is added.
            if (colorStart >= 0) {
                // Tapping the link text of a message from another room opens the enter-room
                // dialog, but only when the context is a LivePlay2Activity; in the same room it
                // shows the "正在此房间" toast.
                msgSpan.setSpan(new ClickableSpan() {

                    @Override public void onClick(final View view) {
                        //点击进入消息所在的其他房间
                        if (chatMsgBean.getRoomId() != roomId) {
                            if (context instanceof LivePlay2Activity) {
                                //进房确认弹窗
                                showEnterRoomPop(chatMsgBean.getRoomId());
                            }
                        } else {
                            Toast.makeText(context, "正在此房间", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, colorStart, colorStart + chatMsgBean.getExtra().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // An extra of exactly "【进入房间】" is coloured red and any other extra blue;
                // SPAN_EXCLUSIVE_INCLUSIVE lets the colour grow over text inserted at the span's
                // end.
                if (TextUtils.equals(chatMsgBean.getExtra(), "【进入房间】")) {
                    msgSpan.setSpan(new ForegroundColorSpan(
                            ResUtils.getColor(context, R.color.red)), colorStart,
                            colorStart + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    msgSpan.setSpan(new ForegroundColorSpan(
                            ResUtils.getColor(context, R.color.colorBlueText)),
                            colorStart, colorStart + chatMsgBean.getExtra().length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                msgSpan.setSpan(new UnderlineSpan(), colorStart,
                        colorStart + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The "isPbRoomChatImage" preference picks the renderer. renderChatMessage receives
        // msgSpan with its spans, while renderChatMessage3 receives only the plain string, so the
        // colour, underline and link spans set above are not passed to it.
        if (!SharedPreUtils.getBoolean(context, "isPbRoomChatImage")) {
            finalMsgSSB.append(FaceTextUtil.renderChatMessage(msgSpan));
        } else {
            finalMsgSSB.append(FaceTextUtil.renderChatMessage3(context, msgSpan.toString()));
        }

        // Type 10 appends extra after the message as a separate red, underlined link, with the
        // same room-entry tap rule as the horn link.
        if (chatMsgBean.getType() == 10) {
            SpannableString extraSpan = new SpannableString(chatMsgBean.getExtra());
            extraSpan.setSpan(new ClickableSpan() {

                @Override public void onClick(final View view) {
                    //点击进入消息所在的其他房间
                    if (chatMsgBean.getRoomId() != roomId) {
                        if (context instanceof LivePlay2Activity) {
                            //进房确认弹窗
                            showEnterRoomPop(chatMsgBean.getRoomId());
                        }
                    } else {
                        Toast.makeText(context, "正在此房间", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, extraSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            extraSpan.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), 0, extraSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            extraSpan.setSpan(new UnderlineSpan(), 0, extraSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finalMsgSSB.append(extraSpan);
        }

        if (chatMsgBean.getType() != 8) {
            // Except for type 8, the leading characters of the line are painted transparent; their
            // count equals the current text length of the tag view.
            finalMsgSSB.setSpan(new ForegroundColorSpan(
                            ResUtils.getColor(context, R.color.transparent)), 0, viewHolder.tvTag.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.tvMsg.getPaint().setAntiAlias(true);//抗锯齿
        // The GIF helper runs after setText so that it works on the text just set.
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        viewHolder.tvMsg.setText(finalMsgSSB);
        GifEmoticonHelper.getInstance().playGifEmoticon(viewHolder.tvMsg);
        viewHolder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Chooses the display name for one side of a message. For type 6, a user with either of the
     * two low roomstatus bits set shows as "[隐]" plus nickname only to a viewer whose level is
     * 430, and as "神秘用户" to everyone else. For types 7 and 1, such a user shows as "[隐]" plus
     * nickname. All other cases get the plain nickname.
     */
    private String setName(ChatMsgBean chatMsgBean, RoomUserViewModel roomUserViewModel) {
        if (chatMsgBean.getType() == 6 && (roomUserViewModel.getRoomstatus() & 0x03) > 0) {
            return (userInfoBean.getLevel() == 430 ?
                    "[隐]" + roomUserViewModel.getUnickname() : "神秘用户");
        } else if (chatMsgBean.getType() == 7 || chatMsgBean.getType() == 1) {
            if ((roomUserViewModel.getRoomstatus() & 0x03) > 0) {
                return "[隐]" + roomUserViewModel.getUnickname();
            }
        } else if (roomUserViewModel.getUserid() > 0) {
            return (roomUserViewModel.getUnickname());
        } else {
            return (roomUserViewModel.getUnickname());
        }
        return roomUserViewModel.getUnickname();
    }

    /**
     * Returns a level image URL. It gives BaseConfigUtil.getLevelUrl(127, 98) when the user's
     * activity start passes isFJTX. Otherwise it gives the URL for the user's level with second
     * argument 1, and uses 5 when that result is empty.
     */
    private String getLevelIcon(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel.getSzActivityStart() != null && BaseConfigUtil.isFJTX(
                roomUserViewModel.getSzActivityStart())) {
            return BaseConfigUtil.getLevelUrl(127, 98);
        }
        String payLevl = BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(), 1);
        return TextUtils.isEmpty(payLevl) ?
                BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(), 5) :
                BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(), 1);
    }

    /**
     * 使用最显示的chatlist的高度来动态确定listview的高度
     */
    private static final int MAXLISTVIEWHEIGHT = 500;
    /**
     * Only the newest rows, up to this count, take part in the height calculation.
     */
    private static final int ITEMCOUNT = 7;//最多计算的消息条数

    /**
     * Sizes the ListView to fit the newest rows, capped at MAXLISTVIEWHEIGHT. For example, with
     * rows 100 high, five rows total 500, which is not over the cap, so sumCount is 5. The sixth
     * row brings the total to 600, which is clamped to 500 and stops the loop. The final height is
     * 500 plus four divider heights.
     */
    private void redrawListViewHeight() {
        // An empty list leaves the current height unchanged.
        if (listMessage.size() <= 0) {
            return;
        }
        if (mTotalHeight >= MAXLISTVIEWHEIGHT) {
            return;
        }

        int totalHeight = 0;
        int sumCount = 0;

        for (int i = listMessage.size() - 1; i >= 0 && sumCount < ITEMCOUNT; i--) {
            // Each row is built fresh with a null convertView, so measuring never disturbs rows
            // already on screen.
            View listItem = getView(i, null, mListView);
            // The width may be at most 500 and the height is unconstrained, so each row reports
            // its natural wrapped height.
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(MAXLISTVIEWHEIGHT, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();

            if (totalHeight > MAXLISTVIEWHEIGHT) {
                totalHeight = MAXLISTVIEWHEIGHT;
                break;
            }
            sumCount++;
        }

        mTotalHeight = totalHeight;
        ViewGroup.LayoutParams parames = mListView.getLayoutParams();
        // Adds one divider height between each pair of counted rows.
        parames.height = totalHeight + (mListView.getDividerHeight() * (sumCount - 1));
        mListView.setLayoutParams(parames);
    }

    @Override public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        if (!isLockScreen) {
            // Posting delays the scroll until the ListView has taken in the data change, so
            // getCount already includes the new rows.
            mListView.post(new Runnable() {
                public void run() {
                    mListView.setSelection(mListView.getCount() - 1);
                }
            });
        }
    }

    /**
     * Casts context to LivePlay2Activity, so it must only be called from that activity; both
     * callers check instanceof first.
     */
    private void showEnterRoomPop(final int roomid) {
        if (enterRoomDialog == null) {
            enterRoomDialog = new UniversalDialog(context);
        }
        enterRoomDialog.setMessage("\n是否进入此房间?");
        enterRoomDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            // Steps run in order: send5001 on the current room socket, mark the application as out
            // of the room, then post "horn_enter_room" carrying the target roomId and the current
            // room's hidden value.
            @Override public void onSure() {
                //退出当前房间
                ((LivePlay2Activity) context).getRoomSocketUtil().send5001();
                //设置状态为false
                JiuJiuLiveApplication.getInstance().setInRoom(false);
                //更新参数
                Bundle bundle = new Bundle();
                bundle.putInt("roomId", roomid);
                bundle.putInt("hidden", ((LivePlay2Activity) context).getRoomBaseBean().getHidden());
                EventBus.getDefault().post(new BaseEventsBean("horn_enter_room", bundle));

                // The dialog is dismissed only if it exists and is showing, so extra clicks do
                // nothing.
                if (enterRoomDialog != null && enterRoomDialog.isShowing()) {
                    enterRoomDialog.dismiss();
                }
            }

            @Override public void onCancel() {
                if (enterRoomDialog != null && enterRoomDialog.isShowing()) {
                    enterRoomDialog.dismiss();
                }
            }
        });
        // The dialog is shown centred over the activity's root layout.
        enterRoomDialog.showAtLocation(((LivePlay2Activity) context).getLlRoot(), Gravity.CENTER, 0, 0);
    }

    //根据级别不同来渲染不同的级别图标
    private String getLevelImageName(RoomUserViewModel roomUserViewModel) {
        // Builds the level icon gif name. During an isFJTX activity it is "fjtx_level.gif".
        // Otherwise it is "pay_level_N.gif" when N is a pay level, "office_level_N.gif" when N is
        // only an official level, and "pay_level_N.gif" when N is in neither list. For example,
        // level 12 found only among official levels gives "office_level_12.gif". The application's
        // level info bean and both of its lists must be non-null.
        String levelStr;
        if (roomUserViewModel.getSzActivityStart() != null && BaseConfigUtil.isFJTX(
                roomUserViewModel.getSzActivityStart())) {
            levelStr = "fjtx_level.gif";
        } else {
            LevelInfoListBean levelInfoListBean =
                    JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
            // Pay levels are checked first, so a level found in both lists uses the pay image.
            for (int i = 0; i < levelInfoListBean.getPayLevelList().size(); i++) {
                if (roomUserViewModel.getLevel() == levelInfoListBean.getPayLevelList().get(i)
                        .getLevel()) {
                    levelStr = "pay_level_" + roomUserViewModel.getLevel() + ".gif";
                    return levelStr;
                }
            }
            for (int i = 0; i < levelInfoListBean.getOfficialLevelList().size(); i++) {
                if (roomUserViewModel.getLevel() == levelInfoListBean.getOfficialLevelList().get(i)
                        .getLevel()) {
                    levelStr = "office_level_" + roomUserViewModel.getLevel() + ".gif";
                    return levelStr;
                }
            }
            levelStr = "pay_level_" + roomUserViewModel.getLevel() + ".gif";
        }
        return levelStr;
    }

    /**
     * Holds one row's views and is stored as the row's tag so recycled rows skip the lookups;
     * ButterKnife.bind fills the annotated fields by id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_msg) TextView tvMsg;
        @BindView(R.id.rl_root) RelativeLayout rlRoot;
        @BindView(R.id.tv_tag) TextView tvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
