/*
 * Hosts a web page in llRoot and builds it only on demand. The first time the fragment is shown
 * through a hide/show change with a usable url, initView creates a CustomWebView. Later lifecycle
 * calls forward resume, pause and destroy to it while it exists.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.FragmentActivitiesBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CustomWebView;
import com.zendeza.resources.base.BaseFragment;

/**
 * 活动标签：一个网页，地址取基础配置（20001）中 key 为 "activity" 的值，{uid}{sid} 替换为当前用户。
 * 标签第一次显示时才加载，此时配置已经到达。
 */
public class ActivitiesFragment extends BaseFragment {

    private FragmentActivitiesBinding binding;
    private CustomWebView customWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivitiesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to shown can trigger loading, and only while no page exists.
        if (!hidden && customWebView == null) {
            initView();
        }
    }

    private void initView() {
        String url = BaseConfigUtil.getConfigUrl("activity");
        if (getContext() == null || TextUtils.isEmpty(url)) {
            // customWebView stays null on this early return, so the next show tries again.
            return;
        }
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        // Placeholders are replaced literally: with user id 1001, uid={uid} becomes uid=1001.
        url = url.replace("{uid}", String.valueOf(userInfoBean.getUserid())).replace("{sid}", userInfoBean.getCguid());
        customWebView = new CustomWebView(getContext(), binding.llRoot, url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (customWebView != null) {
            customWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (customWebView != null) {
            customWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (customWebView != null) {
            customWebView.onDestory();
            // Nulling lets a newly created view build a fresh page on the next show.
            customWebView = null;
        }
        super.onDestroyView();
    }
}
