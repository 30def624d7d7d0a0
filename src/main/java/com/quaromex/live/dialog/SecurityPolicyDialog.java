/*
 * Consent popup with text that embeds two tappable titles and two buttons. Each title opens
 * H5Activity with its own title and url. Agree only calls the listener and leaves dismissing the
 * popup to that caller. Disagree dismisses the popup and finishes the host when the context is an
 * Activity.
 */
package com.quaromex.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.databinding.DialogSecurityPolicyBinding;
import com.zendeza.resources.util.RedirectUtils;

/**
 * 首次启动的隐私政策弹框：《用户协议》《隐私政策》可点击查看，同意后回调，不同意则退出
 */
public class SecurityPolicyDialog extends PopupWindow {

    /**
     * Used both to start H5Activity from the links and to finish the host on disagree.
     */
    private Context context;
    private DialogSecurityPolicyBinding binding;
    private OnAgreeListener onAgreeListener;

    public SecurityPolicyDialog(Context context) {
        super(context);
        this.context = context;
        binding = DialogSecurityPolicyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //必须点同意或不同意
        setFocusable(false);
        setOutsideTouchable(false);

        // The text is built piece by piece so each link span can be placed at the offset where its
        // title is appended.
        SpannableStringBuilder content = new SpannableStringBuilder("欢迎使用" + JiuJiuLiveConstants.appName
                + "！我们非常重视您的个人信息和隐私保护。在使用我们的服务前，请您务必审慎阅读、充分理解");
        appendLink(content, "《用户协议》", "用户协议", JiuJiuLiveConstants.AGREEMENT);
        content.append("和");
        appendLink(content, "《隐私政策》", "隐私政策", JiuJiuLiveConstants.SECURITY_POLICY);
        content.append("的各项条款。如您同意，请点击“同意”开始接受我们的服务。");
        binding.tvContent.setText(content);
        // Without this movement method, taps on the ClickableSpan links are not delivered.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAgreeListener != null) {
                    // The popup is not dismissed here; the listener decides what follows consent.
                    onAgreeListener.onAgree();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不同意则退出应用
                dismiss();
                // With a context that is not an Activity, only the popup closes and the host keeps
                // running.
                if (SecurityPolicyDialog.this.context instanceof Activity) {
                    ((Activity) SecurityPolicyDialog.this.context).finish();
                }
            }
        });
    }

    private void appendLink(SpannableStringBuilder builder, String text, final String title, final String url) {
        // The start offset is taken before appending, so the span covers exactly the new text: if
        // the builder holds 60 chars, 《用户协议》 (6 chars) spans 60 to 66.
        int start = builder.length();
        builder.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards, such as 和, out of the link.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", url);
                // The popup's own context starts the page, not the tapped widget's, with title and
                // url passed under those keys.
                RedirectUtils.startActivity(context, H5Activity.class, bundle);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
