/*
 * Connects the message-gift popup's view holder to its inflated layout. The constructor finds each
 * required child view, casts it and stores it in the holder's fields. Clicks on the send and close
 * views go through debouncing listeners to the holder's single onViewClicked handler. unbind
 * undoes this by nulling the fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveGiftDialog$MessageGiftViewHolder_ViewBinding implements Unbinder {

    private LiveGiftDialog.MessageGiftViewHolder target;

    /**
     * Kept so unbind can detach the send view's listener after the holder's own field has been set
     * to null.
     */
    private View view7f090409;

    private View view7f090189;

    public LiveGiftDialog$MessageGiftViewHolder_ViewBinding(final LiveGiftDialog.MessageGiftViewHolder target, View view) {
        this.target = target;
        target.ivGift = Utils.findRequiredViewAsType(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.ll = Utils.findRequiredViewAsType(view, R.id.ll, "field 'll'", LinearLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.edtMessage = Utils.findRequiredViewAsType(view, R.id.edt_message, "field 'edtMessage'", EditText.class);
        // If the id is missing from the inflated layout, findRequiredView throws with a message
        // naming the field and method, so the layout and the holder fields must stay in sync.
        View view2 = Utils.findRequiredView(view, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view2, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.view7f090409 = view2;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a quick double tap reaches onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view3, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.view7f090189 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    public void unbind() {
        LiveGiftDialog.MessageGiftViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call fail with the exception above instead
        // of detaching listeners twice.
        this.target = null;
        target.ivGift = null;
        target.ll = null;
        target.tvNickname = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.edtMessage = null;
        target.tvSend = null;
        target.ivClose = null;
        // The listeners are removed through the saved view references because the holder's fields
        // were set to null just above.
        this.view7f090409.setOnClickListener(null);
        this.view7f090409 = null;
        this.view7f090189.setOnClickListener(null);
        this.view7f090189 = null;
    }
}
