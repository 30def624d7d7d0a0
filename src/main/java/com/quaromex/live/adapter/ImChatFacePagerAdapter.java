/*
 * Splits the full face list into pages of 20 faces. Each page is a 7-column RecyclerView grid
 * backed by ImChatFaceAdapter, with a "<" delete key added as its 21st cell. All page views are
 * built in the constructor and kept in a list, so instantiateItem and destroyItem only attach and
 * detach those same views. With zero faces, no pages are built.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quaromex.live.R;
import com.quaromex.live.interfaces.OnFaceClickListener;
import com.quaromex.live.utils.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ImChatFacePagerAdapter extends PagerAdapter {

    private List<View> mViewList;
    /**
     * Faces per page, not counting the delete cell; 20 plus delete makes 21 cells, three full rows
     * of 7.
     */
    private static final int FACE_COUNT = 20;

    public ImChatFacePagerAdapter(Context context, OnFaceClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();
        List<String> list = FaceUtil.getFaceList();
        int faceSize = list.size();
        // For example, 45 faces give 2 full pages with remainder 5. That rounds up to 3 pages, and
        // 15 empty strings are appended to reach 60 entries, so the copy loop can read every index
        // up to end.
        int pageSize = faceSize / FACE_COUNT;
        if (faceSize % FACE_COUNT > 0) {
            pageSize ++;
            int fillCount = pageSize * FACE_COUNT - faceSize;
            for (int i = 0; i < fillCount; i++) {
                list.add("");
            }
        }
        int start = 0;
        for (int i = 0; i < pageSize; i++) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            recyclerView.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            int end = start + FACE_COUNT;
            List<String> data = new ArrayList<>();
            // Copies indices start to end - 1 into this page's own list, so each adapter gets
            // exactly 20 keys before the delete key.
            for (int j = start; j < end; j++) {
                data.add(list.get(j));
            }
            data.add("<");
            ImChatFaceAdapter adapter = new ImChatFaceAdapter(data, inflater,listener);
            recyclerView.setAdapter(adapter);
            mViewList.add(recyclerView);
            start = end;
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // Adds the prebuilt view and returns the view itself as the page key; isViewFromObject
        // then matches by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same prebuilt view by position; it is kept in mViewList and re-added if the
        // page comes back.
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
