/*
 * Shows the signed-in user's profile page: avatar, nickname and id, coin count, three level badges
 * with the amount left to the next level, and rows that open other screens. setUserInfo fills the
 * header from the application's cached user bean and then asks CommonService for level info. The
 * anonymous CommonService callbacks then rewrite the coin count, badge images and upgrade-gap
 * texts. The EventBus string events "refresh_money" and "refresh_user_info" re-run those requests.
 * Views are bound and the EventBus subscription is made in onCreateView, and both are released in
 * onDestroyView.
 */
package com.quaromex.live.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.activity.ModifyUserInfoActivity;
import com.quaromex.live.activity.SecurityCenterActivity;
import com.quaromex.live.activity.SettingActivity;
import com.quaromex.live.activity.SwitchAccountActivity;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.bean.UserLevelInfoBean;
import com.quaromex.live.bean.UserSimpleInfoBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.utils.ImageUtils;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置 个人中心 模块
 */

public class MineFragment extends BaseFragment {


    @BindView(R.id.iv_change_user_info)
    RelativeLayout ivChangeUserInfo;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.iv_change_account)
    RelativeLayout ivChangeAccount;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_honorlevel)
    ImageView ivHonorLevel;
    @BindView(R.id.iv_shualianglevel)
    ImageView ivShuaLiangLevel;
    @BindView(R.id.tv_wallet)
    TextView tvWallte;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls all the
     * bound fields above.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    /**
     * Set when setUserInfo runs before the fragment has a context, so that onViewCreated can run
     * it again once the view exists.
     */
    private boolean nullContext = false;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_level_1)
    RelativeLayout RlLevel1;
    @BindView(R.id.rl_level_2)
    RelativeLayout RlLevel2;
    @BindView(R.id.rl_level_3)
    RelativeLayout RlLevel3;
    @BindView(R.id.tv_shualiang_diff)
    TextView tvShuaLiangDiff;
    @BindView(R.id.tv_xiaofei_diff)
    TextView tvXiaoFeiDiff;
    @BindView(R.id.tv_rongyu_diff)
    TextView tvRongYuDiff;

    /**
     * Its success callbacks carry network replies back into the views; refreshMoney and
     * refreshLevelInfo start the matching requests.
     */
    private CommonService commonService = new CommonService() {

        @Override
        protected void onGetUserSimpleInfoSuccess(UserSimpleInfoBean info) {
            // A negative code counts as a failed reply and leaves the shown coin count unchanged.
            if (info != null && info.getCode() >= 0) {
                tvCoinNum.setText(info.getCoin() + "");
            }
        }

        @Override
        protected void onGetUserLevelInfoSuccess(UserLevelInfoBean info) {
            // The reply can arrive after onDestroyView has nulled the views or after the fragment
            // has detached; either case drops the reply.
            if (tvCoinNum == null || getActivity() == null) return;
            if (info != null && info.getCode() >= 0) {
                tvCoinNum.setText(info.getCoin() + "");
                // Entries are read by position: index 0 drives the ShuaLiang badge and a gap in
                // coins, index 1 the main level badge and a gap in yuan, and index 2 the honor
                // badge and a gap in yuan. With fewer than three entries only the coin text above
                // is updated.
                if (info.getList().size() < 3) return;
                // Each badge URL is the configured "resurl" base, then "level/", then the entry's
                // image name; for example, image "5.png" gives base + "level/5.png".
                String shualianggUrl = BaseConfigUtil.getConfigUrl("resurl") + "level/" + info.getList().get(0).getImg();
                String levelUrl = BaseConfigUtil.getConfigUrl("resurl") + "level/" + info.getList().get(1).getImg();
                String honorlevelUrl = BaseConfigUtil.getConfigUrl("resurl") + "level/" + info.getList().get(2).getImg();
                Glide.with(getActivity()).load(shualianggUrl).into(ivShuaLiangLevel);
                Glide.with(getActivity()).load(levelUrl).into(ivLevel);
                Glide.with(getActivity()).load(honorlevelUrl).into(ivHonorLevel);

                // A positive diff shows the upgrade gap with its unit, e.g. diff 300 gives
                // "距升级差300币". Zero or negative shows the top-level text instead.
                if (info.getList().get(0).getDiff() > 0) {
                    tvShuaLiangDiff.setText("距升级差" + info.getList().get(0).getDiff() + "币");
                } else
                    tvShuaLiangDiff.setText("已达到最高级别");

                if (info.getList().get(1).getDiff() > 0) {
                    tvXiaoFeiDiff.setText("距升级差" + info.getList().get(1).getDiff() + "元");
                } else
                    tvXiaoFeiDiff.setText("已达到最高级别");

                if (info.getList().get(2).getDiff() > 0) {
                    tvRongYuDiff.setText("距升级差" + info.getList().get(2).getDiff() + "元");
                } else
                    tvRongYuDiff.setText("已达到最高级别");
            }
        }
    };


    /**
     * EventBus rejects a second registration of the same subscriber, so registration here relies
     * on onDestroyView unregistering before the view is created again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        unbinder = ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replays a setUserInfo call that returned early for lack of a context.
        if (nullContext)
            setUserInfo();
    }

    /**
     * Without a context this only sets nullContext and returns; otherwise it draws the cached data
     * and then requests fresh level info.
     */
    public void setUserInfo() {
        if (getContext() == null) {
            nullContext = true;
            return;
        }
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();

        if (userInfoBean != null) {
            // The avatar is rounded by GlideRoundTransform(44) and falls back to default_head both
            // while loading and on error. The same URL is also saved as head.png under
            // EMOJI_ORIGINAL_PATH.
            Glide.with(getContext()).load(BaseConfigUtil.getHeadUrl(userInfoBean.getHeadUrl())).apply(new RequestOptions().transform(new GlideRoundTransform(44))).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(ivHead);
            ImageUtils.downloadImageCover(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, "head.png", BaseConfigUtil.getHeadUrl(userInfoBean.getHeadUrl()));
            // Nickname and user id are joined as "name(id)", e.g. "Ann(1024)".
            tvNickname.setText(userInfoBean.getUnickName() + "(" + userInfoBean.getUserid() + ")");
            tvNickname.setTypeface(Typeface.DEFAULT_BOLD);
            // The cached money appears at once; a successful level-info reply overwrites it with
            // the server's coin count.
            tvCoinNum.setText("" + userInfoBean.getMoney());
            // Badges from the cached level values show straight away and are replaced when the
            // level-info reply loads its own images into the same views.
            Glide.with(getActivity()).load(BaseConfigUtil.getLevelUrl(userInfoBean.getLevel())).into(ivLevel);
            Glide.with(getActivity()).load(BaseConfigUtil.getLevelUrl(userInfoBean.getHonorLevel(), 101)).into(ivHonorLevel);
        }
        // Runs even when the cached bean is null, so the badges and gaps can still come from the
        // server.
        refreshLevelInfo();
    }


    public void refreshMoney() {
        // The reply updates only tvCoinNum, through onGetUserSimpleInfoSuccess.
        commonService.getUserSimpleInfo(getContext());
    }

    public void refreshLevelInfo() {
        // The reply reaches onGetUserLevelInfoSuccess, which rewrites the coin count, the badges
        // and the gap texts.
        commonService.getUserLevelInfo(getContext());
    }

    /**
     * Delivered on the main thread, so the handlers may touch views directly. Strings other than
     * the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "refresh_money")) {
            refreshMoney();
        } else if (TextUtils.equals(event, "refresh_user_info")) {
            setUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are nulled here; a level reply still in flight is dropped by the null check in
        // onGetUserLevelInfoSuccess.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles every bound click by switching on the view id. The H5Activity launches carry only a
     * "title" extra, so that string is the only thing that tells them apart.
     */
    @OnClick({R.id.iv_change_user_info, R.id.iv_head, R.id.iv_change_account, R.id.tv_wallet, R.id.tv_score, R.id.tv_consume, R.id.tv_client, R.id.tv_security, R.id.tv_about_us, R.id.tv_setting, R.id.rl_level_1, R.id.rl_level_2, R.id.rl_level_3})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_change_user_info:
            // Falls through: tapping the avatar or the edit row opens the same profile editor.
            case R.id.iv_head:
                RedirectUtils.startActivity(getContext(), ModifyUserInfoActivity.class);
                break;
            case R.id.iv_change_account:
                RedirectUtils.startActivity(getContext(), SwitchAccountActivity.class);
                break;
            case R.id.tv_wallet:
                bundle = new Bundle();
                bundle.putString("title", "我的钱包");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.tv_score:
                bundle = new Bundle();
                bundle.putString("title", "主播后台");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.tv_consume:
                bundle = new Bundle();
                bundle.putString("title", "贵族等级");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.tv_client:
                bundle = new Bundle();
                bundle.putString("title", "客服热线");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.tv_security:
                RedirectUtils.startActivity(getContext(), SecurityCenterActivity.class);
                break;
            case R.id.tv_about_us:
                bundle = new Bundle();
                bundle.putString("title", "关于我们");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.tv_setting:
                RedirectUtils.startActivity(getContext(), SettingActivity.class);
                break;
            case R.id.rl_level_1:
                bundle = new Bundle();
                bundle.putString("title", "刷量星级");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.rl_level_2:
                bundle = new Bundle();
                bundle.putString("title", "皇冠等级");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.rl_level_3:
                bundle = new Bundle();
                bundle.putString("title", "荣誉等级");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
        }
    }
}
