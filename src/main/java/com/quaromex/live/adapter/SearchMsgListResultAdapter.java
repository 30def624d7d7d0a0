/*
 * Lists the messages in one conversation that matched a search keyword. Every row shows the same
 * avatar and nickname, which are supplied through setters, plus the message time and the message
 * text with the keyword coloured. keyword, headUrl and nickName are shared by all rows and read on
 * each bind, so they must be set before the list binds. The text is highlighted by finding the
 * keyword, rendering the message through FaceTextUtil, and then finding the keyword again in the
 * rendered text.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.R;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.databinding.ItemSearchMsgListBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.utils.ImDateUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

public class SearchMsgListResultAdapter extends BaseDbListViewAdapter<FriendPriChatListItemBean, ItemSearchMsgListBinding> {
    /**
     * Must be non-null and must occur in the text of every message bound, because getItemView uses
     * indexOf's result directly as a substring bound.
     */
    private String keyword;
    /**
     * One avatar path used for every row, not a per-message value.
     */
    private String headUrl;
    private String nickName;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setHeadUrl(String url) {
        this.headUrl = url;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public SearchMsgListResultAdapter(Context context, int type, int layoutId) {
        super(context, type, layoutId);
    }

    @Override
    protected void getItemView(ItemSearchMsgListBinding binding, FriendPriChatListItemBean bean, int postion) {
        super.getItemView(binding, bean, postion);
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(headUrl)).apply(new RequestOptions().transform(new GlideRoundTransform(5))
        ).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(binding.ivHead);
        binding.tvName.setText(nickName);
        // The row time comes from the bean's getCTime value, formatted by ImDateUtil.
        binding.tvTime.setText(ImDateUtil.getTimestampString(bean.getCTime()));

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // len is the start of the first occurrence. For example, with msg "hello world" and
        // keyword "wor", len is 6, giving prefix "hello ", the span "wor" and suffix "ld".
        int len = bean.getMsg().indexOf(keyword);
        spannableBuilder.append(bean.getMsg().substring(0, len));
        SpannableString span = new SpannableString(keyword);
        span.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_08b2ff)),
                0, keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(span);
        spannableBuilder.append(bean.getMsg().substring(len + keyword.length()));
        // toString keeps only the characters, so msg carries no span; the colour is applied afresh
        // to the rendered text below.
        String msg = spannableBuilder.toString();
        // The rendered result is wrapped in a builder so that a span can be set on it.
        SpannableStringBuilder rendered = new SpannableStringBuilder(FaceTextUtil.renderChatMessage3(context, msg));
        // The rendered text is searched again instead of reusing len. If the keyword is not found
        // there, the message is shown without colour.
        int start = rendered.toString().indexOf(keyword);
        if (start >= 0) {
            rendered.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_08b2ff)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvMsg.setText(rendered);
    }
}
