/*
 * Shows a centred dialog where the user enters a coin amount, a packet count and a message for a
 * room or site-wide red packet. On confirm, sendHongBao checks both numbers against the limits in
 * the application's HongBaoConfigBean, chosen by mType. It then fills a SendHongBaoBean and hands
 * it to the listener before clearing the fields and closing. setType switches both mType and the
 * background, and it needs the binding that onCreateView creates.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.HongBaoConfigBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.SendHongBaoBean;
import com.quaromex.live.databinding.FragmentSendHongbaoBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;

import java.util.Objects;

/**
 * 发红包: coin amount, count and message (the password OpenHongBaoFragment asks for). The filled
 * SendHongBaoBean goes to the listener, which sends it as R 5129 through RoomSocketUtil.send5129.
 */
public class SendHongBaoFragment extends DialogFragment {

    /**
     * Held from the constructor and used for toasts, resources and the screen size.
     */
    private Context context;
    private RoomBaseBean roomBaseBean;
    private FragmentSendHongbaoBinding binding;
    /**
     * Also chooses which set of limits sendHongBao applies.
     */
    private int mType = 1;//1：房间红包 2：全站红包
    private OnSendHongBaoListener onSendHongBaoListener;

    public SendHongBaoFragment(Context context, RoomBaseBean roomBaseBean) {
        this.context = context;
        this.roomBaseBean = roomBaseBean;
    }

    public interface OnSendHongBaoListener {
        void onSendHongBao(SendHongBaoBean sendHongBaoBean);
    }

    public void setOnSendHongBaoListener(OnSendHongBaoListener onSendHongBaoListener) {
        this.onSendHongBaoListener = onSendHongBaoListener;
    }

    /**
     * Writes to the bound root, so it must be called after showNow, as the room view does.
     */
    public void setType(int type) {
        this.mType = type;
        // Type 1 takes bg1, and every other value takes bg2.
        binding.rlRoot.setBackground(ResUtils.getDrawable(context, type == 1 ? R.drawable.send_hongbao_bg1 : R.drawable.send_hongbao_bg2));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSendHongbaoBinding.inflate(inflater, container, false);
        // getDialog is already set here because DialogFragment creates its dialog before
        // onCreateView.
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse3;
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendHongBao();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window as OpenHongBaoFragment: transparent and centred, 0.8 of the screen width and
        // 0.6 of its height.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // On a 1080 x 2340 screen this gives a window of 864 x 1404 pixels.
        params.width = (int) (PixelUtils.getScreenWidth(context) * 0.8);
        params.height = (int) (PixelUtils.getScreenHeight(context) * 0.6);
        window.setAttributes(params);
    }

    private void sendHongBao() {
        String coin = binding.tvHongbaoCoin.getText().toString().trim();
        String num = binding.tvHongbaoNum.getText().toString().trim();
        // The coin amount and the count are both required, but the message may be empty.
        if (TextUtils.isEmpty(coin) || TextUtils.isEmpty(num)) {
            Toast.makeText(context, "请输入金币数和红包个数", Toast.LENGTH_SHORT).show();
            return;
        }
        // Text that is not a whole number, such as "1.5", makes these parses throw
        // NumberFormatException.
        long money = Long.parseLong(coin);
        int count = Integer.parseInt(num);
        // 房间红包和全站红包的限额不同 (L 5135)
        HongBaoConfigBean config = JiuJiuLiveApplication.getInstance().getHongBaoConfigBean();
        // Without a loaded config no range check runs, and any parsed numbers go through.
        if (config != null) {
            // Type 1 reads the Room limits and any other type reads the site-wide ones. Both
            // bounds are inclusive: with a room minimum of 100 and a maximum of 10000, 100 passes
            // and 99 is refused.
            long minCoin = mType == 1 ? config.getMinCoinRoom() : config.getMinCoin();
            long maxCoin = mType == 1 ? config.getMaxCoinRoom() : config.getMaxCoin();
            int minSum = mType == 1 ? config.getMinSumRoom() : config.getMinSum();
            int maxSum = mType == 1 ? config.getMaxSumRoom() : config.getMaxSum();
            // The coin check runs first, so when both values are out of range only its toast
            // appears, and the dialog stays open.
            if (money < minCoin || money > maxCoin) {
                Toast.makeText(context, "金币数须在" + minCoin + "到" + maxCoin + "之间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (count < minSum || count > maxSum) {
                Toast.makeText(context, "红包个数须在" + minSum + "到" + maxSum + "之间", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        SendHongBaoBean sendHongBaoBean = new SendHongBaoBean();
        sendHongBaoBean.setType(mType);
        sendHongBaoBean.setMoney(money);
        sendHongBaoBean.setNum(count);
        // 口令 is checked against BaseConfigUtil.checkWord2 of the input when the packet is opened
        sendHongBaoBean.setMsg(BaseConfigUtil.checkWord2(binding.tvHongbaoMsg.getText().toString().trim()));
        // With no listener the packet is not sent, but the fields are still cleared and the dialog
        // closes.
        if (onSendHongBaoListener != null) {
            onSendHongBaoListener.onSendHongBao(sendHongBaoBean);
        }
        // Cleared before dismiss so that showing this same instance again starts with empty
        // fields.
        binding.tvHongbaoCoin.setText("");
        binding.tvHongbaoNum.setText("");
        binding.tvHongbaoMsg.setText("");
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, setType would fail because it writes through the binding.
        binding = null;
    }
}
