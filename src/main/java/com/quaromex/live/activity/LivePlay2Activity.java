/*
 * Lets the user swipe vertically between the rooms of a group, using one shared live room view
 * that moves from page to page. onCreate reads the room extras, builds that view and requests the
 * group's room list. Once the list arrives, initView sets up a looping pager that starts mid-range
 * on the current room. The first page receives the live view through a posted task. A swipe that
 * settles on a new page detaches the view and asks the login socket for the next room's address.
 * toNextRoom, run on a "scorll_live_play" event, updates the room details and reattaches the view
 * to the current page. Other events, back presses, activity results and lifecycle calls are
 * forwarded to the live view, and a static field exposes the running instance.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.GroupRoomListBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.FloatWindowUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.UpdateUtil;
import com.quaromex.live.viewHelp.DefaultTransformer;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.AgoraLiveSwitchViewNew;
import com.quaromex.live.views.VerticalViewPager2;
import com.zendeza.resources.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePlay2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * The single live room view that loadData attaches to whichever page is current. It is set to
     * null in onDestroy, which is why the forwarding methods below check it.
     */
    private AgoraLiveSwitchViewNew liveSwitchView;
    private Unbinder bind;
    @BindView(R.id.vp)
    VerticalViewPager2 vp;
    private int hidden;
    private int roomId;
    /**
     * Room ids of the group in pager order; pages map to rooms by position modulo its length.
     */
    private int[] mGroupRoomList;
    private LivePagerAdapter pagerAdapter;
    /**
     * mCurrentItem is the selected pager position; mLastItem is the position the live view was
     * last attached to, so a page only triggers a room switch once.
     */
    private int mCurrentItem, mLastItem;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    private UpdateUtil updateUtil;
    private String ip;
    private String port;
    /**
     * Stays true until the live view has been attached for the first time; until then
     * transformPage does nothing, and toNextRoom defers its work with a post.
     */
    private boolean isFirst = true;
    /**
     * Set in onCreate and cleared in onDestroy only when it still refers to this instance, so a
     * newer instance is not cleared by an older one being destroyed.
     */
    public static LivePlay2Activity activity;

    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetGroupRoomListSuccess(GroupRoomListBean groupRoomListBean) {
            if (groupRoomListBean != null && groupRoomListBean.getCode() >= 0) {
                mGroupRoomList = groupRoomListBean.getList();
                // Starts in the middle of the virtual range so the user can swipe both ways.
                // Example: list [11,22,33] with roomId 22 gives index 1 and position 1 + 3*500 =
                // 1501, and 1501 % 3 = 1 maps back to 22. An id not in the list gives index -1, so
                // the position is 1499, which maps to 33.
                mCurrentItem = getArraysIndex(mGroupRoomList, roomId) + mGroupRoomList.length * 500;
                // The pager is only set up after the list arrives, because the adapter's page
                // count depends on it.
                initView();
            }
        }
    };


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_container);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bind = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        hidden = getIntBundle("hidden");
        roomId = getIntBundle("roomId");
        ip = getStringBundle("ip");
        port = getStringBundle("port");
        if (liveSwitchView == null) {
            liveSwitchView = new AgoraLiveSwitchViewNew(this, roomId, hidden, ip, port);
        }
        // The room list comes back asynchronously in onGetGroupRoomListSuccess; until then the
        // pager has no adapter.
        commonService.getGroupRoomList(this, roomId);
        checkUpdate();
        StatusBarUtil.hideBottomNav(LivePlay2Activity.this);
        activity = LivePlay2Activity.this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(this);
    }

    private void initView() {
        pagerAdapter = new LivePagerAdapter();
        vp.setAdapter(pagerAdapter);
        int currentInt = mCurrentItem;
        vp.setCurrentItem(currentInt);
        // Keeps one page on each side alive.
        vp.setOffscreenPageLimit(1);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                // Updates roomId from the position, e.g. position 1502 with three rooms picks
                // index 2.
                roomId = mGroupRoomList[mCurrentItem % mGroupRoomList.length];
            }
        });
        vp.setPageTransformer(false, new DefaultTransformer() {
            @Override
            public void transformPage(View view, float position) {
                super.transformPage(view, position);
                if (isFirst) {
                    return;
                }

                // Pages are identified by their view id, which instantiateItem sets to the pager
                // position.
                int id = ((ViewGroup) view).getId();

                if (id == mCurrentItem) {
                    // the current page has settled on a different room: move the live view off and switch rooms
                    if (position == 0.0f && mLastItem != mCurrentItem) {
                        // The shared view is detached from whichever page holds it before the next
                        // room's address is requested for the room at the current position.
                        View rootView = liveSwitchView.getRootView();
                        if (rootView != null && rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) rootView.getParent()).removeView(rootView);
                            liveSwitchView.onRemove(2);
                        }
                        if (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) rootView.getParent()).removeView(rootView);
                            liveSwitchView.onRemove(1);
                        }
                        LoginSocketUtil.getInstance(LivePlay2Activity.activity).getIpPort(LivePlay2Activity.activity,
                                mGroupRoomList[mCurrentItem % mGroupRoomList.length], hidden);
                        return;
                    }
                }
            }
        });

        if (isFirst) {
            // Posted so the pager has laid out its pages and getCurrentView can return the page
            // for mCurrentItem; if it is not there yet, nothing is attached and isFirst stays
            // true.
            vp.post(new Runnable() {
                @Override
                public void run() {
                    View view = vp.getCurrentView();
                    if (view == null) return;
                    loadData((ViewGroup) view, mCurrentItem);
                    isFirst = false;
                }
            });
        }
    }


    private void checkUpdate() {
        updateUtil = new UpdateUtil(this, true);
        updateUtil.checkUpdate();
    }

    private class LivePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Virtual page count of 1000 cycles of the room list. Example: three rooms give 3000
            // pages.
            return mGroupRoomList.length * 1000;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.view_room_loading, null);
            // Tagging the page with its position lets destroyItem and transformPage find it again
            // with findViewById or getId.
            inflate.setId(position);
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View rootView = container.findViewById(position);
            container.removeView(rootView);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    private void loadData(ViewGroup rootView, int position) {
        // Puts the shared live view into the given page and records that page as the last one
        // loaded.
        rootView.addView(liveSwitchView.getRootView());
        liveSwitchView.onAdd();
        mLastItem = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean eventBean) {
        // Only the "scorll_live_play" key switches rooms using the event's bundle; every other
        // event goes to the live view.
        if (TextUtils.equals(eventBean.getKey(), "scorll_live_play"))
            toNextRoom(eventBean.getBundle());
        else liveSwitchView.onMessageEvent(eventBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGameWindowEvent(String openGameWindow) {
        if (TextUtils.equals(openGameWindow, "open_game_window")) {
            FloatWindowUtil.getInstance().requestPermission();
        }
    }

    public void toNextRoom(Bundle bundle) {
        // The incoming room details replace the stored ones before the live view is told about
        // them.
        hidden = bundle.getInt("hidden");
        roomId = bundle.getInt("roomId");
        ip = bundle.getString("ip");
        port = bundle.getString("port");
        // A finishing or destroyed activity ignores the switch.
        if (!(this.isDestroyed() || this.isFinishing())) {
            if (isFirst) {
                // Before the first attach, the work is posted so the pager has a current page to
                // attach to.
                vp.post(new Runnable() {
                    @Override
                    public void run() {
                        liveSwitchView.changeRoomInfo(roomId, hidden, ip, port);
                        View view = vp.getCurrentView();
                        loadData((ViewGroup) view, mCurrentItem);
                        isFirst = false;
                    }
                });
            } else {
                liveSwitchView.changeRoomInfo(roomId, hidden, ip, port);
                loadData((ViewGroup) vp.getCurrentView(), mCurrentItem);
            }
        }
    }

    /**
     * Same detach-and-request steps as a settled swipe, but for an arbitrary room id given by the
     * caller.
     */
    public void toOtherRoom(int roomId) {
        View rootView = liveSwitchView.getRootView();
        if (rootView != null && rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            liveSwitchView.onRemove(2);
        }
        if (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            liveSwitchView.onRemove(1);
        }
        LoginSocketUtil.getInstance(activity).getIpPort(activity, roomId, hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        liveSwitchView.onMessageEvent(messageEvent);
    }

    @Override
    public void onBackPressed() {
        liveSwitchView.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        liveSwitchView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The live view is torn down first, then the static reference, bus registration and view
        // bindings are cleared.
        liveSwitchView.onDestroy();
        liveSwitchView = null;
        if (activity == this) {
            activity = null;
        }
        EventBus.getDefault().unregister(this);
        bind.unbind();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        liveSwitchView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        liveSwitchView.onPause();
        if (isFinishing()) {
            // When the activity is finishing, the live view is destroyed here already, before
            // onDestroy runs.
            liveSwitchView.destroy();
        }
        super.onPause();
    }


    public View getLlRoot() {
        return llRoot;
    }

    public RoomBaseBean getRoomBaseBean() {
        return liveSwitchView.getRoomBaseBean();
    }

    public void resetAllLiveVideoStatus(boolean isOpen) {
        if (liveSwitchView != null) {
            liveSwitchView.resetAllLiveVideoStatus(isOpen);
        }
    }

    public void setLivePubVideoWindowState(RoomUserViewModel roomUserViewModel) {
        if (liveSwitchView != null) {
            liveSwitchView.setLivePubVideoWindowState(roomUserViewModel);
        }
    }

    public void setLivePriVideoWindowState(RoomUserViewModel roomUserViewModel) {
        if (liveSwitchView != null) {
            liveSwitchView.setLivePriVideoWindowState(roomUserViewModel);
        }
    }

    public void playAudio(RoomUserViewModel roomUserViewModel) {
        if (liveSwitchView != null)
            liveSwitchView.mediaPlayer1.playAudio(roomUserViewModel);
    }

    public RoomSocketUtil getRoomSocketUtil() {
        if (liveSwitchView != null) {
            return liveSwitchView.getRoomSocketUtil();
        }
        return null;
    }

    public void resumeAllVideo() {
        if (liveSwitchView != null)
            liveSwitchView.resumeAllVideo();
    }

    public void showLiveBookingSingerFragment() {
        if (liveSwitchView != null)
            liveSwitchView.showLiveBookingSingerFragment();
    }

    public void stopAllVideo() {
        if (liveSwitchView != null)
            liveSwitchView.stopAllVideo();
    }

    public void setIsPubChat(boolean isPubChat) {
        if (liveSwitchView != null)
            liveSwitchView.setIsPubChat(isPubChat);
    }

    public void closePriMic() {
        if (liveSwitchView != null)
            liveSwitchView.closePriMic();
    }

    public void setCurSelectPubMicPos(RoomUserViewModel roomUserViewModel) {
        if (liveSwitchView != null)
            liveSwitchView.setCurSelectPubMicPos(roomUserViewModel);
    }

    /**
     * Linear search returning the first index holding value, or -1 when it is absent.
     */
    public int getArraysIndex(int[] arr, int value) {
        int k = -1;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == value) {
                k = i;
                break;
            }
        }
        return k;
    }

    public void updateHiddenStatus(int hiddenStatus) {
        // The new value is used by later room requests made from transformPage and toOtherRoom.
        hidden = hiddenStatus;
    }
}
