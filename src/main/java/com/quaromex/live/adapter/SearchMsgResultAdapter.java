/*
 * Lists the conversations that matched a message search, one row per SearchMsgBean. Each row shows
 * the contact's rounded avatar and nickname and a summary line made of the number of matching
 * messages and the keyword in colour. keyword is shared by all rows and must be set before
 * binding.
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
import com.quaromex.live.bean.SearchMsgBean;
import com.quaromex.live.databinding.ItemSearchMsgBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

public class SearchMsgResultAdapter extends BaseDbListViewAdapter<SearchMsgBean, ItemSearchMsgBinding> {
    /**
     * Read on every bind; a null keyword fails when the span is built.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchMsgResultAdapter(Context context, int type, int layoutId) {
        super(context, type, layoutId);
    }

    @Override
    protected void getItemView(ItemSearchMsgBinding binding, SearchMsgBean bean, int postion) {
        super.getItemView(binding, bean, postion);
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(bean.getHeadUrl())).apply(new RequestOptions().transform(new GlideRoundTransform(5))
        ).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(binding.sAvatar);
        binding.sName.setText(bean.getNickName());
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The count is the size of the bean's matching-message list. For example, 3 matches for
        // keyword "hi" gives the text 3条与"hi"相关聊天记录, with "hi" coloured.
        spannableBuilder.append(bean.getFriendPriChatListItemBeans().size()+ "条与\"");
        SpannableString span = new SpannableString(keyword);
        span.setSpan(new ForegroundColorSpan(ResUtils.getColor(context,R.color.color_08b2ff)),
         0,keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(span);
        spannableBuilder.append("\"相关聊天记录");
        // The builder is passed as it is, not through toString, so the coloured span is kept.
        binding.msgNum.setText(spannableBuilder);
    }
}
