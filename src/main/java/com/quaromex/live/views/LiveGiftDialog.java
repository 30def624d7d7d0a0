/*
 * Shows a bottom-anchored gift picker for a live room. A gift catalog is read from a local cache,
 * overlaid with per-room status overrides sent by the server, filtered, split into five category
 * tabs plus a package tab built from the user's owned items, and paged eight per page in a
 * ViewPager with a dot indicator. Taps set the shared selection state (curItem, lianNumPos,
 * curTarget), which sendGift validates before send builds a GiftBean for OnGiftSendListener. Gifts
 * whose flag has bit 0x800 set go through a message popup first, and that popup calls send with
 * the typed text. curTab decides which of the six lists refreshGift and the adapters work on.
 */
package com.quaromex.live.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.GiftListWithVersionBean;
import com.quaromex.live.bean.MyPackageBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ItemGiftChooseBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.umeng.adapter.GiftSendNumAdapter;
import com.quaromex.live.umeng.adapter.TargetUserAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.GiftSendNumViewModel;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.popwin.EasyPopup;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SoftKeyBoardListener;
import com.zendeza.resources.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class LiveGiftDialog extends EasyDialog {
    @BindView(R.id.rb1)
    TextView rb1;
    @BindView(R.id.rb2)
    TextView rb2;
    @BindView(R.id.rb3)
    TextView rb3;
    @BindView(R.id.rb4)
    TextView rb4;
    @BindView(R.id.rb5)
    TextView rb5;
    @BindView(R.id.tv_package)
    TextView tvPackage;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.lv_target)
    ListView lvTarget;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.gv_num)
    ListView gvNum;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    Unbinder unbinder;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.v6)
    View v6;

    private GiftInfoListBean giftInfoListBean;
    /**
     * tabView and rbView are parallel six-element arrays indexed by tab number: indexes 0 to 4 are
     * the category tabs and index 5 is the package tab, matching the order of lists.
     */
    private View[] tabView;
    private TextView[] rbView;
    private int curTab = 0;
    /**
     * One gift list per tab. addGiftList rebuilds the first five from giftListCopy, and
     * addMyPackageList rebuilds the last one (giftlist6).
     */
    private List[] lists;
    private List<GiftListBean> giftlist6;
    private final LivePlay2Activity activity;
    private List<View> mViewList;
    /**
     * Twelve quantity presets that repeated taps on the same gift cycle through; lianNumPos
     * indexes this array modulo its length.
     */
    private String[] giftNum;
    private TargetUserAdapter targetUserAdapter;
    private RoomUserViewModel curTarget;
    /**
     * Index into giftNum for the selected gift's preset quantity. A num-list choice sets it to
     * position - 1 because num has an extra "custom" entry at index 0.
     */
    private int lianNumPos;
    /**
     * The selected gift. It is the same object held in one of lists, so setChoose and setLianNum
     * on it change the item the grid shows.
     */
    private GiftListBean curItem;
    private GiftSendNumAdapter giftSendNumAdapter;
    private OnGiftSendListener onGiftSendListener;
    /**
     * sendGift refuses any gift whose id appears here and shows a toast instead.
     */
    private int[] blackPackageList;
    private int roomId;
    private Window window;
    private int height;
    /**
     * Working copy of the cached catalog. It receives the room status overrides and loses hidden
     * entries in addGiftList.
     */
    private List<GiftListBean> giftListCopy = new ArrayList<>();
    /**
     * Per-room status overrides keyed by gift id. It is replaced by each server response and
     * edited one entry at a time by refreshGiftInRoom.
     */
    private List<GiftListBean> roomChangedGiftList;
    /**
     * Entries of the quantity dropdown. Index 0 opens the custom entry field, and each later entry
     * equals giftNum one index earlier, e.g. num[4] and giftNum[3] are both "99".
     */
    private String[] num = {"自定义", "1", "18", "38", "99", "199", "520", "666", "920", "1314", "3344", "8888", "9999"};

    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        this.onGiftSendListener = onGiftSendListener;
    }


    private Context context;
    private EasyPopup messageGiftPop;
    private MessageGiftViewHolder messageGiftViewHolder;
    private UserInfoBean userInfoBean;

    public LiveGiftDialog(Context context, int roomId) {
        super(context, R.style.dialogNoDimFalse);
        this.context = context;
        this.roomId = roomId;
        setFullScreenWidth();
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_gift);
        // Binding must come before every later line that reads a bound view: setViewWidth, the
        // tabView and rbView arrays, and initTargetList.
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the dialog is created from a
        // LivePlay2Activity; activity is used later for the room's user list.
        activity = (LivePlay2Activity) context;
        window = getWindow();
        setViewWidth();
        giftNum = new String[]{"1", "18", "38", "99", "199", "520", "666", "920", "1314", "3344", "8888", "9999"};
        tabView = new View[]{v1, v2, v3, v4, v5, v6};
        rbView = new TextView[]{rb1, rb2, rb3, rb4, rb5, tvPackage};
        List<GiftListBean> giftlist1 = new ArrayList<>();
        List<GiftListBean> giftlist2 = new ArrayList<>();
        List<GiftListBean> giftlist3 = new ArrayList<>();
        List<GiftListBean> giftlist4 = new ArrayList<>();
        List<GiftListBean> giftlist5 = new ArrayList<>();
        giftlist6 = new ArrayList<>();
        lists = new List[]{giftlist1, giftlist2, giftlist3, giftlist4, giftlist5, giftlist6};
        blackPackageList = new int[]{1000000, 1000001, 1000002, 1000003, 1000004, 1000005, 7744, 221, 220};
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        // commonService is a field initializer, so it already exists here even though it is
        // declared further down. The reply is handled by its onGetGiftListSuccess override, which
        // builds the tab pages.
        commonService.getGiftList(context, 20002, roomId);
        //软键盘监听器
        softKeyboardListnenr();
        initTargetList();
    }

    /**
     * Splits the screen width minus 80dp between the two dropdowns, 63% for targets and 25% for
     * quantities. Example: 1080px minus 240px (80dp at density 3) gives 840, so the target list
     * gets 529px and the quantity list 210px.
     */
    private void setViewWidth() {
        int width = context.getResources().getDisplayMetrics().widthPixels - PixelUtils.dip2px(context, 80);
        //设置宽度
        ViewGroup.LayoutParams tagetParams = lvTarget.getLayoutParams();
        tagetParams.width = (int) (width * 0.63f);
        lvTarget.setLayoutParams(tagetParams);

        ViewGroup.LayoutParams numParams = gvNum.getLayoutParams();
        numParams.width = (int) (width * 0.25f);
        gvNum.setLayoutParams(numParams);
    }

    /**
     * The listener is attached to the activity, so it also fires while this dialog is hidden.
     */
    private void softKeyboardListnenr() {
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                gvNum.setVisibility(View.GONE);
                lvTarget.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The isShowing check keeps keyboard changes made elsewhere in the activity from
                // swapping these views. When the dialog is showing, the typed count is copied back
                // into the label.
                if (LiveGiftDialog.this.isShowing()) {
                    edtNum.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(edtNum.getText().toString());
                }
            }
        });
    }

    /**
     * The balance label is rebuilt on every show from the current userInfoBean value.
     */
    @Override
    public void show() {
        super.show();
        tvCoin.setText("金币 " + userInfoBean.getMoney() + " ");
    }

    @Override
    public void dismiss() {
        // 隐藏输入法
        SoftKeyboardUtil.hideKeyboard(context, edtNum);
        // The keyboard is hidden first, while edtNum still belongs to a showing window.
        super.dismiss();
        if (lvTarget.getVisibility() == View.VISIBLE) {
            lvTarget.setVisibility(View.GONE);
        }
        gvNum.setVisibility(View.GONE);
    }

    public void refreshMoney() {
        tvCoin.setText("金币 " + userInfoBean.getMoney() + " ");
    }

    public void refreshPackage() {
        // Acts only while the package tab is visible; otherwise the package list is left as it is.
        if (curTab == 5) {
            addMyPackageList();
            initGiftList(lists[5]);
            setCurItemWhenRefresh(lists[5]);
        }
    }

    //刷新房间内状态改变的礼物
    public void refreshGiftInRoom(int giftId, int status){
        // If onGetGiftListSuccess has not set roomChangedGiftList yet, an empty list is created
        // here. Status -2 removes the override, and any other status updates an existing
        // entry or adds a new one.
        if (roomChangedGiftList == null) {
            roomChangedGiftList = new ArrayList<>();
        }
        boolean flag = false;
        // Example: with an override {id 12, status 1} stored, refreshGiftInRoom(12, -2) removes it
        // and refreshGiftInRoom(12, 3) changes its status to 3. refreshGiftInRoom(15, -2) with no
        // stored id 15 changes nothing.
        for (int i = 0; i < roomChangedGiftList.size(); i++) {
            if(roomChangedGiftList.get(i).getId() == giftId){
                if(status == -2){
                    //状态等于-2，从列表移除
                    roomChangedGiftList.remove(i);
                }else{
                    roomChangedGiftList.get(i).setStatus(status);
                }
                flag = true;
                break;
            }
        }
        if(!flag && status != -2){
            //找不到放开的礼物，添加到列表里
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(giftId);
            giftListBean.setStatus(status);
            roomChangedGiftList.add(giftListBean);
        }
        // Re-applies all overrides to a freshly parsed catalog, so an override removed above gives
        // that gift back its cached status.
        refreshGift();
    }

    //重连后刷新列表
    public void refreshGiftWhenReconn(){
        // The reconnect request comes back through onGetGiftListSuccess with isFromReconn true,
        // which replaces the override list and calls refreshGift instead of building the views
        // again.
        commonService.getGiftList(context, 20002, roomId, true);
    }

    public void refreshGift(){
        // An empty cache or a failed parse returns early and leaves the current pages and
        // selection untouched.
        String cacheValue = CacheUtil.readCache(context, "giftInfoCache.log");
        if (TextUtils.isEmpty(cacheValue)) {
            return;
        }
        giftInfoListBean = JsonUtils.parseT(cacheValue, GiftInfoListBean.class);
        if (giftInfoListBean == null) {
            return;
        }

        // Clearing first means each refresh starts from fresh cached objects, so statuses never
        // carry over from an earlier overlay.
        giftListCopy.clear();
        giftListCopy.addAll(giftInfoListBean.getGiftList());

        // For each override, only the first catalog entry with the same id takes its status; an
        // override whose id is not in the catalog is ignored.
        if(roomChangedGiftList != null && roomChangedGiftList.size() > 0){
            for (int i = 0; i < roomChangedGiftList.size(); i++) {
                for (int i1 = 0; i1 < giftListCopy.size(); i1++) {
                    if(roomChangedGiftList.get(i).getId() == giftListCopy.get(i1).getId()){
                        giftListCopy.get(i1).setStatus(roomChangedGiftList.get(i).getStatus());
                        break;
                    }
                }
            }
        }

        // Order matters: the lists are regrouped, then the visible tab's pages are rebuilt, then
        // curItem is pointed at the new object with the same id. On the package tab, addGiftList
        // does not touch lists[5].
        addGiftList();
        initGiftList(lists[curTab]);
        setCurItemWhenRefresh(lists[curTab]);
    }

    /**
     * Matches by id because the refreshed lists hold new objects. If the selected gift is not in
     * the visible list, for example because its new status hides it, the selection is cleared.
     */
    private void setCurItemWhenRefresh(List<GiftListBean> list) {
        boolean flag = false;
        for (GiftListBean ele : list) {
            if (curItem != null && ele.getId() == curItem.getId()) {
                curItem = ele;
                ele.setChoose(true);
                // Resets the count to the current preset, which replaces any custom typed count.
                // Example: lianNumPos 13 gives giftNum[13 % 12] = giftNum[1] = 18.
                curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                flag = true;
                break;
            }
        }
        if (!flag) {
            curItem = null;
        }
    }

    /**
     * A null model clears the label to a single space, as notifyUserTargetList and send also do.
     */
    public void setCurTarget(RoomUserViewModel model) {
        curTarget = model;
        if (curTarget != null) {
            tvTarget.setText(model.getName());
        } else {
            tvTarget.setText(" ");
        }

    }

    private CommonService commonService = new CommonService() {

        // A null response or a negative code is ignored. On first load the cached catalog is
        // parsed and overlaid here; on reconnect, refreshGift does that work.
        @Override
        protected void onGetGiftListSuccess(GiftListWithVersionBean giftListWithVersionBean, boolean isFromReconn) {
            if (giftListWithVersionBean == null || giftListWithVersionBean.getCode() < 0) {
                return;
            }
            if(!isFromReconn){
                //读取本地缓存的礼物信息，没有缓存则不处理
                String cacheValue = CacheUtil.readCache(context, "giftInfoCache.log");
                if (TextUtils.isEmpty(cacheValue)) {
                    return;
                }
                giftInfoListBean = JsonUtils.parseT(cacheValue, GiftInfoListBean.class);
                if (giftInfoListBean == null) {
                    return;
                }
                // This fills giftListCopy from the cache before the server's overrides are applied
                // to it.
                giftListCopy.addAll(giftInfoListBean.getGiftList());

                // The server's list becomes the override store, so later refreshGiftInRoom calls
                // edit this same list.
                roomChangedGiftList = giftListWithVersionBean.getGiftList();

                if(roomChangedGiftList != null && roomChangedGiftList.size() > 0){
                    for (int i = 0; i < roomChangedGiftList.size(); i++) {
                        for (int i1 = 0; i1 < giftListCopy.size(); i1++) {
                            if(roomChangedGiftList.get(i).getId() == giftListCopy.get(i1).getId()){
                                giftListCopy.get(i1).setStatus(roomChangedGiftList.get(i).getStatus());
                                break;
                            }
                        }
                    }
                }

                // Reached only when the cache parsed, which addMyPackageList depends on through
                // giftInfoListBean.
                initGiftView();
            }else{
                roomChangedGiftList = giftListWithVersionBean.getGiftList();

                refreshGift();
            }

        }
    };


    /**
     * The package list is built first, then the five category lists, and tab 0 is shown; curTab is
     * not changed here.
     */
    private void initGiftView() {
        addMyPackageList();
        addGiftList();
        initGiftList(lists[0]);
    }

    /**
     * Clears only tabs 0 to 4; the package list at the last index is left alone.
     */
    private void addGiftList() {
        for (int i = 0; i < lists.length - 1; i++) {
            lists[i].clear();
        }
        // iterator.remove drops entries with status -2, -1 or 0 from giftListCopy while looping,
        // without a ConcurrentModificationException; these entries never reach any tab.
        Iterator<GiftListBean> iterator = giftListCopy.iterator();
        while (iterator.hasNext()) {
            GiftListBean ele = iterator.next();
            if(ele.getStatus() == -2 || ele.getStatus() == -1 || ele.getStatus() == 0){
                iterator.remove();
            }
        }
        if (giftListCopy != null) {
            for (int k = 0; k < giftListCopy.size(); k++) {
                GiftListBean allGiftEle = giftListCopy.get(k);
                // An entry with ssort 1 to 5 goes to tab ssort - 1, e.g. ssort 3 goes to index 2
                // and renames rb3 to its sname. Any other ssort value leaves the entry out of
                // every tab, and a tab label ends up as the sname of the last entry placed in it.
                for (int i = 1; i < 6; i++) {
                    if (allGiftEle.getSsort() == i) {
                        int tabIndex = i - 1;
                        rbView[tabIndex].setText(allGiftEle.getSname());
                        lists[tabIndex].add(allGiftEle);
                    }
                }
            }

            //每个tab按sort大小做排序
            for (int i = 0; i < lists.length - 1; i++) {
                // Each category tab is sorted by ascending sort value, e.g. 5 comes before 12.
                Collections.sort(lists[i], new Comparator<GiftListBean>() {
                    @Override
                    public int compare(GiftListBean o1, GiftListBean o2) {
                        return o1.getSort() - o2.getSort();
                    }
                });
            }
        }
    }

    /**
     * Builds package entries only for items whose roomId is 0 or this room's id. It reads
     * giftInfoListBean, so it may run only after the cache has been parsed.
     */
    private void addMyPackageList() {
        giftlist6.clear();
        List<MyPackageBean> myPackageBeanList = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMyPackageBeanList();
        if (myPackageBeanList != null && myPackageBeanList.size() > 0) {
            for (int i = 0; i < myPackageBeanList.size(); i++) {
                if(myPackageBeanList.get(i).getRoomId() == 0 || myPackageBeanList.get(i).getRoomId() == roomId){
                    GiftListBean giftListBean = new GiftListBean();
                    giftListBean.setName(myPackageBeanList.get(i).getGiftname());
                    giftListBean.setPic_thumb(myPackageBeanList.get(i).getPicurl());
                    giftListBean.setPrice(myPackageBeanList.get(i).getNnum());//临时将数量变成价格，在后面展示时显示数量。
                    giftListBean.setId(myPackageBeanList.get(i).getNid());
                    giftListBean.setPic_original(myPackageBeanList.get(i).getPicurl());
                    giftListBean.setNtype(1); //包裹
                    // ctype and flag are copied from the catalog gift with the same id, or else
                    // from the seal list. If neither list has the id, both keep the new bean's
                    // defaults.
                    boolean found = false;
                    for (int i1 = 0; i1 < giftInfoListBean.getGiftList().size(); i1++) {
                        if(myPackageBeanList.get(i).getNid() == giftInfoListBean.getGiftList().get(i1).getId()){
                            giftListBean.setCtype(giftInfoListBean.getGiftList().get(i1).getCtype());
                            giftListBean.setFlag(giftInfoListBean.getGiftList().get(i1).getFlag());
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        for (int i1 = 0; i1 < giftInfoListBean.getSealList().size(); i1++) {
                            if(myPackageBeanList.get(i).getNid() == giftInfoListBean.getSealList().get(i1).getId()){
                                giftListBean.setCtype(giftInfoListBean.getSealList().get(i1).getCtype());
                                giftListBean.setFlag(giftInfoListBean.getSealList().get(i1).getFlag());
                                break;
                            }
                        }
                    }
                    giftlist6.add(giftListBean);
                }
            }
        }
    }

    /**
     * Also fills the coin label and underlines the recharge link. The target list uses the room's
     * chooseUserList from the activity.
     */
    private void initTargetList() {
        tvCoin.setText("金币 " + userInfoBean.getMoney() + " ");
        tvRecharge.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRecharge.getPaint().setAntiAlias(true);
        targetUserAdapter = new TargetUserAdapter(context, R.layout.item_user_target, 34);
        targetUserAdapter.setType(1);
        lvTarget.setAdapter(targetUserAdapter);
        targetUserAdapter.setDataList(activity.getRoomBaseBean().getChooseUserList());
        targetUserAdapter.notifyDataSetChanged();
        lvTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps whose position is past the end of the adapter's data.
                if (targetUserAdapter.getDataList().size() <= position) {
                    return;
                }
                curTarget = targetUserAdapter.getDataList().get(position);
                tvTarget.setText(targetUserAdapter.getDataList().get(position).getName());
                lvTarget.setVisibility(View.GONE);
            }
        });


        giftSendNumAdapter = new GiftSendNumAdapter(context, R.layout.item_gift_send_num, 9);
        gvNum.setAdapter(giftSendNumAdapter);
        // The quantity dropdown is filled once from num, in order, so list positions match num
        // indexes.
        for (int i = 0; i < num.length; i++) {
            GiftSendNumViewModel giftSendNumViewModel = new GiftSendNumViewModel();
            giftSendNumViewModel.setNum(num[i]);
            giftSendNumAdapter.getDataList().add(giftSendNumViewModel);
        }
        giftSendNumAdapter.notifyDataSetChanged();
        gvNum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A preset choice writes into curItem, so a gift must be chosen first.
                if (curItem == null) {
                    Toast.makeText(activity, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The custom choice swaps the label for the edit field and opens the keyboard; the
                // keyboard-hide listener later copies the typed text back into tvNum.
                if (TextUtils.equals(giftSendNumAdapter.getDataList().get(position).getNum(), "自定义")) {
                    tvNum.setVisibility(View.GONE);
                    edtNum.setVisibility(View.VISIBLE);
                    edtNum.requestFocus();
                    edtNum.setSelection(edtNum.getText().length());
                    SoftKeyboardUtil.showKeyboard(context, edtNum);
                } else {
                    tvNum.setText(giftSendNumAdapter.getDataList().get(position).getNum());
                    edtNum.setText(giftSendNumAdapter.getDataList().get(position).getNum());
                    // Example: tapping "99" at position 4 sets lianNumPos to 3, where giftNum[3]
                    // is "99", so the next tap on the same gift advances to "199".
                    lianNumPos = position - 1;
                    curItem.setLianNum(Integer.parseInt(edtNum.getText().toString()));
                }
                gvNum.setVisibility(View.GONE);
            }
        });
        // Returning false lets the touch reach the views inside the root after both dropdowns
        // close.
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lvTarget.setVisibility(View.GONE);
                gvNum.setVisibility(View.GONE);
                return false;
            }

        });
    }

    /**
     * Does nothing when no target is selected. Otherwise it clears the selection if the given
     * user's id matches, then redraws the target list.
     */
    public void notifyUserTargetList(RoomUserViewModel roomUserViewModel) {
        if (curTarget == null) {
            return;
        }
        if (curTarget.getUserid() == roomUserViewModel.getUserid()) {
            curTarget = null;
            tvTarget.setText(" ");
        }
        targetUserAdapter.notifyDataSetChanged();
    }

    private void setTab(int curTab) {
        this.curTab = curTab;
        initGiftList(lists[curTab]);
        // All six tab markers are reset before the chosen one is highlighted, so exactly one tab
        // shows as active.
        for (int i = 0; i < tabView.length; i++) {
            tabView[i].setVisibility(View.INVISIBLE);
            rbView[i].setTextColor(ResUtils.getColor(context, R.color.color_white));
        }
        tabView[curTab].setVisibility(View.VISIBLE);
        rbView[curTab].setTextColor(ResUtils.getColor(context, R.color.color_ffa200));
        lvTarget.setVisibility(View.GONE);
        gvNum.setVisibility(View.GONE);
    }

    //初始化换页和指示器
    private void initGiftList(List<GiftListBean> giftListBeans) {
        int size = giftListBeans.size();
        // The page count is the list size divided by 8, rounded up: 17 gifts give 2 pages with
        // remainder 1, so 3 pages; an empty list gives 0 pages and an empty pager.
        int quotient = size / 8;
        int remain = size % 8;//不足一页也算一页
        if (remain != 0) {
            quotient++;
        }

        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setCircleCount(quotient);
        circleNavigator.setCircleColor(ResUtils.getColor(context, R.color.color_eeeeee));
        circleNavigator.setStrokeWidth(0);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                vp.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        mViewList = new ArrayList<>();
        // Every call inflates new page views and sets a new GiftAdapter, so pages never keep views
        // from an earlier list.
        for (int i = 0; i < quotient; i++) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View giftListView = inflater.inflate(R.layout.item_live_gift, null);
            GridView gridView = giftListView.findViewById(R.id.gv_gift);
            LiveGiftListAdapter liveGiftListAdapter = new LiveGiftListAdapter(context, R.layout.item_gift_choose, 16);
            gridView.setAdapter(liveGiftListAdapter);
            liveGiftListAdapter.setDataList(getPageGiftList(i + 1, giftListBeans));
            liveGiftListAdapter.notifyDataSetChanged();
            mViewList.add(giftListView);
        }
        vp.setAdapter(new GiftAdapter());
        ViewPagerHelper.bind(magicIndicator, vp);
    }

    private List<GiftListBean> getPageGiftList(int page, List<GiftListBean> giftListBeans) {
        List<GiftListBean> result = new ArrayList<>();
        if (page > 0) {
            // Pages start at 1, and page p covers indexes 8p-8 through 8p-1. Example: with 17
            // gifts, page 3 has start 16 and end 23; since 16 < 23 it takes the partial branch and
            // returns only index 16.
            int endpos = page * 8 - 1;//本页最后一个下标（包含）
            int startPos = page * 8 - 1 - 7;
            if (giftListBeans.size() - 1 >= endpos) {//是完整的一页
                for (int i = startPos; i <= endpos; i++) {
                    result.add(giftListBeans.get(i));
                }
            } else {//不是完整的一页
                for (int i = startPos; i < giftListBeans.size(); i++) {
                    result.add(giftListBeans.get(i));
                }
            }
        }
        return result;
    }

    class LiveGiftListAdapter extends BaseDbListViewAdapter<GiftListBean, ItemGiftChooseBinding> {

        public LiveGiftListAdapter(Context context, int resId, int TYPE_ITEM) {
            super(context, resId, TYPE_ITEM);
        }

        /**
         * On the package tab, price holds the owned count, so it is shown with a count prefix, and
         * images always load as still images.
         */
        @Override
        protected void getItemView(ItemGiftChooseBinding db, GiftListBean giftListBean, int position) {
            super.getItemView(db, giftListBean, position);
            db.ivSelected.setVisibility(View.GONE);
            db.tvPrice.setText((curTab == 5 ? "数量:" : "") + giftListBean.getPrice());
            if (curTab != 5 && giftListBean.getPic_original().endsWith(".gif")) {
                Glide.with((Context) context).asGif().load(BaseConfigUtil.getGiftUrl(giftListBean.getPic_original()))
                        .into(db.ivGift);
            } else {
                Glide.with((Context) context).load(BaseConfigUtil.getGiftUrl(giftListBean.getPic_original()))
                        .into(db.ivGift);
            }
            // The item is read once here so the click listener keeps the exact object that this
            // grid cell shows.
            GiftListBean liveGiftItem = (GiftListBean) getItem(position);
            db.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvNote.setText(liveGiftItem.getNote());
                    // The first selection starts at preset 0. Tapping the same gift again advances
                    // one preset, and a different gift resets to 0 after the previous one's choose
                    // flag and count are cleared. Example: three taps on one gift give 1, 18, 38,
                    // and the 13th tap wraps back to 1.
                    if (curItem == null) {
                        lianNumPos = 0;
                    } else {
                        curItem.setChoose(false);
                        curItem.setLianNum(0);
                        if (curItem.getId() == liveGiftItem.getId()) {
                            lianNumPos++;
                        } else {
                            lianNumPos = 0;
                        }
                    }
                    liveGiftItem.setLianNum(Integer.valueOf(giftNum[lianNumPos % giftNum.length]));
                    liveGiftItem.setChoose(true);
                    curItem = liveGiftItem;

                    tvNum.setText(giftNum[lianNumPos % giftNum.length]);
                    edtNum.setText(giftNum[lianNumPos % giftNum.length]);

                    lvTarget.setVisibility(View.GONE);
                    gvNum.setVisibility(View.GONE);
                }
            });
        }
    }

    public interface OnGiftSendListener {
        //ntype: 包裹礼物为1，其余为0，礼物5300、5302为4
        void onGiftSend(GiftBean gift, int ctype, int ntype);
    }

    /**
     * Each GiftAdapter instance reads the shared mViewList field, which initGiftList replaces on
     * every rebuild.
     */
    public class GiftAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViewList == null ? 0 : mViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A position handed back for an earlier, longer page list can be past the end of the
            // current mViewList; such a call is skipped.
            if (position > mViewList.size() - 1) {
                return;
            }
            container.removeView(mViewList.get(position));
        }

        /**
         * instantiateItem returns the page view itself, so matching by reference is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @OnClick({R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.tv_package, R.id.tv_target, R.id.tv_coin
            , R.id.tv_recharge, R.id.tv_num, R.id.tv_send})
    public void onViewClicked(View view) {
        // The tab buttons map to tab indexes 0 to 5 in layout order. The target and quantity
        // dropdowns close each other, and the coin and recharge links open H5Activity with
        // different titles.
        switch (view.getId()) {
            case R.id.rb1:
                setTab(0);
                break;
            case R.id.rb2:
                setTab(1);
                break;
            case R.id.rb3:
                setTab(2);
                break;
            case R.id.rb4:
                setTab(3);
                break;
            case R.id.rb5:
                setTab(4);
                break;
            case R.id.tv_package:
                setTab(5);
                break;
            case R.id.tv_target:
                targetUserAdapter.notifyDataSetChanged();
                lvTarget.setVisibility(View.VISIBLE);
                gvNum.setVisibility(View.GONE);
                break;
            case R.id.tv_num:
                gvNum.setVisibility(View.VISIBLE);
                lvTarget.setVisibility(View.GONE);
                break;
            case R.id.tv_coin:
                Bundle bundle = new Bundle();
                bundle.putString("title","我的钱包");
                RedirectUtils.startActivity(getContext(), H5Activity.class,bundle);
                break;
            case R.id.tv_recharge:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","商城");
                RedirectUtils.startActivity(getContext(), H5Activity.class,bundle1);
                break;
            case R.id.tv_send:
                lvTarget.setVisibility(View.GONE);
                gvNum.setVisibility(View.GONE);
                sendGift();
                break;
        }
    }

    private void sendGift() {
        if (curItem == null) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty count is refused before parseInt runs. The five-character limit keeps the
        // parsed value within 99999, so it cannot overflow int.
        if(TextUtils.isEmpty(edtNum.getText().toString())){
            Toast.makeText(activity, "请输入礼物数量", Toast.LENGTH_SHORT).show();
            return;
        }
        if(edtNum.getText().toString().length() > 5){
            Toast.makeText(activity, "礼物数量不能超过五位数", Toast.LENGTH_SHORT).show();
            return;
        }

        // The typed count is stored before the later checks, because all of them read getLianNum.
        curItem.setLianNum(Integer.parseInt(edtNum.getText().toString()));
        if (curItem.getCtype() == 4) {
            Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a selected gift with id 221 matches an entry here and is refused.
        for (int i = 0; i < blackPackageList.length; i++) {
            if (curItem.getId() == blackPackageList[i]) {
                Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // For a bought gift, price times count must not exceed the balance, e.g. price 10 with
        // count 99 needs at least 990. For a package item, price holds the owned count, so owning
        // 5 and sending 18 is refused.
        if (curItem.getNtype() != 1 && userInfoBean.getMoney() < curItem.getPrice() * curItem.getLianNum()) {
            Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
            return;
        }
        if (curItem.getNtype() == 1 && curItem.getPrice() < curItem.getLianNum()) {
            Toast.makeText(context, "包裹礼物数量不足", Toast.LENGTH_SHORT).show();
            return;
        }

        // Gifts with flag bit 0x800 set open the message popup and close this dialog; the popup's
        // send button later calls send with the typed message.
        if ((curItem.getFlag() & 0x800) != 0) {
            showMessageGiftDialog();
            dismiss();
            return;
        }
        send("");
    }

    private void send(String message) {
        // For any ctype other than 7, a target is required, the listed ids go only to targets with
        // singerlevel above 0, and the sender cannot pick themself. ctype 7 clears the target and
        // allows only a count of exactly 1.
        if (curItem.getCtype() != 7) {
            if (curTarget == null) {
                Toast.makeText(context, "你还没有选择赠送目标", Toast.LENGTH_SHORT).show();
                return;
            }
            if ((curItem.getId() == 9999 || curItem.getId() == 9995 || curItem.getId() == 9996 || curItem.getId() == 9998) && curTarget.getSingerlevel() <= 0) {
                Toast.makeText(context, "此道具只能送给艺人", Toast.LENGTH_SHORT).show();
                return;
            }
            //目标不能为自己
            if (curTarget.getUserid() == userInfoBean.getUserid()) {
                Toast.makeText(context, "不能赠送礼物给自己", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            curTarget = null;
            tvTarget.setText(" ");
            if (curItem.getLianNum() != 1) {
                Toast.makeText(context, "赠送礼物数量不能大于1", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The in-room check runs after the checks above; a target who is no longer in the room's
        // user list blocks the send.
        if (curItem.getCtype() != 7) {
            if (!((LivePlay2Activity) context).getRoomBaseBean().hasThisUser(curTarget.getUserid())) {
                Toast.makeText(context, "该用户已经退出房间", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // With no userInfoBean or no listener set, nothing is sent and no message is shown. For
        // ctype 7 the receiver id is 0.
        if (userInfoBean != null) {
            GiftBean gift = new GiftBean();
            gift.setUserId(userInfoBean.getUserid());
            if (curItem.getCtype() == 7) {
                gift.setRecieveId(0);
            } else {
                gift.setRecieveId(curTarget.getUserid());
            }
            gift.setGiftNum(curItem.getLianNum());
            gift.setGiftName(curItem.getName());
            gift.setGiftImage(BaseConfigUtil.getGiftUrl(curItem.getPic_original()));
            gift.setGiftImageThumb(BaseConfigUtil.getGiftUrl(curItem.getPic_thumb()));
            gift.setGiftId(curItem.getId());
            gift.setGiftPrice(curItem.getPrice());
            gift.setMessage(message);
            if (onGiftSendListener != null) {
                // Gift ids 5300 and 5302 take precedence over the package check and always pass
                // ntype 4.
                if(curItem.getId() == 5300 || curItem.getId() == 5302){
                    onGiftSendListener.onGiftSend(gift, curItem.getCtype(), 4);
                }else{
                    // ntype follows curItem's own ntype, not the tab open at send time.
                    onGiftSendListener.onGiftSend(gift, curItem.getCtype(), curItem.getNtype() == 1 ? 1 : 0);//包裹礼物传1
                }
            }
        }
    }

    /**
     * The holder and popup are created once and reused. setGiftInfo refreshes the shown values
     * from curItem and curTarget on every call, and the popup is centred on the activity root and
     * shifted 200px up.
     */
    private void showMessageGiftDialog() {
        if (messageGiftViewHolder == null) {
            messageGiftViewHolder = new MessageGiftViewHolder();
        }
        if (messageGiftPop == null) {
            messageGiftPop = new EasyPopup(context);
            messageGiftPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(messageGiftViewHolder.getView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        messageGiftViewHolder.setGiftInfo();
        messageGiftPop.showAtLocation(((LivePlay2Activity) context).getLlRoot(), Gravity.CENTER, 0, -200);
    }

    /**
     * Its fields are filled by ButterKnife.bind in its constructor, so they may be used only after
     * construction.
     */
    class MessageGiftViewHolder {
        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.edt_message)
        EditText edtMessage;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        private final View view;

        public View getView() {
            return view;
        }

        /**
         * Requires curItem to be non-null, which holds because only sendGift reaches this after
         * its selection check. The nickname line is left blank for ctype 7 or when there is no
         * target.
         */
        public void setGiftInfo() {
            if (curTab != 5 && curItem.getPic_original().endsWith(".gif")) {
                Glide.with((Context) context).asGif().load(BaseConfigUtil.getGiftUrl(curItem.getPic_original()))
                        .into(ivGift);
            } else {
                Glide.with((Context) context).load(BaseConfigUtil.getGiftUrl(curItem.getPic_original()))
                        .into(ivGift);
            }
            if (curItem.getCtype() == 7 || curTarget == null) {
                tvNickname.setText("赠送昵称: ");
            } else {
                tvNickname.setText("赠送昵称: " + curTarget.getUnickname() + "(" + curTarget.getUserid() + ")");
            }
            tvPrice.setText("礼物价格: " + curItem.getPrice());
            tvNum.setText("赠送数量: " + curItem.getLianNum());
        }

        public MessageGiftViewHolder() {
            this.view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_message, null);
            ButterKnife.bind(this, view);
        }

        /**
         * Both buttons end by calling show() to reopen the gift dialog, because sendGift dismissed
         * it before opening the popup.
         */
        @OnClick({R.id.iv_close, R.id.tv_send})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    if (messageGiftPop != null && messageGiftPop.isShowing()) {
                        messageGiftPop.dismiss();
                    }
                    break;
                case R.id.tv_send:
                    String message = edtMessage.getText().toString();
                    // The limit counts bytes in the platform default charset, which on Android is
                    // UTF-8. Example: 21 Chinese characters use 63 bytes and pass, while 22 use 66
                    // and are refused.
                    if (message.getBytes().length > 64) {
                        Toast.makeText(context, "赠言消息过长", Toast.LENGTH_SHORT).show();
                        // This early return skips show(), so the popup stays open for the user to
                        // shorten the text.
                        return;
                    }
                    // send may refuse with a toast, for example when no target is selected, yet
                    // the text is still cleared and the popup closed.
                    send(message);
                    edtMessage.setText("");
                    if (messageGiftPop != null && messageGiftPop.isShowing()) {
                        messageGiftPop.dismiss();
                    }
                    break;
            }
            show();
        }
    }
}
