/*
 * Shows the home screen as a horizontal tab strip above a web view, where each tab is a group
 * whose key is put into a URL template to pick the page. Data arrives through setIndexUrl, which
 * may run before or after the views exist: initView returns early while the views are unbound, and
 * onViewCreated runs it once both the template and the groups are present. A tab click and a
 * choice in the room sort dialog both set selectPos, load that group's page and highlight the tab.
 * The web view's resume, pause and destroy follow the fragment lifecycle, and a nested holder
 * drives a search panel.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.RecentlyBrowseActivity;
import com.quaromex.live.activity.SearchResultActivity;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.umeng.adapter.TabAdapter;
import com.quaromex.live.utils.CustomWebView;
import com.quaromex.live.views.RoomSortDialog;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;

import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.btn_clock)
    ImageView btnClock;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.ll_wv)
    LinearLayout llWv;
    Unbinder unbinder;

    private RoomSortDialog roomSortDialog;

    private CustomWebView customWebView;
    /**
     * URL template with {uid}, {sid} and {key} placeholders, supplied by setIndexUrl.
     */
    private String index;

    /**
     * Tab groups, indexed the same way by the adapter, the sort dialog and selectPos. initView
     * reads element 0, so the list must not be empty.
     */
    private List<H5UrlBean.GroupBean> groupBeans;

    /**
     * Index into groupBeans of the shown tab. It is passed to the sort dialog so the dialog can
     * mark the current choice.
     */
    private int selectPos=0;

    private TabAdapter tabAdapter;

    private EasyPopup searchEasyPop;

    private HomeFragment.SearchViewHolder searchViewHolder;

    /**
     * May run before the view is bound; initView then does nothing and onViewCreated repeats it.
     * If the view already exists, the web view and adapter are rebuilt at once.
     */
    public void setIndexUrl(String index,List<H5UrlBean.GroupBean> groupBeans){
        this.index=index;
        this.groupBeans=groupBeans;
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only when setIndexUrl has already supplied a non-empty template and a group list;
        // otherwise the later setIndexUrl call builds the view.
        if (!TextUtils.isEmpty(index)&&groupBeans!=null){
            initView();
        }
    }

    // Fills the {uid}, {sid} and {key} placeholders of the index URL template
    private String getUrl(int key){
        // For example, with userid 42, cguid "abc" and key 3, the template
        // "p?u={uid}&s={sid}&k={key}" becomes "p?u=42&s=abc&k=3". String.replace swaps every
        // occurrence of each placeholder.
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        long userid=userInfoBean.getUserid();
        String cguid=userInfoBean.getCguid();
        String newUrl=index.replace("{uid}",String.valueOf(userid)).replace("{sid}",cguid).replace("{key}",String.valueOf(key));
        return newUrl;
    }

    private void initView() {
        // The bound views are null until ButterKnife binds them in onCreateView and again after
        // unbind, so calls made outside that window leave the screen untouched.
        if(getContext()==null||llWv==null||rvTab==null){
            return;
        }
        // The first page always uses the key of group 0, and the web view is built inside the llWv
        // container.
        customWebView=new CustomWebView(getContext(),llWv,getUrl(groupBeans.get(0).getKey()));

        tabAdapter=new TabAdapter(groupBeans,getContext());
        rvTab.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new TabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is stored first so the sort dialog later opens on this tab. The
                // page is reloaded only if a web view exists, and then the tab highlight is
                // redrawn.
                selectPos=position;
                if (customWebView!=null&&customWebView.getWv()!=null){
                    customWebView.getWv().loadUrl(getUrl(groupBeans.get(position).getKey()));
                }
                tabAdapter.setClickPos(position);
                tabAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * btn_clock opens the recently-browsed screen, tv_search opens the search results with no
     * keyword, and iv_room_sort shows the sort dialog.
     */
    @OnClick({R.id.btn_clock, R.id.iv_room_sort,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clock:
                RedirectUtils.startActivity(getContext(),RecentlyBrowseActivity.class);
                break;
            case R.id.iv_room_sort:
                // The dialog and its listener are created once and then reused; later clicks only
                // refresh its title and data.
                if (roomSortDialog==null){
                    roomSortDialog=new RoomSortDialog(getContext());
                    roomSortDialog.setOnSelectRoomSortListener(new RoomSortDialog.OnSelectRoomSortListener() {
                        @Override
                        public void onSelectRoomSort(int position) {
                            // Repeats the tab-click steps for the chosen index, then scrolls the
                            // strip so that tab is visible.
                            selectPos=position;
                            if (customWebView!=null&&customWebView.getWv()!=null){
                                customWebView.getWv().loadUrl(getUrl(groupBeans.get(position).getKey()));
                            }
                            tabAdapter.setClickPos(position);
                            tabAdapter.notifyDataSetChanged();
                            rvTab.scrollToPosition(position);

                        }
                    });
                }
                roomSortDialog.setTitle("99视频");
                // The current list and selection are passed each time, so the dialog reflects tab
                // clicks made since it was last shown.
                roomSortDialog.setDataList(groupBeans,selectPos);
                roomSortDialog.show();
                break;
            case R.id.tv_search:
                RedirectUtils.startActivity(getActivity(), SearchResultActivity.class);
                break;
        }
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
        // The web view, built inside llWv, is torn down before unbind below releases the bound
        // views.
        if (customWebView!=null){
            customWebView.onDestory();
        }

        super.onDestroyView();
        // unbinder comes from onCreateView. Unbinding nulls the view fields, which makes
        // initView's null check return early if setIndexUrl is called later.
        unbinder.unbind();

    }

    /**
     * Inner rather than static, so it can use the fragment's getActivity and its searchEasyPop. It
     * must be built while the fragment is attached.
     */
    class SearchViewHolder {
        private final View searchView;

        public View getSearchView() {
            return searchView;
        }

        @BindView(R.id.edt_search)
        EditText edtSearch;
        @BindView(R.id.tv_back)
        TextView tvBack;
        @BindView(R.id.view)
        View view;

        public SearchViewHolder(){
            // Inflated with no parent, then bound to the holder's own fields. Binding must come
            // before the listeners below, because edtSearch and tvBack stay null until then.
            searchView=LayoutInflater.from(getActivity()).inflate(R.layout.dialog_search,null);
            ButterKnife.bind(SearchViewHolder.this,searchView);
            edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the search key, any showing popup and the keyboard are closed, then
                    // results open with the typed text as "keyword", even when it is empty.
                    // Returning false leaves the action to the default editor handling too.
                    if(actionId==EditorInfo.IME_ACTION_SEARCH){
                        if(searchEasyPop!=null&&searchEasyPop.isShowing()){
                            searchEasyPop.dismiss();
                            SoftKeyboardUtil.hideKeyboard(getActivity(),edtSearch);
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("keyword", SearchViewHolder.this.edtSearch.getText().toString());
                        RedirectUtils.startActivity(getActivity(), SearchResultActivity.class,bundle);
                    }
                    return false;
                }
            });
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The label reads "搜索" with color_ffa200 while the field has text and "返回"
                    // with color_181818 when it is empty. onViewClicked tells the two modes apart
                    // by this label.
                    int length=edtSearch.getText().length();
                    tvBack.setText(length>0?"搜索":"返回");
                    tvBack.setTextColor(ResUtils.getColor(length>0? getActivity() :getActivity(),length>0?R.color.color_ffa200:R.color.color_181818));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @OnClick({R.id.tv_back, R.id.view})
        public void onViewClicked(View view) {
            // Both branches hide the keyboard and close a showing popup; only tv_back with the
            // search label also starts a search.
            switch (view.getId()) {
                case R.id.tv_back:
                    SoftKeyboardUtil.hideKeyboard(getActivity(),edtSearch);
                    if(searchEasyPop!=null&&searchEasyPop.isShowing()){
                        searchEasyPop.dismiss();
                    }
                    // Any label other than "返回" means there is text. Clearing the field afterwards
                    // fires the text watcher, which resets the label to "返回".
                    if(!TextUtils.equals(tvBack.getText(),"返回")){
                        Bundle bundle=new Bundle();
                        bundle.putString("keyword", edtSearch.getText().toString());
                        RedirectUtils.startActivity(getActivity(), SearchResultActivity.class,bundle);
                        edtSearch.setText("");
                    }
                    break;
                case R.id.view:
                    SoftKeyboardUtil.hideKeyboard(getActivity(),edtSearch);
                    if(searchEasyPop!=null&&searchEasyPop.isShowing()){
                        searchEasyPop.dismiss();
                    }
                    break;
            }
        }
    }
}
