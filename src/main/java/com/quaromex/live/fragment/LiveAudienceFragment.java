/*
 * Keeps the user lists of a live room for one fragment and shows one of them in a list view,
 * chosen by a three-button radio group. Room events arrive through addAllUser, refreshRoomUser and
 * refreshUserInfo. These update the audience, singer and manager lists and their counters, then
 * post messages to a handler; the first two do so only while the fragment is visible,
 * refreshUserInfo whenever a handler exists. Each message either copies a sorted list into
 * showList, which the adapter displays, or writes a counter into a button label. The lists are
 * created in the first onCreateView and kept when the view is later rebuilt.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.umeng.adapter.RoomUserAdapter;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.base.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LiveAudienceFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.lv_user)
    ListView lvUser;
    @BindView(R.id.rb_audience)
    RadioButton rbAudience;
    @BindView(R.id.rb_star)
    RadioButton rbStar;
    @BindView(R.id.rb_manager)
    RadioButton rbManager;
    @BindView(R.id.rg)
    RadioGroup rg;

    private RoomUserAdapter roomUserAdapter;
    /**
     * Every user added or joined goes here; singerList and managerList hold the same objects when
     * getSingerlevel or getRoomlevel is above zero.
     */
    private List<RoomUserViewModel> audienceList;
    private List<RoomUserViewModel> singerList;
    private List<RoomUserViewModel> managerList;
    /**
     * The one list object handed to the adapter; handleMessage refills it in place, so it must
     * never be replaced by a new list.
     */
    private List<RoomUserViewModel> showList;
    /**
     * Mirrors the last setUserVisibleHint call; while false, addAllUser and join or quit events
     * change data and counters but post nothing.
     */
    private boolean isVisibleToUser = false;
    private int checkedTag = 1;//1-观众，2-主播，3-管理
    /**
     * Counts only users whose room status bit 1 is clear, or every user when the current user's
     * level is 430, and status 2 or 3 events change it without touching a list, so it need not
     * equal audienceList.size().
     */
    private int allSum;
    private int singer;
    private int manager;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Updates made while hidden were not posted, so becoming visible refreshes all three
        // labels and the selected list; lvUser being non-null means the view is bound.
        if (isVisibleToUser) {
            if (handler != null && lvUser != null) {
                handler.sendEmptyMessage(2);
                handler.sendEmptyMessage(3);
                handler.sendEmptyMessage(4);

                if (checkedTag == 1) {
                    refreshUserList(audienceList);
                } else if (checkedTag == 2) {
                    refreshUserList(singerList);
                } else {
                    refreshUserList(managerList);
                }
            }
        }
    }

    /**
     * Adds one user to every matching list without checking for duplicates. For example,
     * singerlevel 3, roomlevel 0, room status 1 and a viewer level other than 430 puts the user in
     * audienceList and singerList but leaves allSum and singer unchanged.
     */
    public void addAllUser(RoomUserViewModel roomUserViewModel) {
        // The lists exist only after the first onCreateView has run initView.
        audienceList.add(roomUserViewModel);
        if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
            allSum++;
        }

        if (roomUserViewModel.getSingerlevel() > 0) {
            singerList.add(roomUserViewModel);
            if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
            singer++;
            }
        }
        if (roomUserViewModel.getRoomlevel() > 0) {
            managerList.add(roomUserViewModel);
            if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                    JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
            manager++;
            }
        }
        if (isVisibleToUser) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
                handler.sendEmptyMessage(3);
                handler.sendEmptyMessage(4);

                // Picks the list for checkedTag in the same way as the if chain in
                // setUserVisibleHint.
                refreshUserList(checkedTag == 1 ? audienceList : checkedTag == 2 ? singerList : managerList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_audience, container, false);
        // Must run before initView, which uses lvUser and rg.
        unbinder = ButterKnife.bind(this, view);
        // The handler is nulled in onDestroyView, so a rebuilt view needs a new one.
        if (handler == null) {
            handler = new MyHandler(this);
        }
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        // Lists are created once per fragment instance and survive view recreation, so users
        // gathered before the view was rebuilt stay.
        if (audienceList == null) {
            audienceList = new ArrayList<>();
            singerList = new ArrayList<>();
            managerList = new ArrayList<>();
            showList = new ArrayList<>();
        }
        roomUserAdapter = new RoomUserAdapter(getContext(), R.layout.item_room_user, 27);
        roomUserAdapter.setShowWatch(false);
        lvUser.setAdapter(roomUserAdapter);
        // The adapter keeps this reference; nothing is shown until a what-1 message fills
        // showList.
        roomUserAdapter.setDataList(showList);
        roomUserAdapter.notifyDataSetChanged();

        // Switching tab records the choice in checkedTag, which later events use to decide which
        // list to re-sort and post.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_audience:
                        checkedTag = 1;
                        refreshUserList(audienceList);
                        break;
                    case R.id.rb_star:
                        checkedTag = 2;
                        refreshUserList(singerList);
                        break;
                    case R.id.rb_manager:
                        checkedTag = 3;
                        refreshUserList(managerList);
                        break;
                }
            }
        });
    }

    /**
     * Statuses -1, 1 and 2 are joins and all others are quits; a null model is ignored.
     */
    public void refreshRoomUser(RoomUserViewModel roomUserViewModel, int status) {
        if (roomUserViewModel != null) {
            if (status == -1 || status == 1 || status == 2) {
                userJoinRoomOrQuitRoom(roomUserViewModel, true, status);
            } else {
                userJoinRoomOrQuitRoom(roomUserViewModel, false, status);
            }
        }
    }

    /**
     * Syncs manager membership after a roomlevel change. contains uses the model's equals, while
     * removal goes by userid through iterRemove. Unlike join and quit, manager changes here
     * without the room status check.
     */
    public void refreshUserInfo(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel.getRoomlevel()>0){
            if (!managerList.contains(roomUserViewModel)){
                managerList.add((roomUserViewModel));
                manager++;
            }
        }else {
            if (managerList.contains(roomUserViewModel)){
                iterRemove(roomUserViewModel,managerList);
                manager--;
            }
        }

        if (handler != null) {
            handler.sendEmptyMessage(2);
            handler.sendEmptyMessage(3);
            handler.sendEmptyMessage(4);

            if (checkedTag == 1) {
                refreshUserList(audienceList);
            } else if (checkedTag == 2) {
                refreshUserList(singerList);
            } else {
                refreshUserList(managerList);
            }
        }
    }

    /**
     * Picks a comparator by list identity (==), sorts that source list in place, then posts it as
     * message 1; a copy that is equal but is a different object falls through to the audience
     * ordering.
     */
    private void refreshUserList(List<RoomUserViewModel> userViewModelList) {
        if (userViewModelList == singerList) {
            Collections.sort(userViewModelList, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Descending by sequence: sequences 5 and 9 put the 9 first.
                    return o2.getSequence() - o1.getSequence();
                }
            });

        } else if (userViewModelList == managerList) {
            Collections.sort(userViewModelList, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Ascending managerUserType, then descending level, then descending
                    // honorlevel, then userid compared as text, so ids 9 and 10 order as 10 before
                    // 9 because "10" < "9".
                    int comp = o1.getManagerUserType() - o2.getManagerUserType();
                    if (comp == 0) {
                        comp = o2.getLevel() - o1.getLevel();
                        if (comp == 0) {
                            comp = o2.getHonorlevel() - o1.getHonorlevel();
                            if (comp == 0) {
                                comp = String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                            }
                        }
                    }
                    return comp;
                }
            });

        } else {
            Collections.sort(userViewModelList, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Same order as the manager comparator, keyed by audienceUserType instead.
                    int comp = o1.getAudienceUserType() - o2.getAudienceUserType();
                    if (comp == 0) {
                        comp = o2.getLevel() - o1.getLevel();
                        if (comp == 0) {
                            comp = o2.getHonorlevel() - o1.getHonorlevel();
                            if (comp == 0) {
                                comp = String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                            }
                        }
                    }
                    return comp;
                }
            });
        }
        // The list reaches the adapter only when the handler runs, so several quick refreshes each
        // copy the latest sorted state.
        if (handler != null) {
            Message message = Message.obtain();
            message.obj = userViewModelList;
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Applies one event to the audience list and then, only when the user's singer or room level
     * is above zero, to the singer and manager lists. Each part refreshes its own label and
     * re-sorts its list only if that list is the selected tab.
     */
    private void userJoinRoomOrQuitRoom(RoomUserViewModel roomUserViewModel, boolean join, int status) {
        if (join) {
            // A status 2 join changes only the count and adds no list entry; a status 3 quit below
            // likewise only lowers the count.
            if (status == 2) {
                allSum += 1;
            } else {
                audienceList.add(roomUserViewModel);
                if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                        JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    allSum += 1;
                }
            }
        } else {
            if (status == 3) {
                allSum -= 1;
            } else {
                iterRemove(roomUserViewModel, audienceList);
                if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                        JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    allSum -= 1;
                }
            }
        }
        if (isVisibleToUser) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
            if (checkedTag == 1) {
                refreshUserList(audienceList);
            }
        }

        if (roomUserViewModel.getSingerlevel() > 0) {
            if (join) {
                if (status == 2) {
                    singer += 1;
                } else {
                    singerList.add(roomUserViewModel);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                            JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    singer += 1;
                    }
                }
            } else {
                if (status == 3) {
                    singer -= 1;
                } else {
                    iterRemove(roomUserViewModel, singerList);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                            JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    singer -= 1;
                    }
                }
            }
            if (isVisibleToUser) {
                if (handler != null) {
                    handler.sendEmptyMessage(3);
                }
                if (checkedTag == 2) {
                    refreshUserList(singerList);
                }
            }
        }

        if (roomUserViewModel.getRoomlevel() > 0) {
            if (join) {
                if (status == 2) {
                    manager += 1;
                } else {
                    managerList.add(roomUserViewModel);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                            JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    manager += 1;
                    }
                }
            } else {
                if (status == 3) {
                    manager -= 1;
                } else {
                    iterRemove(roomUserViewModel, managerList);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0||
                            JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    manager -= 1;
                    }
                }
            }
            if (isVisibleToUser) {
                if (handler != null) {
                    handler.sendEmptyMessage(4);
                }
                if (checkedTag == 3) {
                    refreshUserList(managerList);
                }
            }
        }
    }

    /**
     * Removes every entry with the same userid, not only the first; iterator.remove avoids the
     * ConcurrentModificationException that List.remove inside the loop would raise.
     */
    private void iterRemove(RoomUserViewModel roomUserViewModel, List<RoomUserViewModel> userViewModelList) {
        Iterator<RoomUserViewModel> iterator = userViewModelList.iterator();
        while (iterator.hasNext()) {
            RoomUserViewModel userViewModel = iterator.next();
            if (userViewModel.getUserid() == roomUserViewModel.getUserid())
                iterator.remove();
        }
    }

    /**
     * 断开重连清除列表
     */
    public void reConnectClearList() {
        // Neither showList nor the labels change here; they update on the next refresh call.
        audienceList.clear();
        singerList.clear();
        managerList.clear();
        allSum = 0;
        singer = 0;
        manager = 0;
    }

    /**
     * A weak reference keeps queued messages from holding the fragment in memory; once it is
     * collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<LiveAudienceFragment> liveAudienceFragmentWeakReference;

        public MyHandler(LiveAudienceFragment liveAudienceFragment) {
            this.liveAudienceFragmentWeakReference = new WeakReference<>(liveAudienceFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveAudienceFragment liveAudienceFragment = liveAudienceFragmentWeakReference.get();
            if (liveAudienceFragment != null) {
                liveAudienceFragment.handleMessage(msg);
            }
        }
    }

    /**
     * Created with the fragment and again with each new view, bound to the looper of the thread
     * that constructs it.
     */
    private MyHandler handler = new MyHandler(this);

    /**
     * Message 1 copies the posted list into showList, drops users hidden by room status and
     * notifies the adapter; messages 2, 3 and 4 write allSum, singer and manager into the three
     * labels.
     */
    private void handleMessage(Message message) {
        if (message.what == 1) {
            List<RoomUserViewModel> roomUserViewModelList = (List<RoomUserViewModel>) message.obj;
            showList.clear();
            showList.addAll(roomUserViewModelList);
            Iterator<RoomUserViewModel> iterator = showList.iterator();

            while (iterator.hasNext()){
                RoomUserViewModel userViewModel = iterator.next();
                if (userViewModel == null) {
                    return;
                }
                // users with room status bit 1 are only shown to level 430
                if ((userViewModel.getRoomstatus() & 1) > 0&&
                        JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() != 430){
                    iterator.remove();
                }
            }

            roomUserAdapter.notifyDataSetChanged();
        } else if (message.what == 2) {
            // Counters are read when the message is handled, not when sent, so queued label
            // messages all show the latest value.
            rbAudience.setText("观众(" + allSum + ")");
        } else if (message.what == 3) {
            rbStar.setText("主播(" + singer + ")");
        } else if (message.what == 4) {
            rbManager.setText("管理(" + manager + ")");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so handleMessage must not run after this; the handler
        // below is cleared for that reason.
        unbinder.unbind();
        if (handler != null) {
            // Pending messages are dropped and handler is set to null, so until the view is created
            // again later calls change data only and never touch the unbound views.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
