/*
 * Shows the recently browsed list. onCreate binds the views, then initView creates the adapter,
 * attaches it to the ListView and requests the list from CommonService. The service's success
 * callback replaces the adapter's data and refreshes the rows. The adapter must exist before the
 * request, because the callback dereferences it. The Unbinder kept from bind is released in
 * onDestroy.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.bean.RecentlyBrowseListBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.umeng.adapter.RecentlyBrowseAdapter;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.widget.HeadView;

public class RecentlyBrowseActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.lv_recently_browse)
    ListView lvRecentlyBrowse;

    private RecentlyBrowseAdapter recentlyBrowseAdapter;
    private Unbinder unbinder;
    /**
     * Field initializer overriding the service callback, so responses land directly in this
     * activity's adapter.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetRecentlyBrowseListSuccess(RecentlyBrowseListBean recentlyBrowseListBean) {
            if (recentlyBrowseListBean != null) {
                // A null response or a negative code leaves the current rows untouched.
                if (recentlyBrowseListBean.getCode() >= 0) {
                    // Clear then addAll replaces the data instead of appending. A second response
                    // with 3 items leaves 3 rows, not the old count plus 3.
                    recentlyBrowseAdapter.getDataList().clear();
                    recentlyBrowseAdapter.getDataList().addAll(recentlyBrowseListBean.getList());
                    recentlyBrowseAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        recentlyBrowseAdapter=new RecentlyBrowseAdapter(this,R.layout.item_recently_browse,25);
        lvRecentlyBrowse.setAdapter(recentlyBrowseAdapter);
        commonService.getRecentlyBrowseList(getActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recently_browse;
    }
}
