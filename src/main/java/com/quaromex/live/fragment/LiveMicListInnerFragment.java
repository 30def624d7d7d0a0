/*
 * Fills one tab of the mic list from the room data held by LivePlay2Activity.activity and sends
 * mic requests through that activity's RoomSocketUtil. The tab type and the selected private mic
 * come from the fragment arguments. They decide which controls show and which room list
 * refreshData loads. Tapping another user's row posts show_userinfo_pop with that user's id on
 * EventBus.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.FragmentLiveMicListInnerBinding;
import com.quaromex.live.umeng.adapter.LiveMicListAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import org.greenrobot.eventbus.EventBus;

/**
 * One tab of LiveMicListFragment. type 1 lists the public mics (an empty slot is a null row), 2
 * the private then the secret mics, 3 the mic queue, where the user can join or leave the queue
 * (R 5021, device 3). tv_pri_mic asks for the private mic (R 5021, device 2).
 */
public class LiveMicListInnerFragment extends BaseFragment {

    private FragmentLiveMicListInnerBinding binding;
    private LiveMicListAdapter liveMicListAdapter;
    /**
     * Stays 1 if the fragment has no arguments.
     */
    private int type = 1;//1:公麦， 2：私麦, 3：麦序
    /**
     * Holds -1 when nothing is selected. It is used only by type 2 when marking the selection.
     */
    private int curSelectPriMic = -1;
    /**
     * Only type 3's refreshData updates it. The mic-queue button reads it to pick the second byte
     * of its request.
     */
    private int micSeq = -1;//自己的麦序, -1 表示不在麦序

    /**
     * Values go into the arguments Bundle rather than fields, so onViewCreated can read them again
     * after the fragment is recreated.
     */
    public static LiveMicListInnerFragment newInstance(int type, int curSelectPubMicPos, int curSelectPriMic) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("curSelectPubMicPos", curSelectPubMicPos);
        bundle.putInt("curSelectPriMic", curSelectPriMic);
        LiveMicListInnerFragment fragment = new LiveMicListInnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveMicListInnerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the defaults of type 1 and no selection apply.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            curSelectPriMic = getArguments().getInt("curSelectPriMic");
        }
        initView();
    }

    private void initView() {
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        Glide.with(this)
                .load(BaseConfigUtil.getHeadUrl(userInfoBean.getHeadUrl()))
                .apply(new RequestOptions().transform(new GlideRoundTransform(18)))
                .into(binding.ivHead);
        // Shows the nickname with the id in brackets, for example "Nick(12345)".
        binding.tvName.setText(userInfoBean.getUnickName() + "(" + userInfoBean.getUserid() + ")");
        binding.tvPriMic.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.llMicSeq.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        binding.tvMicOrderNum.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        binding.tvUpMicOrder.setVisibility(type == 3 ? View.VISIBLE : View.GONE);

        liveMicListAdapter = new LiveMicListAdapter(getContext(), R.layout.item_mic_list, 17);
        binding.lvMicList.setAdapter(liveMicListAdapter);
        binding.lvMicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As in LiveMicListDialog: an empty slot does nothing, one's own row only shows a
                // toast, any other row opens the user card.
                RoomUserViewModel roomUserViewModel = liveMicListAdapter.getDataList().get(position);
                // Null rows are empty public mic slots, so a tap on one is ignored.
                if (roomUserViewModel == null) return;
                if (roomUserViewModel.getUserid() != JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", roomUserViewModel.getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                } else {
                    Toast.makeText(getContext(), "选中对象无法选为本人", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.tvPriMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上私麦
                LivePlay2Activity.activity.getRoomSocketUtil().send5021((byte) 2, (byte) 1, (byte) 0);
            }
        });
        binding.tvUpMicOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上/下麦序
                LivePlay2Activity.activity.getRoomSocketUtil().send5021((byte) 3, (byte) (micSeq < 0 ? 1 : 2), (byte) 0);
            }
        });
        refreshData();
    }

    /**
     * Rebuilds the list from the current room state each time. It must run only while the view
     * exists, because binding is null after onDestroyView.
     */
    public void refreshData() {
        RoomBaseBean roomBaseBean = LivePlay2Activity.activity.getRoomBaseBean();
        liveMicListAdapter.getDataList().clear();
        if (type == 1) {
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getMapPubMic().values());
        } else if (type == 2) {
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getPriMicList());
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getSecMicList());
        } else if (type == 3) {
            liveMicListAdapter.getDataList().addAll(roomBaseBean.getMicSeqList());
            // isOnMicSeq gives the queue index or a negative value. The label adds 1, so index 0
            // shows "我的麦序: 1".
            micSeq = roomBaseBean.isOnMicSeq(JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
            binding.tvMicOrderNum.setText(micSeq < 0 ? "未排麦" : "我的麦序: " + (micSeq + 1));
            binding.tvUpMicOrder.setText(micSeq < 0 ? "上麦序" : "下麦序");
        }
        // The type is set before setSelectPosAndRefresh, so the redraw it triggers uses the right
        // row layout rules.
        liveMicListAdapter.setType(type);
        // As in LiveMicListDialog, only the private mic being watched is marked.
        liveMicListAdapter.setSelectPosAndRefresh(type == 2 ? curSelectPriMic : -1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. refreshData would fail after this
        // point.
        binding = null;
    }
}
