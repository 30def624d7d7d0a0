/*
 * Shows one grid page of face keys as image cells. One click listener, built in the constructor,
 * is shared by every cell. It reads the key the cell was bound with from the view tag: "<" goes to
 * the delete callback, and any other non-empty key goes to the face callback together with the
 * view id. setData sets that id to the face's image resource. Empty keys are padding cells and are
 * made non-clickable.
 */
package com.quaromex.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaromex.live.R;
import com.quaromex.live.interfaces.OnFaceClickListener;
import com.quaromex.live.utils.FaceUtil;

import java.util.List;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.Vh> {

    private List<String> mList;
    private View.OnClickListener mOnClickListener;
    private LayoutInflater mInflater;

    public ImChatFaceAdapter(List<String> list, LayoutInflater inflater, final OnFaceClickListener listener) {
        mList = list;
        mInflater = inflater;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the key set in setData; a null tag or a null listener makes the
                // click do nothing.
                Object object = v.getTag();
                if (object != null && listener != null) {
                    String content = (String) object;
                    if (!TextUtils.isEmpty(content)) {
                        if ("<".equals(content)) {
                            listener.onFaceDeleteClick();
                        } else {
                            // v.getId() is the drawable resource id that setData assigned from
                            // FaceUtil, so the callback receives the key and its image together.
                            listener.onFaceClick(content, v.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_list_face, parent, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public Vh(View itemView) {
            super(itemView);
            // The item_list_face root must itself be an ImageView, because this cast assumes it.
            mImageView = (ImageView) itemView;
            mImageView.setOnClickListener(mOnClickListener);
        }

        void setData(String face) {
            // The tag is set on every bind, empty keys included, so the shared listener reads the
            // current key of a recycled cell.
            mImageView.setTag(face);
            if (!TextUtils.isEmpty(face)) {
                if ("<".equals(face)) {
                    mImageView.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    int resId = FaceUtil.getFaceImageRes(face);
                    mImageView.setId(resId);
                    mImageView.setImageResource(resId);
                }
            } else {
                // Padding cells get no image and no click; an empty key would also be ignored by
                // the listener's isEmpty check.
                mImageView.setClickable(false);
            }
        }

    }

}
