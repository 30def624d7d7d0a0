/*
 * Shows one followed list in a pull-to-refresh grid, chosen by the position argument. Position 0,
 * position 1 and any other value map to three request codes passed to getLikeList. The list is
 * requested when the view is created and again on each refresh, and every reply replaces the
 * adapter's whole data set. While the view exists, it also listens on EventBus and reloads the
 * position-1 list when a room is collected.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quaromex.live.R;
import com.quaromex.live.bean.LikeListBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.umeng.adapter.LikeAdapter;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.sgridview.OnSGridViewListener;
import com.zendeza.resources.sgridview.SGridView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikeInnerFragment extends BaseFragment {

    @BindView(R.id.lv_like)
    SGridView lvLike;
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreate, and it stays 0 if no arguments were set.
     */
    private int position;
    private LikeAdapter likeAdapter;

    /**
     * The position goes into the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static LikeInnerFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        LikeInnerFragment fragment = new LikeInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View def = inflater.inflate(R.layout.fragment_like_inner, container, false);
        unbinder = ButterKnife.bind(this, def);
        // The fragment is registered here and unregistered in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        return def;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        likeAdapter = new LikeAdapter(getContext(), R.layout.item_like, 15);
        likeAdapter.setPos(position);
        lvLike.setAdapter(likeAdapter);
        // Positions 0 and 1 pick 21007 and 21009, and every other position falls through to 21011.
        // The three trailing zeros are the same for every request.
        if (position == 0) {
            commonService.getLikeList(getActivity(), 21007, 0, 0,0);
        } else if (position == 1) {
            commonService.getLikeList(getActivity(), 21009, 0, 0,0);
        } else {
            commonService.getLikeList(getActivity(), 21011, 0, 0,0);
        }
        lvLike.setOnSGridViewListener(new OnSGridViewListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (position == 0) {
                    commonService.getLikeList(getActivity(), 21007, 0, 0,0);
                } else if (position == 1) {
                    commonService.getLikeList(getActivity(), 21009, 0, 0,0);
                } else {
                    commonService.getLikeList(getActivity(), 21011, 0, 0,0);
                }
            }

            // Load-more does nothing here, so only the initial load and a refresh request data.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetLikeListSuccess(LikeListBean likeListBean, Integer integer) {
            // A non-null list with a non-negative code replaces the adapter contents, and an empty
            // list clears the grid. A failed or null reply leaves the old rows in place.
            if (likeListBean != null && likeListBean.getCode() >= 0 && likeListBean.getList() != null) {
                likeAdapter.getDataList().clear();
                likeAdapter.getDataList().addAll(likeListBean.getList());
                likeAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void onAfter() {
            if (lvLike != null) {
                lvLike.init();
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "collect_room_success") && position == 1) {
            commonService.getLikeList(getActivity(), 21009, 0, 0,0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
