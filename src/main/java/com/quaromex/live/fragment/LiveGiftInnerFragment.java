/*
 * Shows one page of the gift panel as a grid and tracks which gift the user has picked and how
 * many times in a row it was tapped. The tab index and room id come in through newInstance
 * arguments; onViewCreated takes that tab's list from the parent fragment, which must be a
 * LiveGiftFragment, and initGiftList hands the list to the inner adapter. Taps in the adapter
 * update curItem and lianNumPos and report them through OnGiftChoiceListener. refreshGiftInRoom,
 * refreshGift and refreshPackage rebuild the grid from the cached gift table or a given list, then
 * find the selected gift again by id among the new beans.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ItemGiftChooseBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.JsonUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LiveGiftInnerFragment extends Fragment {
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;

    /**
     * Set in onCreateView by ButterKnife.bind; calling unbind on it nulls the three bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.lv_gift)
    GridView lvGift;

    // 底部礼物栏
    private List<GiftListBean> giftlist = new ArrayList();

    // 背包礼物
    private int[] blackPackageList;

    private UserInfoBean userInfoBean;
    private RoomUserViewModel curTarget;
    //房间内改变后的礼物列表
    private List<GiftListBean> roomChangedGiftList;
    private int roomId;
    private GiftInfoListBean giftInfoListBean;

    private OnGiftChoiceListener onGiftChoiceListener;
    private Context context;

    private List<View> mViewList;
    private TextView[] rbView;
    private View[] tabView;

    //是否可见状态

    protected boolean isVisible;

    /**
     * 记录Fragment的可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible is recomputed from getUserVisibleHint after super has stored the new hint.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * onGiftChoice gets the chosen bean (null after the special tiles), the tab position and the
     * tap index into the count table; onGiftNumChange gets the same tap index.
     */
    public interface OnGiftChoiceListener {
        void onGiftChoice(GiftListBean giftListBean, int type, int position);

        void onGroupGiftSend();

        void onGiftNumChange(int pos);

        void onHongBaoSend(int type);
    }

    /**
     * 礼物数量
     */
    private String[] giftNum = new String[]{"1", "18", "99", "199", "520", "920", "1314", "9999"};

    private int curTab;

    /**
     * Rebuilt from the cached gift table on each refreshGift call, then overlaid with the room's
     * status changes.
     */
    private List<GiftListBean> giftListCopy = new ArrayList();

    /**
     * Index into giftNum for the current selection, taken modulo its length; -1 after a special
     * tile is tapped.
     */
    private int lianNumPos = 0;
    /**
     * Stays 1 when no arguments were set, and clearData sets it back to 1.
     */
    private int position = 1;
    /**
     * Index in giftlist of the gift marked as chosen on tab 5 in onViewCreated; the next tap
     * clears that entry's flag.
     */
    private int curId = 0;

    /**
     * lianNumPos is reset only when something was selected; with no selection it keeps its value.
     */
    public void reSetCurGift() {
        if (curItem != null) {
            curItem.setChoose(false);
            curItem.setLianNum(0);
            curItem = null;
            lianNumPos = 0;
        }
    }

    /**
     * With lianNumPos 0 the bean's lianNum is left as it is; a positive value requires a non-null
     * curItem.
     */
    public void setCurGift(GiftListBean curItem, int lianNumPos) {
        this.curItem = curItem;
        this.lianNumPos = lianNumPos;
        if (lianNumPos > 0) {
            curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
        }
    }

    public void setOnGiftChoiceListener(OnGiftChoiceListener onGiftChoiceListener) {
        this.onGiftChoiceListener = onGiftChoiceListener;
    }

    /**
     * Position and room id go into the arguments bundle, so they are still there when the fragment
     * is recreated.
     */
    public static LiveGiftInnerFragment newInstance(int position, int roomId) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("roomId", roomId);
        LiveGiftInnerFragment innerFragment = new LiveGiftInnerFragment();
        innerFragment.setArguments(args);
        return innerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_gift_inner, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, position stays 1 and roomId stays 0.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            roomId = getArguments().getInt("roomId");
        }
        context = getActivity();
        // Cases 0 to 5 pick the parent's matching list, and any other value falls back to list 5.
        // Tab 5 also marks the bean whose id matches curItem as chosen.
        switch (position) {
            case 0:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList0();
                break;
            case 1:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList1();
                break;
            case 2:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList2();
                break;
            case 3:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList3();
                break;
            case 4:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList4();
                break;
            case 5:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList5();

                if (curItem != null) {
                    for (int i = 0; i < giftlist.size(); i++) {
                        if (curItem.getId() == giftlist.get(i).getId()) {
                            giftlist.get(i).setChoose(true);
                            // If several beans share the id, the last one found wins.
                            curId = i;
                            giftlist.get(i).setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                        }
                    }
                }
                break;
            default:
                giftlist = ((LiveGiftFragment) getParentFragment()).getGiftList5();
                break;
        }

        initGiftView();
    }

    /**
     * On tab 5 the chosen bean is marked again (curId is not updated here) before the adapter is
     * built.
     */
    void initGiftView() {
        if (position == 5) {
            if (curItem != null) {
                for (int i = 0; i < giftlist.size(); i++) {
                    if (curItem.getId() == giftlist.get(i).getId()) {
                        giftlist.get(i).setChoose(true);
                        giftlist.get(i).setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                    }
                }
            }
        }
        initGiftList(giftlist);
    }

    /**
     * List去掉重复数据
     */
    public static <T> List<T> removeRepeat(List<T> list, String parameter) {
        // Null or empty input returns null. Otherwise a TreeSet drops duplicates, comparing the
        // string form of the named field, which is read by reflection from each object's own
        // class. The result is in string order of that field: ids 2 and 10 come out as 10, then 2.
        // Among equal values the earliest list element is kept. If the field is missing, the
        // comparator returns 0, so only the first element survives.
        if (list == null || list.isEmpty()) {
            return null;
        }
        Set<T> set = new TreeSet<>((o1, o2) -> {
            Class<?> clazz1 = o1.getClass();
            Class<?> clazz2 = o2.getClass();
            try {
                // 获取属性
                Field field1 = clazz1.getDeclaredField(parameter);

                // 获取属性
                Field field2 = clazz2.getDeclaredField(parameter);

                field1.setAccessible(true);
                field2.setAccessible(true);

                //比较
                Object field1Value = field1.get(o1);
                Object field2Value = field2.get(o2);
                return field1Value.toString().compareTo(field2Value.toString());
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            return 0;
        });
        set.addAll(list);
        return new ArrayList<>(set);
    }

    private void initGiftList(List<GiftListBean> giftlist) {
        // A new adapter with page size 16 replaces the old one on every call.
        LiveGiftListAdapter liveGiftListAdapter = new LiveGiftListAdapter(context, R.layout.item_gift_choose, 16);
        lvGift.setAdapter(liveGiftListAdapter);
        // Tab 5 entries are deduplicated by id before display; the other tabs show the list as
        // given.
        if (position == 5) {
            liveGiftListAdapter.setDataList(removeRepeat(giftlist, "id"));
        } else {
            liveGiftListAdapter.setDataList(giftlist);
        }
        liveGiftListAdapter.notifyDataSetChanged();
    }

    /**
     * 当前礼物状态刷新
     */
    public void refreshGiftInRoom(int giftId, int status, List<GiftListBean> listInRoom) {

        // Edits the caller's list in place. Status -2 removes the entry with giftId. Any other
        // status updates that entry, or appends a new bean that has only the id and status set.
        // Example: with no entry for id 7, status 1 appends (7, 1), while status -2 leaves the
        // list unchanged.
        boolean contain = false;
        for (int i = 0; i < listInRoom.size(); i++) {
            GiftListBean giftListBean = listInRoom.get(i);

            if (giftListBean.getId() == giftId) {
                contain = true;
                if (status == -2) {
                    //删除
                    listInRoom.remove(i);
                } else {
                    giftListBean.setStatus(status);
                }
                break;
            }
        }

        if (contain == false && status != -2) {
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(giftId);
            giftListBean.setStatus(status);
            listInRoom.add(giftListBean);
        }

        refreshGift(listInRoom);

    }

    public void refreshGift(final List<GiftListBean> listInRoom) {
        // Returns without touching the grid when the cache file is empty or cannot be parsed into
        // GiftInfoListBean.
        String s = CacheUtil.readCache(context, "giftInfoCache.log");
        //缓存为空则不进行处理了
        if (TextUtils.isEmpty(s)) {
            return;
        }
        giftInfoListBean = JsonUtils.parseT(s, GiftInfoListBean.class);
        if (giftInfoListBean == null) {
            return;
        }

        // The copy is cleared first so that repeated refreshes do not stack table entries.
        giftListCopy.clear();
        giftListCopy.addAll(giftInfoListBean.getGiftList());

        // Each room change updates only the first table entry with the same id; ids that are not
        // in the table are ignored.
        if (listInRoom != null && listInRoom.size() > 0) {
            for (int i = 0; i < listInRoom.size(); i++) {
                GiftListBean changedGiftListBean = listInRoom.get(i);
                for (int j = 0; j < giftListCopy.size(); j++) {
                    GiftListBean giftListBean = giftListCopy.get(j);
                    if (changedGiftListBean.getId() == giftListBean.getId()) {
                        giftListCopy.get(j).setStatus(changedGiftListBean.getStatus());
                        break;
                    }
                }
            }
        }

        // The tab is rebuilt from the changed table as the panel builds it; the tab comes from the
        // arguments, since clearData resets position.
        giftlist = ((LiveGiftFragment) getParentFragment()).addGiftList(giftListCopy, getArguments().getInt("position"));
        initGiftList(giftlist);
        setCurItemWhenRefresh(giftlist);
    }

    /**
     * The given list is shown as is, and the selection is matched against it using the new tap
     * index.
     */
    public void refreshPackage(final List<GiftListBean> blackPackageList, int lianNumPos) {
        initGiftList(blackPackageList);
        setCurItemWhenRefresh(blackPackageList, lianNumPos);
    }

    /**
     * 当前用户选中的礼物
     */
    private void setCurItemWhenRefresh(List<GiftListBean> giftList) {
        // The new list holds new bean objects, so curItem is swapped for the bean with the same
        // id; its choose flag and count then sit on what the adapter draws. If no bean matches,
        // the selection is dropped.
        boolean contain = false;
        for (int j = 0; j < giftList.size(); j++) {
            GiftListBean giftListBean = giftList.get(j);
            if (curItem == null) {
                break;
            } else {
                if (giftListBean.getId() == curItem.getId()) {
                    curItem = giftListBean;
                    curItem.setChoose(true);
                    curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                    contain = true;
                    break;
                }
            }
        }

        if (contain == false) {
            curItem = null;
        }
    }

    /**
     * 当前用户选中的礼物
     */
    private void setCurItemWhenRefresh(List<GiftListBean> giftList, int num) {
        // The new tap index is stored even when nothing is selected, so a later selection starts
        // from it.
        this.lianNumPos = num;
        boolean contain = false;
        for (int j = 0; j < giftList.size(); j++) {
            GiftListBean giftListBean = giftList.get(j);
            if (curItem == null) {
                break;
            } else {
                if (giftListBean.getId() == curItem.getId()) {
                    curItem = giftListBean;
                    curItem.setChoose(true);
                    curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                    contain = true;
                    break;
                }
            }
        }

        if (contain == false) {
            curItem = null;
        }
    }

    /**
     * Example: num 9 gives 9 % 8 = 1, so the selected gift's count becomes 18.
     */
    public void refreshCurGiftLianNumPos(int num) {
        this.lianNumPos = num;
        if (curItem != null) {
            curItem.setLianNum(Integer.parseInt(giftNum[num % giftNum.length]));
        }
    }

    /**
     * Unlike reSetCurGift, this resets lianNumPos and position even with no selection. Afterwards
     * the adapter's tab-5 branches (price label, gif loading) act as tab 1.
     */
    public void clearData() {
        if (curItem != null) {
            curItem.setChoose(false);
            curItem.setLianNum(0);
            curItem = null;
        }
        lianNumPos = 0;
        position = 1;
    }

    /**
     * Binds each GiftListBean into an item_gift_choose cell; clicks read and write the outer
     * fragment's selection fields.
     */
    class LiveGiftListAdapter extends BaseDbListViewAdapter<GiftListBean, ItemGiftChooseBinding> {

        public LiveGiftListAdapter(Context context, int id, int pageSize) {
            super(context, id, pageSize);
        }

        @Override
        protected void getItemView(ItemGiftChooseBinding item, GiftListBean bean, int index) {
            super.getItemView(item, bean, index);
            item.ivSelected.setVisibility(View.GONE);
            // On tab 5 the price field is shown after a "数量:" label.
            item.tvPrice.setText((position == 5 ? "数量:" : "") + bean.getPrice());
            // A .gif picture is loaded as an animation except on tab 5, where every picture is
            // loaded through the plain path.
            if (position != 5 && bean.getPic_original().endsWith(".gif")) {
                Glide.with(context).asGif().load(BaseConfigUtil.getGiftUrl(bean.getPic_original())).into(item.ivGift);
            } else {
                Glide.with(context).load(BaseConfigUtil.getGiftUrl(bean.getPic_original())).into(item.ivGift);
            }

            // The clicked bean is captured here so that the listener acts on this cell's item.
            final GiftListBean liveGiftItem = (GiftListBean) getItem(index);
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids 10000, 5305 and 5306 clear any selection and set lianNumPos to -1. They
                    // report a null choice, then call onGroupGiftSend or onHongBaoSend(1) or (2),
                    // and skip the tap-count logic.
                    if (liveGiftItem.getId() == 10000) {
                        if (curItem != null) {
                            curItem.setChoose(false);
                            curItem.setLianNum(0);
                            curItem = null;
                        }
                        lianNumPos = -1;
                        if (onGiftChoiceListener != null) {
                            onGiftChoiceListener.onGiftChoice(curItem, position, lianNumPos);
                        }
                        if (onGiftChoiceListener != null) {
                            onGiftChoiceListener.onGroupGiftSend();
                        }
                        return;
                    }
                    if (liveGiftItem.getId() == 5305) {
                        if (curItem != null) {
                            curItem.setChoose(false);
                            curItem.setLianNum(0);
                            curItem = null;
                        }
                        lianNumPos = -1;
                        if (onGiftChoiceListener != null) {
                            onGiftChoiceListener.onGiftChoice(curItem, position, lianNumPos);
                        }
                        if (onGiftChoiceListener != null) {
                            onGiftChoiceListener.onHongBaoSend(1);
                        }
                        return;
                    }
                    if (liveGiftItem.getId() == 5306) {
                        if (curItem != null) {
                            curItem.setChoose(false);
                            curItem.setLianNum(0);
                            curItem = null;
                        }
                        lianNumPos = -1;
                        if (onGiftChoiceListener != null) {
                            onGiftChoiceListener.onGiftChoice(curItem, position, lianNumPos);
                        }
                        if (onGiftChoiceListener != null) {
                            onGiftChoiceListener.onHongBaoSend(2);
                        }
                        return;
                    }

                    tvNote.setText(liveGiftItem.getNote());

                    // Repeated taps on the same gift step the index, and a different gift restarts
                    // it at 0. Three taps on one gift give indices 0, 1, 2, which are counts 1,
                    // 18, 99. A ninth tap wraps 8 % 8 back to 1.
                    if (curItem == null) {
                        lianNumPos = 0;
                    } else {
                        // On tab 5 the bean marked in onViewCreated can be a different object from
                        // curItem, so its flag is cleared through curId as well.
                        if (position == 5) {
                            giftlist.get(curId).setChoose(false);
                        }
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

                    // Both callbacks carry the updated index, so the panel's count matches the
                    // cell's lianNum.
                    if (onGiftChoiceListener != null) {
                        onGiftChoiceListener.onGiftChoice(curItem, position, lianNumPos);
                        onGiftChoiceListener.onGiftNumChange(lianNumPos);
                    }
                }
            });
        }
    }

    /**
     * The shared selection used by clicks, refreshes and clearData; null means nothing is chosen.
     */
    private GiftListBean curItem;
}
