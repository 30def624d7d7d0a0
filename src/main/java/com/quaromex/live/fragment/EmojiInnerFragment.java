/*
 * Shows one emoji category as a grid. newInstance puts the category index into the arguments and
 * keeps the click listener in a field. onViewCreated reads the index back, then init runs.
 * getEmojiList filters the application-wide emoji config down to the entries whose stype matches
 * the group at that index, and initEmojiList hands them to an EmojiListAdapter on the bound
 * GridView. The view fields exist only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView, so init must run inside that window.
 */
package com.quaromex.live.fragment;

import android.os.Bundle;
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

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.adapter.EmojiListAdapter;
import com.quaromex.live.bean.EmojiGroupListBean;
import com.quaromex.live.bean.EmojiListBean;
import com.quaromex.live.listener.OnEmojiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情小分类fragment
 */
public class EmojiInnerFragment extends Fragment {

    @BindView(R.id.lv_emoji)
    GridView lvEmoji;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    Unbinder unbinder;

    /**
     * 表情小分组数据
     */
    private List<EmojiListBean> emojilist = new ArrayList<>();

    /**
     * 表情大分类索引
     */
    private int position = 1;

    /**
     * Per instance, so each fragment uses the listener passed to its own newInstance call.
     */
    private OnEmojiClickListener mOnEmojiClickListener;

    /**
     * The fragment framework re-creates fragments through this empty constructor. It sets nothing,
     * so position stays at its default of 1 until onViewCreated reads the arguments, and the
     * listener is present only when newInstance assigned it.
     */
    public EmojiInnerFragment() {

    }

    /**
     * 获取表情分组实例
     *
     * @param position             表情大分类索引
     * @param mOnEmojiClickListener 表情点击监听
     * @return EmojiInnerFragment
     */
    public static EmojiInnerFragment newInstance(int position, OnEmojiClickListener mOnEmojiClickListener) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        EmojiInnerFragment fragment = new EmojiInnerFragment();
        fragment.setArguments(args);
        // Only the position goes into the arguments; the listener lives in an instance field
        // instead.
        fragment.mOnEmojiClickListener = mOnEmojiClickListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_inner, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets lvEmoji and llRoot back to null, so any code that touches them after this
        // point throws a NullPointerException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, position keeps its default of 1 rather than 0.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // init sets an adapter on lvEmoji, so it must run after onCreateView has bound the views.
        init();
    }

    /**
     * 初始化表情数据和表情列表
     */
    public void init() {
        emojilist = getEmojiList(position);
        initEmojiList(emojilist);
    }

    /**
     * 获取相同的表情大分类相同的表情小分组
     *
     * @param position 表情大分类位置
     * @return List<EmojiListBean>
     */
    private List<EmojiListBean> getEmojiList(int position) {
        List<EmojiListBean> emojiListBeans = new ArrayList<>();
        // Scans every configured emoji and keeps, in their original order, those whose stype
        // equals the stype of the group at index position. For example, with group stypes [3, 7]
        // and position 1, only the emojis with stype 7 are kept. An empty emoji list returns an
        // empty result without reading the group list. A position outside the group list throws
        // IndexOutOfBoundsException on the first comparison.
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getConfigList().getEmojiList().size(); i++) {
            if (JiuJiuLiveApplication.getInstance().getConfigList().getEmojiList().get(i).getStype() ==
                    JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().get(position).getStype()) {
                emojiListBeans.add(JiuJiuLiveApplication.getInstance().getConfigList().getEmojiList().get(i));
            }
        }
        return emojiListBeans;
    }

    /**
     * 渲染表情
     *
     * @param emojiListBeans emojiListBeans
     */
    private void initEmojiList(List<EmojiListBean> emojiListBeans) {
        // The adapter receives the activity, the item layout, the value 6, this fragment's
        // listener and the root layout llRoot.
        EmojiListAdapter emojiListAdapter = new EmojiListAdapter(getActivity(), R.layout.item_emoji_choose, 6, mOnEmojiClickListener, llRoot);
        lvEmoji.setAdapter(emojiListAdapter);
        // The data is set after the adapter is attached, and notifyDataSetChanged then makes the
        // grid redraw with the filtered emojis.
        emojiListAdapter.setDataList(emojiListBeans);
        emojiListAdapter.notifyDataSetChanged();
    }

}
