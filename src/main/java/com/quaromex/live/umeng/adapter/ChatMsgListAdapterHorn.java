/*
 * Shows a live room's broadcast-area chat messages as rows of a ListView, with each row holding
 * one styled text line. getView reuses or inflates a row, then bindItem builds a spannable text
 * and sets it on the row's text view. That text joins sender and receiver names with level badges,
 * a joining suffix, the message body and optional room links. Which wording and links appear
 * depends on the message type and on comparing user ids with the current user's id, captured in
 * the constructor. Tapping a link to another room opens a reused confirm dialog that, on confirm,
 * posts an event carrying the target room id.
 */
package com.quaromex.live.umeng.adapter;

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
import com.quaromex.live.bean.BaseConfigBean;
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
 * 喇叭消息
 *
 */
public class ChatMsgListAdapterHorn extends BaseAdapter {
    private static String TAG = ChatMsgListAdapterHorn.class.getSimpleName();

    //可用行数
    private static final int ITEMCOUNT = 7;
    //最大列表行高
    private static final int MAXLISTVIEWHEIGHT=500;
    /**
     * The caller owns this list and the adapter keeps only the reference, so the caller's changes
     * appear after notifyDataSetChanged. getCount reports 0 for null, but getItem and getView
     * index the list directly.
     */
    private List<ChatMsgBean> listMessage=null;
    /**
     * Holds the height last set by redrawListViewHeight. Once it reaches MAXLISTVIEWHEIGHT, later
     * calls return early and the list is not resized again.
     */
    private int mTotalHeight;
    /**
     * While this is true, notifyDataSetChanged leaves the scroll position alone instead of jumping
     * to the newest row.
     */
    private boolean isLockScreen=false;


    private Context context;
    private LayoutInflater inflater;
    private RoomBaseBean mRoomBaseBean;
    private int roomId;
    private ListView mListView;
    /**
     * Created on the first room-link tap and reused for every later one. showEnterRoomPop replaces
     * its click listener each time.
     */
    private UniversalDialog enterRoomDialog;

    private int chatType;

    /**
     * mRoomBaseBean must be non-null because its room id is read here, once. The current user and
     * their id are also read only here, so later changes to the application's user do not reach
     * this adapter.
     */
    public ChatMsgListAdapterHorn(Context context,ListView mListView, List<ChatMsgBean> listMessage,int chatType, RoomBaseBean mRoomBaseBean){
        this.context=context;
        this.listMessage=listMessage;
        this.mRoomBaseBean = mRoomBaseBean;
        roomId = mRoomBaseBean.getRoomId();
        this.chatType=chatType;
        this.mListView = mListView;
        inflater = LayoutInflater.from(context);
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        userid = userInfoBean.getUserid();
    }

    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    @Override
    public int getCount() {
        return listMessage ==null?0: listMessage.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ChatMsgBean chatMsgBean;

        // Rows are recycled. A new row stores its holder in its tag and a reused row gets the
        // holder back from that tag. bindItem then sets the background, text and movement method
        // again, so no earlier content shows through.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_msg_horn, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        chatMsgBean = listMessage.get(position);

        //item数据对接
        try {
            // A failing message is skipped, not shown as an error. Its row is left blank, so a
            // recycled row does not keep the text it showed before.
            bindItem(chatMsgBean,holder);
        }catch (Exception e){
            e.printStackTrace();
            holder.tvMsg.setText("");
        }

        return convertView;
    }

    /**
     * For type 6 with either of the two low bits of the user's roomstatus set, the name becomes a
     * fixed anonymous label, unless the current user's level is exactly 430, in which case the
     * nickname gets a hidden-mark prefix. Types 7 and 1 with those bits set always get the
     * prefixed nickname. Every other case returns the plain nickname.
     */
    private String setName(ChatMsgBean msg, RoomUserViewModel user){
        String name;
        if(msg.getType() == 6 && (user.getRoomstatus() & 3) > 0) {
            if(userInfoBean.getLevel() != 430)
                name="神秘用户";
            else
                name = "[隐]"+user.getUnickname();
        }else if((msg.getType() == 7 || msg.getType() == 1) && (user.getRoomstatus() & 3) > 0){
            name= "[隐]"+user.getUnickname();
        }else{
            name=user.getUserid()>0 ? user.getUnickname() : user.getUnickname();
        }
        return name;
    }

    /**
     * Both are set in the constructor. userid is compared with sender and receiver ids to choose
     * the "you"/"me" wording, and userInfoBean's level decides setName's anonymous case.
     */
    private final UserInfoBean userInfoBean;
    private final long userid;
    /**
     * Builds one SpannableStringBuilder in this order: sender badge, sender name, suffix, receiver
     * badge, receiver name, message body, and for type 10 a trailing room link. Any exception
     * thrown here is caught in getView, which blanks the row.
     */
    private void bindItem(final ChatMsgBean chatMsgBean,ViewHolder holder){
        String from = "";
        String to = "";
        holder.rlRoot.setBackground(ResUtils.getDrawable(context,R.drawable.radius_msg));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        SpannableStringBuilder senderLevelSSB = new SpannableStringBuilder();
        SpannableStringBuilder recLevelSSB = new SpannableStringBuilder();
        RoomUserViewModel sender = chatMsgBean.getSenderInfo();
        RoomUserViewModel rec = chatMsgBean.getRecInfo();

        //设置谁对谁说的信息

        if (sender != null) {
            if (rec != null) {//有接受对象
                // The receiver check comes first, so a message the current user sent to themselves
                // reads as sender name to "你". Only when the user is not the receiver does the
                // sender check pick "你" as the sender.
                if (userid == rec.getUserid()) {//谁和你说
                    from = setName(chatMsgBean,sender);
                    to = "你";
                }else if (userid == sender.getUserid()) {//我对谁说
                    from = "你";
                    to  = setName(chatMsgBean,rec);
                }else {//谁说谁
                    from = setName(chatMsgBean,sender);
                    to = setName(chatMsgBean,rec);
                }
            } else {//谁说
                // Example: with no receiver, sender id 1001 and nickname Ann, a type-4 message
                // gives "Ann(1001):", while any other type sent by the current user gives
                // "我(1001)".
                if (userid == sender.getUserid()) {//我说
                    if(chatMsgBean.getType() == 4){
                        from = sender.getUnickname() + "(" + sender.getUserid() + "):";
                    }else if(chatMsgBean.getType() == 9 || chatMsgBean.getType() == 10){
                        from = "我"+"("+sender.getUserid()+")" ;
                    }else {
                        from = "我"+"("+sender.getUserid()+")";
                    }
                } else {
                    // A sender id of zero or below marks a system sender, so only the nickname is
                    // shown, with no id in brackets.
                    if (sender.getUserid() > 0) {//别人说
                        if(chatMsgBean.getType() == 4){
                            from = sender.getUnickname() + "(" + sender.getUserid() + "):";
                        }else {
                            from = sender.getUnickname() + "(" + sender.getUserid() + ")";
                        }
                    }else {//系统说
                        from = sender.getUnickname();
                    }
                }
            }
        }

        String suffix = "";
        if (sender != null) {
            // The level badge is skipped for level 0 and for the anonymous label, so a hidden
            // user's level does not appear beside that label.
            if (sender.getLevel()>0&&!TextUtils.equals(from,"神秘用户")){
                Drawable drawable = ImageUtils.path2GifDrawable(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH,getLevelImageName(sender));
                if (drawable!=null){
                    // path2GifDrawable can return null, and then no badge and no extra space are
                    // added. Otherwise the image is drawn at 38 by 38 pixels.
                    drawable.setBounds(0, 0, 38, 38);// 这里设置大小,宽高
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);//图片居中
                    senderLevelSSB.append(" ");
                    // The image span covers the single space appended just before it, so that one
                    // character is drawn as the badge image.
                    senderLevelSSB.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.append(senderLevelSSB);
                }
            }
            SpannableString spanContent = new SpannableString(from);
            // Tapping a name only shows a toast. Overriding updateDrawState removes the underline
            // that ClickableSpan draws by default, while the blue color span below sets the text
            // color.
            spanContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Toast.makeText(context,"喇叭区不能选择定位对象",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanContent.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.append(spanContent);

            // Types 6, 7 and 9 with a receiver get "送给" between the names, and type 1 gets ":".
            // Every other case appends an empty suffix.
            if (chatMsgBean.getType() == 6 || chatMsgBean.getType() == 7 || chatMsgBean.getType() == 9) {
                if(rec!=null) {
                    suffix = "送给";
                }
            } else if(chatMsgBean.getType() == 1) {
                suffix = ":";
            }

            SpannableString spanRight = new SpannableString(suffix);

            spanRight.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_white)), 0, spanRight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(spanRight);
        }
        // The receiver part is built independently of the sender block, so it still appears when
        // the sender is null. It always follows the suffix.
        if (rec!=null) {
            if (rec.getLevel()>0&&!TextUtils.equals(to,"神秘用户")){
                Drawable drawable = ImageUtils.path2GifDrawable(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH,getLevelImageName(rec));
                if (drawable!=null){
                    drawable.setBounds(0, 0, 38, 38);// 这里设置大小,宽高
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);//图片居中
                    recLevelSSB.append(" ");
                    recLevelSSB.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.append(recLevelSSB);
                }
            }
            SpannableString spanContent = new SpannableString(to);
            spanContent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Toast.makeText(context,"喇叭区不能选择定位对象",Toast.LENGTH_SHORT).show();
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanContent.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.append(spanContent);

        }

        //信息内容
        SpannableString str = new SpannableString(chatMsgBean.getMessage());
        // A type-8 body is red and underlined with no link. Type 8 is also the only type exempted
        // from the transparent span applied near the end.
        if (chatMsgBean.getType() == 8){
            str.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //消息下划线
            str.setSpan( new UnderlineSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (chatMsgBean.getType() == 4 && !TextUtils.isEmpty(chatMsgBean.getExtra())) {
            // The link covers the first occurrence of extra inside the message. Example: message
            // "abc【进入房间】" and that extra give start 3 and a span from 3 to 9. If extra does not
            // occur, start is -1 and the body stays plain.
            int start = chatMsgBean.getMessage().indexOf(chatMsgBean.getExtra());
            if (start >= 0) {
                str.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        //进房
                        if (chatMsgBean.getRoomId() != roomId) {
                            if(context instanceof LivePlay2Activity){
                                showEnterRoomPop(chatMsgBean.getRoomId());
                            }
                        }else {
                            Toast.makeText(context,"正在此房间",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, start, (start + chatMsgBean.getExtra().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //联接字体颜色
                if (TextUtils.equals(chatMsgBean.getExtra(),"【进入房间】")){
                    // EXCLUSIVE_INCLUSIVE lets the color extend over text inserted right after the
                    // link's end.
                    str.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), start, start + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    str.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.colorBlueText)), start, start + chatMsgBean.getExtra().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                //设置联接下划线
                str.setSpan(new UnderlineSpan(), start, (start + chatMsgBean.getExtra().length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // When the preference is false, a message containing an image starts on a new line. When
        // it is true, renderChatMessage3 receives str.toString(), so the link, color and underline
        // spans set on str above are dropped.
        if(!SharedPreUtils.getBoolean(context, "isPbRoomChatImage")){
            if(FaceTextUtil.hasImage(context,str)){
                spannableString.append("\n");
                spannableString.append(FaceTextUtil.renderChatMessage(str));
            }else{
                spannableString.append(FaceTextUtil.renderChatMessage(str));
            }
        }else{
            spannableString.append(FaceTextUtil.renderChatMessage3(str.toString()));
        }

        // Type 10 appends extra as a whole red, underlined room link that behaves like the type-4
        // link.
        if (chatMsgBean.getType() == 10) {
            SpannableString sendRocket = new SpannableString(chatMsgBean.getExtra());
            sendRocket.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (chatMsgBean.getRoomId() != roomId) {
                        if(context instanceof LivePlay2Activity){
                            showEnterRoomPop(chatMsgBean.getRoomId());
                        }
                    }else {
                        Toast.makeText(context,"正在此房间",Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 0, sendRocket.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sendRocket.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.red)), 0, sendRocket.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置联接字体颜色
            sendRocket.setSpan(new UnderlineSpan(), 0, sendRocket.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置联接下划线
            spannableString.append(sendRocket);
        }

        if (chatMsgBean.getType() != 8) {
            // Makes the first N characters transparent, where N is the current length of tvTag's
            // text. If N exceeds the built text's length, setSpan throws, and getView's catch
            // blanks the row.
            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.transparent)), 0, holder.tvTag.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvMsg.getPaint().setAntiAlias(true);
        holder.tvMsg.setText(spannableString);
        // Called after setText, so the helper works on the spans now shown. LinkMovementMethod is
        // what lets the ClickableSpans above receive taps.
        GifEmoticonHelper.getInstance().playGifEmoticon(holder.tvMsg);
        holder.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns a level image URL. It uses a fixed URL when the BaseConfigUtil.isFJTX check passes;
     * otherwise it uses getLevelUrl with 1, falling back to 5 when that result is empty.
     */
    private String getLevelIcon(RoomUserViewModel info){
        if (info.getSzActivityStart() != null && BaseConfigUtil.isFJTX(info.getSzActivityStart())){
            return BaseConfigUtil.getLevelUrl(127,98);
        }
        if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(info.getLevel(),1))){
            return BaseConfigUtil.getLevelUrl(info.getLevel(),5);
        }else {
            return BaseConfigUtil.getLevelUrl(info.getLevel(),1);
        }
    }


    /**
     * ButterKnife fills these package-private fields through the generated binding, which throws
     * if the row layout lacks any of the three ids.
     */
    static class ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_msg)
        TextView tvMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 重绘LIstView高度
     */
    private void redrawListViewHeight(){
        // An empty list or an already capped height leaves the ListView's layout params unchanged.
        if(listMessage.size()<=0)
            return;
        if(mTotalHeight>=MAXLISTVIEWHEIGHT)
            return;
        int totalHeight = 0;
        int end=-1;
        // Walks from the newest message back over at most ITEMCOUNT rows. Each row is inflated
        // fresh and measured, and the loop stops once the running total passes MAXLISTVIEWHEIGHT,
        // clamping the total to that value.
        for (int i = listMessage.size() - 1, j = 0; i >= 0 && j < ITEMCOUNT; i--, j++) {
            View listItem = getView(i, null, mListView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(MAXLISTVIEWHEIGHT, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
            if(totalHeight>MAXLISTVIEWHEIGHT) {
                totalHeight = MAXLISTVIEWHEIGHT;
                break;
            }
            // end counts the rows that fit, minus one, which is the number of dividers between
            // them. A row that overflows the limit does not increment it.
            end++;
        }
        mTotalHeight = totalHeight;
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Example: three rows of 100 each give 300 with end 2, so the height is 300 plus two
        // divider heights. A fourth row of 250 would clamp the total to 500 and leave end at 2.
        params.height = mTotalHeight+ (mListView.getDividerHeight() * (end)) ;
        mListView.setLayoutParams(params);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The scroll is posted so setSelection runs later on the UI thread, after the ListView has
        // handled the change reported by super above.
        if (!isLockScreen) {
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mListView.setSelection(mListView.getCount() - 1);
                }
            });
        }
    }

    /**
     * The context must be a LivePlay2Activity because both the confirm action and showAtLocation
     * cast it. The callers check this before calling.
     */
    private void showEnterRoomPop(final int roomid) {
        if (enterRoomDialog==null){
            enterRoomDialog = new UniversalDialog(context);
        }
        enterRoomDialog.setMessage("\n是否进入此房间?");
        // Replacing the listener on every call makes a reused dialog act on the room id of the
        // latest tap.
        enterRoomDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                ((LivePlay2Activity) context).getRoomSocketUtil().send5001();
                JiuJiuLiveApplication.getInstance().setInRoom(false);
                Bundle bundle = new Bundle();
                bundle.putInt("roomId",roomid);
                bundle.putInt("hidden",((LivePlay2Activity) context).getRoomBaseBean().getHidden());
                EventBus.getDefault().post(new BaseEventsBean("horn_enter_room",bundle));
                // Dismisses only a dialog that is still showing.
                if (enterRoomDialog!=null&&enterRoomDialog.isShowing()){
                    enterRoomDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (enterRoomDialog!=null&&enterRoomDialog.isShowing()){
                    enterRoomDialog.dismiss();
                }
            }
        });
        enterRoomDialog.showAtLocation(((LivePlay2Activity)context).getLlRoot(), Gravity.CENTER,0,0);
    }

    /**
     * Returns the badge GIF file name. A level found in the pay list wins over the official list,
     * so a level present in both gets the pay_level_ name. Example: level 5 gives
     * "pay_level_5.gif".
     */
    private String getLevelImageName(RoomUserViewModel info){
        if (info.getSzActivityStart()!=null&&BaseConfigUtil.isFJTX(info.getSzActivityStart())){
            return "fjtx_level.gif";
        }
        LevelInfoListBean levelInfoListBean = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
        for (int i = 0; i < levelInfoListBean.getPayLevelList().size(); i++) {
            if (info.getLevel() == ((BaseConfigBean.LevelListBean) levelInfoListBean.getPayLevelList().get(i)).getLevel()){
                return "pay_level_"+info.getLevel()+".gif";
            }
        }
        for (int i = 0; i < levelInfoListBean.getOfficialLevelList().size(); i++) {
            if (info.getLevel() == ((BaseConfigBean.LevelListBean) levelInfoListBean.getOfficialLevelList().get(i)).getLevel()){
                return "office_level_"+info.getLevel()+".gif";
            }
        }
        // A level found in neither list still gets a pay_level_ name. If no such file exists,
        // path2GifDrawable may return null and bindItem then shows no badge.
        return "pay_level_"+info.getLevel()+".gif";

    }


}
