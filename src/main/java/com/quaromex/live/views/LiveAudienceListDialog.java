/*
 * Shows a bottom dialog with three tabs that list the room's users as audience, singers or
 * managers, each tab label carrying a count. Callers feed users in through addUser and
 * refreshRoomUser. Each user goes into audienceList, and also into singerList or managerList when
 * its singerlevel or roomlevel is above zero. allSum, singer and manager count only the users the
 * viewer may see. refreshUserList sorts the chosen source list in place, copies it into showList
 * (which backs the adapter) and drops entries whose roomstatus low bit is set. checkedTag records
 * the selected tab and decides which list a refresh redraws.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.umeng.adapter.RoomUserAdapter;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.PixelUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveAudienceListDialog extends EasyDialog {

    @BindView(R.id.rb_audience)
    RadioButton rbAudience;
    @BindView(R.id.rb_star)
    RadioButton rbStar;
    @BindView(R.id.rb_manager)
    RadioButton rbManager;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.lv_user)
    ListView lvUser;

    private RoomUserAdapter roomUserAdapter;

    /**
     * Selected tab: 1 audience, 2 singers, 3 managers. It starts at 1, so the first refresh shows
     * the audience list. refreshRadioButton maps it to child index checkedTag - 1 in rg.
     */
    private int checkedTag = 1;
    /**
     * The source lists hold every known user of each kind, including entries the viewer is not
     * shown; showList is the filtered copy the adapter displays.
     */
    private List<RoomUserViewModel> audienceList;
    private List<RoomUserViewModel> singerList;
    private List<RoomUserViewModel> managerList;
    private List<RoomUserViewModel> showList;

    /**
     * Counts shown in the tab labels. They can be smaller than the matching list sizes, because a
     * user whose roomstatus low bit is set is listed but only counted when it is the viewer, or
     * when the viewer's level is 430.
     */
    private int allSum;
    private int singer;
    private int manager;

    /**
     * Only stored and returned in this class; nothing here reads it.
     */
    private RoomUserViewModel myRoomUserViewModel;

    /**
     * Dialog height in pixels, kept so show() can size the list from it.
     */
    private int height;

    public LiveAudienceListDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);
        int screenHeight = PixelUtils.getScreenHeight(context);
        int screenWidth = PixelUtils.getScreenWidth(context);
        // Takes the screen height minus three quarters of the width, then 44dp less. On a 1080 by
        // 1920 screen where dip2px gives 132 for 44dp, this is 1920 - 810 - 132 = 978.
        height = (int) (screenHeight - screenWidth * 0.75);
        height -= PixelUtils.dip2px(context, 44);
        setHeight(height);
        setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_audience);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses lvUser and rg.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        audienceList = new ArrayList<>();
        singerList = new ArrayList<>();
        managerList = new ArrayList<>();

        showList = new ArrayList<>();
        // showList is given to the adapter once. Later refreshes clear and refill this same list
        // and then notify, so the reference must not be replaced.
        roomUserAdapter = new RoomUserAdapter(getContext(), R.layout.item_room_user, 27);
        lvUser.setAdapter(roomUserAdapter );
        roomUserAdapter.setDataList(showList);
        roomUserAdapter.notifyDataSetChanged();

        lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compares the tapped row's userid with the logged-in user's. Tapping another user
                // dismisses the dialog and posts a show_userinfo_pop event carrying that userid
                // under the key id; tapping oneself only shows a toast.
                if (((RoomUserViewModel) roomUserAdapter.getDataList().get(position)).getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                    dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", ((RoomUserViewModel) roomUserAdapter.getDataList().get(position)).getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                } else {
                    Toast.makeText(getContext(), "选中对象无法选为本人", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case records the tab before redrawing, so later count updates know which
                // list is on screen.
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
                // Styling runs after the switch because it reads the new checkedTag.
                refreshRadioButton();
            }
        });
    }

    /**
     * Makes the selected button 16sp bold and the rest 14sp normal. Requires every child of rg to
     * be a RadioButton, ordered audience, singer, manager, so that index checkedTag - 1 matches.
     */
    private void refreshRadioButton() {
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rg.getChildAt(i);
            if (checkedTag - 1 == i) {
                radioButton.setTextSize(16);
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                radioButton.setTextSize(14);
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void show() {
        ViewGroup.LayoutParams layoutParams = lvUser.getLayoutParams();
        // The list gets the dialog height less 45dp, leaving room for the tab row. It is set
        // before super.show() so the first layout uses it.
        layoutParams.height = height - PixelUtils.dip2px(getContext(), 45);
        lvUser.setLayoutParams(layoutParams);
        super.show();
        // Counts and lists changed while hidden are drawn here, because refreshList and
        // userJoinRoomOrQuitRoom skip the UI when the dialog is not showing.
        refreshNumAndList();
    }

    /**
     * Adds to the source lists without refreshing the UI; callers follow with refreshList or show.
     * Example: a user with roomstatus 1 and singerlevel 2, who is not the viewer, seen by a viewer
     * whose level is not 430, goes into audienceList and singerList but raises neither allSum nor
     * singer.
     */
    public void addUser(RoomUserViewModel roomUserViewModel) {
        audienceList.add(roomUserViewModel);
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        if (roomUserViewModel.getUserid() == userInfoBean.getUserid() || (roomUserViewModel.getRoomstatus() & 1) == 0 || userInfoBean.getLevel() == 430) {
            allSum++;
        }
        if (roomUserViewModel.getSingerlevel() > 0) {
            singerList.add(roomUserViewModel);
            if (roomUserViewModel.getUserid() == userInfoBean.getUserid() || (roomUserViewModel.getRoomstatus() & 1) == 0 || userInfoBean.getLevel() == 430) {
                singer++;
            }
        }
        if (roomUserViewModel.getRoomlevel() > 0) {
            managerList.add(roomUserViewModel);
            if (roomUserViewModel.getUserid() == userInfoBean.getUserid() || (roomUserViewModel.getRoomstatus() & 1) == 0 || userInfoBean.getLevel() == 430) {
                manager++;
            }
        }
    }

    public RoomUserViewModel getMyRoomUserViewModel() {
        return myRoomUserViewModel;
    }

    public void setMyRoomUserViewModel(RoomUserViewModel myRoomUserViewModel) {
        this.myRoomUserViewModel = myRoomUserViewModel;
    }

    /**
     * Redraws only while visible; otherwise show() catches up.
     */
    public void refreshList() {
        if (isShowing()) {
            refreshNumAndList();
        }
    }

    /**
     * Rewrites all three tab labels, then redraws whichever source list checkedTag selects; any
     * value other than 1 or 2 falls to the managers list.
     */
    private void refreshNumAndList() {
        rbAudience.setText("观众("+allSum+")");
        rbStar.setText("主播("+singer+")");
        rbManager.setText("管理("+manager+")");
        if (checkedTag == 1){
            refreshUserList(audienceList);
        }else if (checkedTag == 2){
            refreshUserList(singerList);
        }else{
            refreshUserList(managerList);
        }
    }

    /**
     * Null users are ignored. A roomlevel_ of -1, 1 or 2 is treated as joining, and every other
     * value as leaving.
     */
    public void refreshRoomUser(RoomUserViewModel roomUser, int roomlevel_) {
        if (roomUser != null) {
            if (roomlevel_ == -1 || roomlevel_ == 1 || roomlevel_ == 2) {
                userJoinRoomOrQuitRoom(roomUser, true, roomlevel_);
            } else {
                userJoinRoomOrQuitRoom(roomUser, false, roomlevel_);
            }
        }
    }

    /**
     * Keeps managerList in step with the user's roomlevel and adjusts manager by one. The contains
     * checks use RoomUserViewModel.equals, while iterRemove matches by userid. Redraws even when
     * the dialog is hidden.
     */
    public void refreshUserInfo(RoomUserViewModel personalViewModel) {
        if (personalViewModel.getRoomlevel() > 0){
            if (!managerList.contains(personalViewModel)){
                managerList.add(personalViewModel);
                manager ++;
            }
        }else{
            if (managerList.contains(personalViewModel)){
                iterRemove(personalViewModel,managerList);
                manager --;
            }
        }
        refreshNumAndList();
    }

    /**
     * The sort order is chosen by reference identity with the source lists, and sorting happens in
     * place, so the source list keeps the new order.
     */
    private void refreshUserList(List<RoomUserViewModel> list) {
        if (list == singerList) {
            Collections.sort(list, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Singers go by sequence, highest first.
                    return o2.getSequence() - o1.getSequence();
                }
            });
        } else if (list == managerList) {
            Collections.sort(list, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Managers sort by managerUserType ascending, then level and honorlevel
                    // descending, then userid compared as text. As text, 100 sorts before 99
                    // because '1' precedes '9'.
                    int compare = o1.getManagerUserType() - o2.getManagerUserType();
                    if (compare == 0) {
                        compare = o2.getLevel() - o1.getLevel();
                        if (compare == 0) {
                            compare = o2.getHonorlevel() - o1.getHonorlevel();
                            if (compare == 0) {
                                compare = String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                            }
                        }
                    }
                    return compare;
                }
            });
        } else {
            Collections.sort(list, new Comparator<RoomUserViewModel>() {
                @Override
                public int compare(RoomUserViewModel o1, RoomUserViewModel o2) {
                    // Audience uses the same chain, keyed first on audienceUserType.
                    int compare = o1.getAudienceUserType() - o2.getAudienceUserType();
                    if (compare == 0) {
                        compare = o2.getLevel() - o1.getLevel();
                        if (compare == 0) {
                            compare = o2.getHonorlevel() - o1.getHonorlevel();
                            if (compare == 0) {
                                compare = String.valueOf(o1.getUserid()).compareTo(String.valueOf(o2.getUserid()));
                            }
                        }
                    }
                    return compare;
                }
            });
        }
        // showList is rebuilt from the sorted source each time, so the removals below never touch
        // the source list.
        showList.clear();
        showList.addAll(list);
        Iterator<RoomUserViewModel> iterator = showList.iterator();
        while (iterator.hasNext()) {
            RoomUserViewModel roomUserViewModel = iterator.next();
            if (roomUserViewModel == null) return;
            // Entries with the roomstatus low bit set stay visible only to the user they describe,
            // or to a viewer whose level is 430; this is the same rule addUser uses for counting.
            if ((roomUserViewModel.getRoomstatus() & 1) > 0) {
                UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                if (userInfoBean.getLevel() != 430 && userInfoBean.getUserid() != roomUserViewModel.getUserid()) {
                    iterator.remove();
                }
            }
        }
        // The adapter reads showList, so notifying is enough to redraw.
        roomUserAdapter.notifyDataSetChanged();
    }


    /**
     * Applies one join or leave to the source lists and counts: audience first, then singers and
     * managers only if the user's singerlevel or roomlevel is above zero. A join with roomlevel_ 2
     * or a leave with roomlevel_ 3 changes only the counts and leaves the lists as they are. Other
     * values add or remove the entry, and change the count only when the roomstatus low bit is
     * clear or the viewer's level is 430.
     */
    private void userJoinRoomOrQuitRoom(RoomUserViewModel roomUserViewModel, boolean isJoinRoom, int roomlevel_) {
        if (isJoinRoom) {
            if (roomlevel_ == 2) {
                allSum++;
            }else{
                audienceList.add(roomUserViewModel);
                if (roomUserViewModel.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() || (roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    allSum++;
                }
            }
        } else {
            if (roomlevel_ == 3) {
                allSum--;
            } else {
                iterRemove(roomUserViewModel, audienceList);
                if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                    allSum--;
                }
            }
        }
        // The UI updates only while the dialog is visible, and a list only when its tab is
        // selected; hidden changes appear at the next show().
        if (isShowing()){
            rbAudience.setText("观众("+allSum+")");
            if (checkedTag == 1){
                refreshUserList(audienceList);
            }
        }

        // Same join and leave pattern as the audience block, applied to singers.
        if (roomUserViewModel.getSingerlevel() > 0) {
            if (isJoinRoom) {
                if (roomlevel_ == 2) {
                    singer++;
                }else{
                    singerList.add(roomUserViewModel);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                        singer++;
                    }
                }
            } else {
                if (roomlevel_ == 3) {
                    singer--;
                } else {
                    iterRemove(roomUserViewModel, singerList);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                        singer--;
                    }
                }
            }
            if (isShowing()){
                rbStar.setText("主播("+singer+")");
                if (checkedTag == 2){
                    refreshUserList(singerList);
                }
            }
        }

        if (roomUserViewModel.getRoomlevel() > 0) {
            if (isJoinRoom) {
                if (roomlevel_ == 2) {
                    manager++;
                } else {
                    managerList.add(roomUserViewModel);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                        manager++;
                    }
                }
            } else {
                if (roomlevel_ == 3) {
                    manager--;
                } else {
                    iterRemove(roomUserViewModel, managerList);
                    if ((roomUserViewModel.getRoomstatus() & 1) == 0 || JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430) {
                        manager--;
                    }
                }
            }
            if (isShowing()){
                rbManager.setText("管理("+manager+")");
                if (checkedTag == 3){
                    refreshUserList(managerList);
                }
            }
        }
    }

    /**
     * Removes every entry with the same userid, so duplicates all go; if none match, the list is
     * unchanged.
     */
    private void iterRemove(RoomUserViewModel roomUserViewModel, List<RoomUserViewModel> list) {
        Iterator<RoomUserViewModel> iterator1 = list.iterator();
        while (iterator1.hasNext()){
            RoomUserViewModel userViewModel = iterator1.next();
            if (userViewModel.getUserid() == roomUserViewModel.getUserid()){
                iterator1.remove();
            }
        }
    }

    /**
     * Resets the source lists and counts so users can be added again from scratch. showList and
     * the labels keep their old content until the next refresh.
     */
    public void reConnectClearList() {
        audienceList.clear();
        singerList.clear();
        managerList.clear();
        allSum = 0;
        singer = 0;
        manager = 0;
    }

}
