/*
 * Shows one tab of a live-room gift picker as a grid and tracks which gift is selected and its
 * combo count. The tab index comes from the arguments, and onViewCreated takes that tab's gift
 * list from the parent LiveGroupSendGiftFragment, so this fragment must be its child. Taps in the
 * adapter update curItem and lianNumPos and report them through OnGiftChoiceListener, while the
 * host can push state back with setCurGift, refreshCurGiftLianNumPos or clearData.
 * refreshGiftInRoom and refreshGift merge ownership status into the cached gift table, rebuild the
 * grid and reselect the previous gift by id.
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
import com.quaromex.live.databinding.ItemGroupGiftChooseBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.JsonUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Description: 每个礼物分类的fragment
 */
public class GrouSendGiftInnerFragment extends Fragment {

    private Context context;

    /**
     * Combo counts are picked by lianNumPos modulo the array length; for example lianNumPos 9
     * gives 9 % 8 = 1, so the count is 18.
     */
    private String[] giftNum = new String[]{"1","18","99","199","520","920","1314","9999"};//连击组合

    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.lv_gift)
    GridView lvGift;//礼物list

    Unbinder unbinder;

    private List<GiftListBean> giftlist = new ArrayList<>();
    private List<GiftListBean> giftListCopy = new ArrayList<>();
    private GiftInfoListBean giftInfoListBean;
    /**
     * Tab 5 makes the adapter show a quantity label and static images, and clearData sets this
     * back to 1.
     */
    private int position = 1;//该礼物分类标记

    private RoomUserViewModel curTarget;
    /**
     * Selected gift, or null; after a refresh it is replaced by the element with the same id in
     * the new list.
     */
    private GiftListBean curItem;
    /**
     * A tap on the clear gift sets this to -1; the next tap resets it to 0 because curItem is null
     * by then.
     */
    private int lianNumPos = 0;//用于初始化连击状态,刷新数据时也会用到作为参数
    private int curId = 0;


    private OnGiftChoiceListener onGiftChoiceListener;

    protected boolean isVisible;//是否可见状态

    /**
     * 记录fragment是否可见
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible just mirrors the hint passed in by the framework.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * 清除选择状态和连击位置
     */
    public void reSetCurGift(){
        // With no gift selected nothing is reset, not even lianNumPos.
        if (curItem != null){
            curItem.setChoose(false);
            curItem.setLianNum(0);
            curItem = null;
            lianNumPos = 0;
        }

    }

    /**
     * 设置当前选择的礼物和连击位置
     * @param curItem
     * @param lianNumPos
     */
    public void setCurGift(GiftListBean curItem,int lianNumPos){
        this.curItem = curItem;
        this.lianNumPos = lianNumPos;
        // Only a positive position writes the combo count, so passing 0 keeps the gift's current
        // count; the gift is not marked as chosen here.
        if (lianNumPos>0)curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));

    }

    //设置直播间礼物选择监听
    public void setOnGiftChoiceListener(OnGiftChoiceListener onGiftChoiceListener){
        this.onGiftChoiceListener = onGiftChoiceListener;

    }

    public static GrouSendGiftInnerFragment newInstance(int pos,int roomId) {
        Bundle args = new Bundle();
        args.putInt("position",pos);
        args.putInt("roomId",roomId);
        GrouSendGiftInnerFragment fragment = new GrouSendGiftInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_group_send_gift_inner,container,false);
        unbinder = ButterKnife.bind(this,contentView);
         return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the tab keeps its default of 1.
        if (getArguments()!=null)position = getArguments().getInt("position");
        // refreshGift and the adapter use this context, so they rely on this method having run.
        context = getActivity();

        // Tabs 0 to 4 each pick one of the parent's lists; any other index, including 5, falls
        // back to list 0. The cast throws if the parent is not a LiveGroupSendGiftFragment.
        switch (position){
            case 0:
                giftlist = ((LiveGroupSendGiftFragment)getParentFragment()).getGiftList0();
                break;
            case 1:
                giftlist = ((LiveGroupSendGiftFragment)getParentFragment()).getGiftList1();
                break;
            case 2:
                giftlist = ((LiveGroupSendGiftFragment)getParentFragment()).getGiftList2();
                break;
            case 3:
                giftlist = ((LiveGroupSendGiftFragment)getParentFragment()).getGiftList3();
                break;
            case 4:
                giftlist = ((LiveGroupSendGiftFragment)getParentFragment()).getGiftList4();
                break;
            default:
                    giftlist = ((LiveGroupSendGiftFragment)getParentFragment()).getGiftList0();
        }

        initGiftView();
    }



    /**
     * 初始化礼物列表
     */
    void initGiftView(){
        initGiftList(giftlist);

    }

    /**
     * 按指定字段去重
     * @param persons
     * @param fieldName
     * @param <T>
     * @return
     */
    public static <T> List<T> removeRepeat(List<T> persons, final String fieldName) {
        // Null or empty input gives null, not an empty list.
        if (persons == null || persons.isEmpty()) {
            return null;
        }
        // The TreeSet keeps one element per distinct string value of the named field, read by
        // reflection, and the result is ordered by that string, so ids 10 and 9 come out as 10
        // before 9.
        Set<T> personSet = new TreeSet<T>(new Comparator<T>() {

            @Override
            public int compare(T o1, T o2) {
                try {
                    Field field1 = o1.getClass().getDeclaredField(fieldName);
                    Field field2 = o2.getClass().getDeclaredField(fieldName);
                    field1.setAccessible(true);
                    field2.setAccessible(true);
                    String filed1Str = field1.get(o1).toString();
                    String filed2Str = field2.get(o2).toString();
                    return (filed1Str.compareTo(filed2Str));
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // When the field is missing or unreadable every pair compares equal, so only the
                // first element survives.
                return 0;
            }
        });
        personSet.addAll(persons);
        return new ArrayList<T>(personSet);
    }

    /**
     * 初始化礼物列表
     * @param gifts
     */
    private void initGiftList(List<GiftListBean> gifts){
        // A new adapter is created on each call, so every refresh rebinds all cells from the given
        // list.
        LiveGiftListAdapter giftListAdapter = new LiveGiftListAdapter(context, R.layout.item_group_gift_choose,10);
        lvGift.setAdapter(giftListAdapter);
        // 初始化数据
        giftListAdapter.setDataList(gifts);
        giftListAdapter.notifyDataSetChanged();
    }

    /**
     * 删除/更新指定礼物
     * @param giftId 礼物id
     * @param status 拥有状态
     */
    public void refreshGiftInRoom(int giftId,int status, List<GiftListBean> gifts){
        boolean hasGift = false;
        // Only the first entry with the id is touched: status -2 removes it, any other status
        // overwrites its status.
        for (int i = 0;i< gifts.size();i++){
            if (gifts.get(i).getId() == giftId){
                if (status == -2){
                    gifts.remove(i);
                }else {
                    gifts.get(i).setStatus(status);
                }
                hasGift = true;
                break;
            }
        }
        // An unknown id is appended as a bean holding only id and status, unless the status is -2.
        if (!hasGift){
            if (status != -2){
                GiftListBean giftListBean = new GiftListBean();
                giftListBean.setId(giftId);
                giftListBean.setStatus(status);
                gifts.add(giftListBean);
            }

        }
        // The edited list is then merged into the cached gift table and the grid is rebuilt.
        refreshGift(gifts);

    }


    //解析缓存中的礼物数据
    public void refreshGift(List<GiftListBean> gifts){
        // Returns without touching the grid when the cache is empty or does not parse.
        String giftStr = CacheUtil.readCache(context,"giftInfoCache.log");
        if (TextUtils.isEmpty(giftStr))return;
        giftInfoListBean = JsonUtils.parseT(giftStr, GiftInfoListBean.class);
        if (giftInfoListBean == null)return;

        //解析本地数据，存储对应拥有状态
        giftListCopy.clear();
        // Cleared first so repeated refreshes do not stack cached entries.
        giftListCopy.addAll(giftInfoListBean.getGiftList());
        //更新本地拥有状态
        if (gifts != null && gifts.size() > 0) {
            // Each gift copies its status onto the first cached entry with the same id; ids
            // missing from the cache are ignored.
            for (int i = 0; i < gifts.size(); i++) {
                for (int j = 0; j < giftListCopy.size(); j++) {
                    if (gifts.get(i).getId() == giftListCopy.get(j).getId()) {
                        giftListCopy.get(j).setStatus(gifts.get(i).getStatus());
                        break;
                    }
                }

            }
        }
        // The tab is rebuilt from the changed table as the dialog builds it; the tab comes from the
        // arguments, since clearData resets position.
        giftlist = ((LiveGroupSendGiftFragment) getParentFragment()).addGiftList(giftListCopy, getArguments().getInt("position"));
        initGiftList(giftlist);
        // Reselects the previous gift in the rebuilt list using the stored lianNumPos.
        setCurItemWhenRefresh(giftlist);

    }
    //刷新列表并按连击位置恢复选择
    public void refreshPackage(List<GiftListBean> gifts,int lianNumPos){
        // Shows the given list directly, without the cache merge, then reselects with the passed
        // combo position.
        initGiftList(gifts);
        setCurItemWhenRefresh(gifts,lianNumPos);
    }

    /**
     * 更新之后 把之前选择的礼物设为选择
     * @param giftListBeans
     * @param
     */
    private void setCurItemWhenRefresh(List<GiftListBean> giftListBeans){
         boolean haveCur = false;
        // A rebuild brings new objects, so the match is by id and curItem moves to the new
        // element, which is marked chosen and given the count for lianNumPos.
        for (int i = 0; i < giftListBeans.size(); i++){
            GiftListBean m = giftListBeans.get(i);
            if (curItem != null && m.getId() == curItem.getId()){
                curItem = m;
                m.setChoose(true);
                curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                haveCur = true;
                break;
            }
        }
        // If the gift is gone the selection is dropped, but lianNumPos keeps its value.
        if (!haveCur)curItem = null;
    }

    private void setCurItemWhenRefresh(List<GiftListBean> giftListBeans,int lianNumPos){
        // Stores the passed combo position before reselecting; for example 2 gives the selected
        // gift a count of 99.
        this.lianNumPos = lianNumPos;
        boolean haveCur = false;
        for (int i = 0; i < giftListBeans.size(); i++){
            GiftListBean m = giftListBeans.get(i);
            if (curItem != null && m.getId() == curItem.getId()){
                curItem = m;
                m.setChoose(true);
                curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
                haveCur = true;
                break;
            }
        }
        if (!haveCur)curItem = null;
    }

    /**
     * 更新连击位置并同步当前礼物的连击数
     * @param lianNumPos
     */
    public void refreshCurGiftLianNumPos(int lianNumPos){
        // The position is stored even with no gift selected, so the next reselect after a refresh
        // uses it.
        this.lianNumPos = lianNumPos;
        if (curItem!=null){
            curItem.setLianNum(Integer.parseInt(giftNum[lianNumPos % giftNum.length]));
        }
    }

    /**
     * 清除选择状态
     */
    public void clearData(){

        if (curItem!=null){
            curItem.setChoose(false);
            curItem.setLianNum(0);
            curItem = null;
        }
        lianNumPos = 0;
        // Until onViewCreated runs again, the adapter and the listener see tab 1.
        position = 1;

    }



    /**
     * Grid adapter for one tab; each cell's click runs the selection and combo logic against the
     * fragment's curItem and lianNumPos.
     */
    class LiveGiftListAdapter extends BaseDbListViewAdapter<GiftListBean, ItemGroupGiftChooseBinding>{

        public LiveGiftListAdapter(Context context, int item_layout, int columnRowNum) {
            super(context, item_layout, columnRowNum);
        }
        @Override
        protected void getItemView(ItemGroupGiftChooseBinding binding, GiftListBean bean, int position) {
            super.getItemView(binding, bean, position);
            binding.ivSelected.setVisibility(View.GONE);
            // Tab 5 prefixes the price with a quantity label and never loads the image as a GIF.
            binding.tvPrice.setText((GrouSendGiftInnerFragment.this.position == 5?"数量:":"")+bean.getPrice());
            //动态图显示
            if (GrouSendGiftInnerFragment.this.position != 5 && bean.getPic_original().endsWith(".gif")){
                Glide.with(context).asGif().load(BaseConfigUtil.getGiftUrl(bean.getPic_original())).into(binding.ivGift);
            }else {
                Glide.with(context).load(BaseConfigUtil.getGiftUrl(bean.getPic_original())).into(binding.ivGift);
            }
            GiftListBean liveGiftItem = (GiftListBean) getItem(position);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (liveGiftItem.getId() == 10000){//特殊礼物: 清除选择
                        if (curItem!=null)
                        {
                            curItem.setChoose(false);
                            curItem.setLianNum(0);
                            curItem = null;

                        }
                        // The listener then receives a null gift with combo index -1, meaning
                        // nothing is selected.
                        lianNumPos = -1;
                        if (onGiftChoiceListener!=null)onGiftChoiceListener.onGiftChoice(curItem,GrouSendGiftInnerFragment.this.position,lianNumPos);

                    }else {
                        if (curItem == null){//初始状态未选择礼物
                            // A first tap starts the combo at index 0, which is a count of 1.
                            lianNumPos = 0;
                        }else {
                            if (GrouSendGiftInnerFragment.this.position == 5){//取消选中
                                giftlist.get(curId).setChoose(false);
                            }
                            //连击状态
                            curItem.setChoose(false);
                            // The old selection is cleared before the new one is set, even when
                            // the same gift is tapped again.
                            curItem.setLianNum(0);
                            // Tapping the same gift again advances the combo: the third tap gives
                            // index 2, count 99, and index 8 wraps back to count 1.
                            if (curItem.getId() == liveGiftItem.getId())lianNumPos++;//礼物相同 连击
                            else  lianNumPos = 0;//切换到其他礼物 恢复初始状态

                        }
                        liveGiftItem.setLianNum(Integer.valueOf(giftNum[lianNumPos % giftNum.length]));
                        liveGiftItem.setChoose(true);

                        curItem = liveGiftItem;
                        // Both callbacks fire with the same combo index, the choice first.
                        if (onGiftChoiceListener!=null){
                            onGiftChoiceListener.onGiftChoice(curItem,GrouSendGiftInnerFragment.this.position,lianNumPos);
                            onGiftChoiceListener.onGiftNumChange(lianNumPos);
                        }

                    }

                }
            });
        }
    }

    /**
     * Callbacks to the host: the chosen gift, null when cleared, with tab and combo index, then
     * the combo index alone.
     */
    public interface OnGiftChoiceListener{
        //选择礼物
        void onGiftChoice(GiftListBean giftListBean,int position,int lianIndex);

        //连击数变化
        void onGiftNumChange(int lianNumPos);

    }

}
