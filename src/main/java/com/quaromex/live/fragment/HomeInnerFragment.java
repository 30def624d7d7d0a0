/*
 * Shows one web page inside its root layout. newInstance puts a position and a URL template into
 * the arguments, and onViewCreated reads them back. initView fills {uid} and {sid} from the
 * current user and {key} with the position, then builds a CustomWebView in llRoot. refresh calls a
 * JavaScript function in the loaded page, and the lifecycle methods forward to the web view.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.utils.CustomWebView;
import com.zendeza.resources.base.BaseFragment;

public class HomeInnerFragment extends BaseFragment {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    Unbinder unbinder;

    /**
     * Stays 0 when no arguments were set, and is used as the {key} value.
     */
    private int position = 0;

    public static HomeInnerFragment newInstance(int pos, String index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putString("index", index);
        HomeInnerFragment homeInnerFragment = new HomeInnerFragment();
        homeInnerFragment.setArguments(bundle);
        return homeInnerFragment;
    }

    private CustomWebView customWebView;

    private String index;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_inner, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments()!=null){
            position=getArguments().getInt("position");
            index=getArguments().getString("index");
        }
        // No web view is built when the template is missing or empty, so customWebView stays null.
        if (!TextUtils.isEmpty(index)){
            initView();
        }

    }
    private void initView(){
        if(getContext()==null){
            return;
        }
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        long userid=userInfoBean.getUserid();
        String cguid=userInfoBean.getCguid();
        // For example, position 2 with template "p?k={key}" gives "p?k=2"; the user id and cguid
        // fill {uid} and {sid} the same way.
        String newUrl=index.replace("{uid}",String.valueOf(userid)).replace("{sid}",cguid).replace("{key}",String.valueOf(position));
        customWebView=new CustomWebView(getContext(),llRoot,newUrl);
    }

    public void refresh(){
        // Needs the web view built by initView; customWebView is still null before onViewCreated
        // or when the template was empty.
        customWebView.excuteJS("javascript:jjClientCall({});");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (customWebView!=null){
            customWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (customWebView!=null){
            customWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the superclass teardown and before unbind clears
        // llRoot.
        if (customWebView!=null){
            customWebView.onDestory();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
