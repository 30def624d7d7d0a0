/*
 * Shows one tab of a live room's user list: the ordinary audience, managers who are not singers,
 * or singers, chosen by the "position" argument. On view creation it takes the three lists from
 * the parent LiveAudienceListFragment's room data. It sorts the selected list into showList, which
 * the adapter displays, and fills a header with the current user's avatar, name, level and
 * mic-status icons. The public refreshRoomUser, refreshUserInfo and reConnectClearList methods
 * then update the lists and the allSum/manager/singer counters. Tapping a row other than oneself
 * closes the parent and posts a "show_userinfo_pop" event carrying that user's id.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.umeng.adapter.RoomUserAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveAudienceListInnerFragment extends BaseFragment {

    protected boolean isVisible;
    /**
     * 记录当前fragment的可见性.
     *
     * @param isVisibleToUser 当前fragment是否可见
     *                        getUserVisibleHint()获取的是当前fragment的可见性状态，
     *                        isVisibleToUser是传过来的可见状态。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super rather than using the parameter, so the flag matches
        // whatever super stored.
        if (getUserVisibleHint()) {
            isVisible = true;
            return;
        } else {
            isVisible = false;
        }
    }

    /**
     * Filled by ButterKnife in onCreateView through the _ViewBinding class, and set back to null
     * when onDestroyView unbinds.
     */
    @BindView(R.id.lv_user)
    ListView lvUser;
    @BindView(R.id.iv_head)
    ImageView lvHead;
    @BindView(R.id.iv_level)
    ImageView lvLevel;
    @BindView(R.id.iv_level2)
    ImageView lvLevel2;
    @BindView(R.id.iv_level3)
    ImageView lvLevel3;
    @BindView(R.id.tv_name)
    TextView lvName;
    Unbinder unbinder;
    //当前选中显示框
    private int checkedTag = 1;
    /**
     * Which list this tab shows: 1 is the audience, 2 is managers without singers, 3 is singers.
     * It defaults to 1 when no arguments are given, and initView copies it into checkedTag.
     */
    private int position = 1;

    private boolean isUpMic = false;
    private boolean isUpPriMic = false;
    private boolean isOnMicSeq = false;

    private int curSelectPriMic = -1;
    private int curSelectPubMicPos = -1;
    private int selectPubPos;
    private int selectPriPos;

    private int micSeq = -1;
    /**
     * Counters moved by userJoinRoomOrQuitRoom and refreshUserInfo and zeroed by
     * reConnectClearList.
     */
    private int allSum;
    private int manager;
    private int singer;

    /**
     * Start empty, then initView replaces them with the lists returned by the parent's room data.
     * showList is the one list handed to the adapter, and refreshUserList refills it in place.
     */
    private List<RoomUserViewModel> audienceList;
    private List<RoomUserViewModel> singerList;
    private List<RoomUserViewModel> managerListWithoutSinger;
    private List<RoomUserViewModel> showList;

    private RoomUserAdapter roomUserAdapter;
    private RoomSocketUtil roomSocketUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_audience_list_inner, container, false);
        // Binding must happen here, before onViewCreated and initView touch lvUser and the header
        // views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, position stays 1, the audience tab.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        initView(position);
    }

    private void initView(int position) {

        // When the fragment has no context, it returns before any list is created, so the list
        // fields stay null.
        if (getContext() == null) return;
        audienceList = new ArrayList<>();
        singerList = new ArrayList<>();
        managerListWithoutSinger = new ArrayList<>();
        showList = new ArrayList<>();

        roomUserAdapter = new RoomUserAdapter(getContext(), R.layout.item_room_user, 27);
        lvUser.setAdapter(roomUserAdapter);
        roomUserAdapter.setDataList(showList);
        roomUserAdapter.notifyDataSetChanged();
        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compares the tapped row's user id with the logged-in user's id; tapping oneself
                // only shows a toast.
                if (roomUserAdapter.getDataList().get(position).getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                    ((LiveAudienceListFragment) getParentFragment()).disMiss();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", roomUserAdapter.getDataList().get(position).getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                } else {
                    Toast.makeText(getContext(), "选中对象无法选为本人", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // getParentFragment() is cast to LiveAudienceListFragment, so this fragment must be hosted
        // inside one.
        audienceList = ((LiveAudienceListFragment) getParentFragment()).getRoomBaseBean().getUserListWithoutSinger();
        managerListWithoutSinger = ((LiveAudienceListFragment) getParentFragment()).getRoomBaseBean().getManagerListWithoutSinger();
        singerList = ((LiveAudienceListFragment) getParentFragment()).getRoomBaseBean().getSingerList();
        // A position other than 1–3 leaves showList empty and checkedTag at its default of 1.
        if (position == 1) {
            checkedTag = 1;
            refreshUserList(audienceList);
        } else if (position == 2) {
            checkedTag = 2;
            refreshUserList(managerListWithoutSinger);
        } else if (position == 3) {
            checkedTag = 3;
            refreshUserList(singerList);
        }

        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        RoomUserViewModel myRoomUserViewModel = ((LiveAudienceListFragment) getParentFragment()).getMyRoomUserViewModel();
        if (userInfoBean != null) {
            // The avatar loads through the static LivePlay2Activity.activity with a rounded-corner
            // transform of 18.
            Glide.with(LivePlay2Activity.activity)
                    .load(BaseConfigUtil.getHeadUrl(userInfoBean.getHeadUrl()))
                    .apply(new RequestOptions().transform(new GlideRoundTransform(18)))
                    .into(lvHead);
            lvName.setText(userInfoBean.getUnickName() + "(" + userInfoBean.getUserid() + ")");

            if (LivePlay2Activity.activity != null) {
                // When isFJTX holds for the activity start value, a fixed level image is shown.
                // Otherwise it uses the type-1 level url, falling back to type 5 when that url is
                // empty.
                if (BaseConfigUtil.isFJTX(myRoomUserViewModel.getSzActivityStart())) {
                    Glide.with(LivePlay2Activity.activity).load(BaseConfigUtil.getLevelUrl(127, 98)).into(lvLevel);
                } else {
                    if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(myRoomUserViewModel.getLevel(), 1))) {
                        Glide.with(LivePlay2Activity.activity).load(BaseConfigUtil.getLevelUrl(myRoomUserViewModel.getLevel(), 5)).into(lvLevel);
                    } else {
                        Glide.with(LivePlay2Activity.activity).load(BaseConfigUtil.getLevelUrl(myRoomUserViewModel.getLevel(), 1)).into(lvLevel);
                    }
                }

                if (LivePlay2Activity.activity != null)
                    BaseConfigUtil.setSecondLevelUrl(LivePlay2Activity.activity, myRoomUserViewModel, lvLevel2);

                // Picks one status icon in priority order: forbidden chat, private mic, secondary
                // mic, public mic values 1–3, waiting in the mic queue (sequence above 0). Only
                // when none apply does it load the honor-level image.
                if (myRoomUserViewModel.getNforbbidchat() == 1) {
                    lvLevel3.setImageResource(R.mipmap.forbidchat);
                } else if (myRoomUserViewModel.getPrimic() == 1) {
                    lvLevel3.setImageResource(R.mipmap.mic_pri);
                } else if (myRoomUserViewModel.getSecmic() == 1) {
                    lvLevel3.setImageResource(R.mipmap.mic_sec);
                } else if (myRoomUserViewModel.getPubmic() == 1 || myRoomUserViewModel.getPubmic() == 2 || myRoomUserViewModel.getPubmic() == 3) {
                    lvLevel3.setImageResource(R.mipmap.mic_pub);
                } else {
                    if (myRoomUserViewModel.getSequence() > 0) {
                        //排麦
                        lvLevel3.setImageResource(R.mipmap.mic_wait);
                    } else {
                        if (LivePlay2Activity.activity != null)
                            Glide.with(LivePlay2Activity.activity)
                                    .load(BaseConfigUtil.getLevelUrl(myRoomUserViewModel.getHonorlevel(), 101))
                                    .into(lvLevel3);
                    }
                }
            }
        }
    }


    //刷新当前选中的列表显示
    void refreshNumAndList() {
        // Re-sorts whichever list checkedTag names and redraws it.
        if (checkedTag == 1) {
            refreshUserList(audienceList);
        } else if (checkedTag == 2) {
            refreshUserList(managerListWithoutSinger);
        } else if (checkedTag == 3) {
            refreshUserList(singerList);
        }
    }

    /**
     * 转换用户进房退房
     *
     * @param roomUserViewModel
     * @param isState
     */
    public void refreshRoomUser(RoomUserViewModel roomUserViewModel, int isState) {
        if (roomUserViewModel == null) return;
        // States -1, 1 and 2 count as joins, and any other value is a quit. In
        // userJoinRoomOrQuitRoom, state 2 on a join and state 3 on a quit only move counters. For
        // example, state 3 on the audience tab runs allSum-- and leaves audienceList unchanged.
        if (isState == -1 || isState == 1 || isState == 2) {
            userJoinRoomOrQuitRoom(roomUserViewModel, true, isState);
        } else {
            userJoinRoomOrQuitRoom(roomUserViewModel, false, isState);
        }
    }

    /**
     * showList is not rebuilt here, so refreshNumAndList is needed to redraw. The contains checks
     * rely on RoomUserViewModel equality, while removal in iterRemove matches by user id.
     */
    public void refreshUserInfo(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) return;
        // roomlevel above 0 adds the user once to the manager list or the singer list, and raises
        // manager or singer to match. Dropping to 0 only prunes managerListWithoutSinger.
        if (roomUserViewModel.getRoomlevel() > 0) {
            if (roomUserViewModel.getSingerlevel() <= 0) {
                if(!managerListWithoutSinger.contains(roomUserViewModel)){
                    managerListWithoutSinger.add(roomUserViewModel);
                    manager++;
                }
            } else {
                if (!singerList.contains(roomUserViewModel)) {
                    singerList.add(roomUserViewModel);
                    singer++;
                }
            }
        } else {
            // Only this branch guards against a null list; the add branch assumes initView has
            // run.
            if (managerListWithoutSinger == null) return;
            if (managerListWithoutSinger.contains(roomUserViewModel)) {
                iterRemove(roomUserViewModel, managerListWithoutSinger);
                manager--;
            }
        }
    }

    /**
     * Sorts datalist in place, copies it into showList, then drops hidden users from showList
     * only.
     */
    private void refreshUserList(List<RoomUserViewModel> datalist) {
        // This is an identity comparison, so only the managerListWithoutSinger object itself gets
        // the manager ordering.
        if (datalist == managerListWithoutSinger) {
            Collections.sort(datalist, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Manager order is ascending manager user type, then descending level, then
                    // descending honor level, then user id compared as text. Because the ids are
                    // compared as text, id 12 sorts before id 9.
                    int i = o1.getManagerUserType() - o2.getManagerUserType();
                    if (i == 0) {
                        i = o2.getLevel() - o1.getLevel();
                        if (i == 0) {
                            i = o2.getHonorlevel() - o1.getHonorlevel();
                            if (i == 0) {
                                return String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                            }
                        }
                    }
                    return i;
                }
            });
        } else {
            Collections.sort(datalist, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Other lists are ordered by ascending audience user type. Within the same
                    // type, when both or neither user is a singer, the manager tail order applies.
                    int i = o1.getAudienceUserType() - o2.getAudienceUserType();
                    if (i == 0) {
                        if ((o2.getSingerlevel() > 0 && o1.getSingerlevel() > 0) || (o2.getSingerlevel() <= 0 && o1.getSingerlevel() <= 0)) {
                            i = o2.getLevel() - o1.getLevel();
                            if (i == 0) {
                                i = o2.getHonorlevel() - o1.getHonorlevel();
                                if (i == 0) {
                                    return String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                                }
                            }
                        } else if (o2.getSingerlevel() > 0) {
                            i = 605 - o1.getLevel();
                            if (i == 0) {
                                i = o2.getHonorlevel() - o1.getHonorlevel();
                                if (i == 0) {
                                    return String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                                }
                            }
                        } else {
                            // This is the mirror case, where o1 is the singer. If o2 has level
                            // 610, i = 610 - 605 = 5, so o1 sorts after o2.
                            i = o2.getLevel() - 605;
                            if (i == 0) {
                                i = o2.getHonorlevel() - o1.getHonorlevel();
                                if (i == 0) {
                                    return String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                                }
                            }
                        }
                    }
                    return i;
                }
            });
        }

        showList.clear();
        showList.addAll(datalist);
        for (Iterator<RoomUserViewModel> iterator = showList.iterator(); iterator.hasNext(); ) {
            RoomUserViewModel roomUserViewModel1 = iterator.next();
            // A null entry stops the loop and also skips notifyDataSetChanged, so showList is
            // filled but not redrawn.
            if (roomUserViewModel1 == null) return;
            // Entries with bit 1 of roomstatus set are removed from the display, unless the
            // viewer's level is 430 or the entry is the viewer. They stay in the source list.
            if ((roomUserViewModel1.getRoomstatus() & 1) > 0) {
                UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                if (userInfoBean.getLevel() != 430 && userInfoBean.getUserid() != roomUserViewModel1.getUserid()) {
                    iterator.remove();
                }
            }
        }
        roomUserAdapter.notifyDataSetChanged();
    }

    /**
     * 用户进入房间或退出房间
     *
     * @param roomUserViewModel
     * @param isJoin
     * @param isJoinCmd
     */
    private void userJoinRoomOrQuitRoom(RoomUserViewModel roomUserViewModel, boolean isJoin, int isJoinCmd) {
        if (roomUserViewModel == null) return;
        // Only the list matching this tab's position is touched, and each tab instance keeps its
        // own counters.
        if (position == 1) {
            if (isJoin) {
                if (isJoinCmd == 2) {
                    allSum++;
                } else {
                    if (!audienceList.contains(roomUserViewModel)) {
                        // Only users with no room level and no singer level enter the audience
                        // list. allSum is still adjusted for other users.
                        if (roomUserViewModel.getRoomlevel() <= 0 && roomUserViewModel.getSingerlevel() <= 0) {
                            //如果是普通用户
                            audienceList.add(roomUserViewModel);
                        }
                    }
                    // Counts the user only when bit 1 of roomstatus is clear or the viewer's level
                    // is 430, which is the same rule refreshUserList uses to hide entries.
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                        allSum++;
                    }
                }
            } else {
                if (isJoinCmd == 3) {
                    allSum--;
                } else {
                    if (audienceList.contains(roomUserViewModel)) {
                        iterRemove(roomUserViewModel, audienceList);
                    }
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                        allSum--;
                    }
                }
            }
            // Redraws only while this tab is showing the audience list.
            if (checkedTag == 1) {
                refreshUserList(audienceList);
            }
        }

        if (position == 2) {
            // Only users with a room level and no singer level affect this tab; anyone else leaves
            // the list and counter unchanged.
            if (roomUserViewModel.getRoomlevel() > 0 && roomUserViewModel.getSingerlevel() <= 0) {
                if (isJoin) {
                    if (isJoinCmd == 2) {
                        manager++;
                    } else {
                        if (!managerListWithoutSinger.contains(roomUserViewModel)) {
                            managerListWithoutSinger.add(roomUserViewModel);
                        }
                        if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                            manager++;
                        }
                    }
                } else {
                    if (isJoinCmd == 3) {
                        manager--;
                    } else {
                        if (managerListWithoutSinger.contains(roomUserViewModel)) {
                            iterRemove(roomUserViewModel, managerListWithoutSinger);
                        }
                        if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                            manager--;
                        }
                    }
                }
                if (checkedTag == 2) {
                    refreshUserList(managerListWithoutSinger);
                }
            }
        }

        if (position == 3) {
            if (roomUserViewModel.getSingerlevel() > 0) {
                if (isJoin) {
                    if (isJoinCmd == 2) {
                        singer++;
                    } else {
                        if (!singerList.contains(roomUserViewModel)) {
                            singerList.add(roomUserViewModel);
                        }
                        // For singers, the user is counted only when roomstatus is exactly 0,
                        // rather than just having bit 1 clear as on the other tabs.
                        if (roomUserViewModel.getRoomstatus() == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                            singer++;
                        }
                    }
                } else {
                    if (isJoinCmd == 3) {
                        singer--;
                    } else {
                        // Removes by user id without a contains check; if nothing matches, the
                        // list is unchanged.
                        iterRemove(roomUserViewModel, singerList);
                        if (roomUserViewModel.getRoomstatus() == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                            singer--;
                        }
                    }
                }
                if (checkedTag == 3) {
                    refreshUserList(singerList);
                }
            }
        }

    }

    /**
     * 遍历删除
     *
     * @param roomUserViewModel
     * @param datalist
     */
    private void iterRemove(RoomUserViewModel roomUserViewModel, List<RoomUserViewModel> datalist) {
        // Removes every entry with the same user id, duplicates included. Removing through the
        // iterator avoids a ConcurrentModificationException during the loop.
        for (Iterator<RoomUserViewModel> iterator = datalist.iterator(); iterator.hasNext(); ) {
            RoomUserViewModel roomUserViewModel1 = iterator.next();
            if (roomUserViewModel1.getUserid() == roomUserViewModel.getUserid()) {
                iterator.remove();
            }
        }
    }

    /**
     * 重连清除旧数据
     */
    public void reConnectClearList() {
        // The null checks cover calls made before initView has run. showList is not cleared here,
        // so the old rows stay on screen until the next refresh.
        if (audienceList != null) {
            audienceList.clear();
        }
        if (managerListWithoutSinger != null) {
            managerListWithoutSinger.clear();
        }
        if (singerList != null) {
            singerList.clear();
        }
        allSum = 0;
        manager = 0;
        singer = 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; unbinding a second time throws IllegalStateException in the
        // binding class.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores position in the arguments so that onViewCreated reads it back, including after the
     * framework recreates the fragment.
     */
    public static LiveAudienceListInnerFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        LiveAudienceListInnerFragment audienceListInnerFragment = new LiveAudienceListInnerFragment();
        audienceListInnerFragment.setArguments(bundle);
        return audienceListInnerFragment;
    }

}
