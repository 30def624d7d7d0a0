/*
 * Connects MineFragment's annotated fields and its click handler to the inflated layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the fragment.
 * For the thirteen clickable views it also keeps its own reference and installs a debouncing
 * listener that calls onViewClicked. unbind undoes this: it nulls every fragment field, then
 * detaches and drops each stored listener. It may be called only once per binding.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;

/**
 * Implements Unbinder so that MineFragment can keep the object returned by ButterKnife.bind and
 * release it in onDestroyView.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released, and a second
     * unbind then throws.
     */
    private MineFragment target;

    /**
     * Clickable views are kept here as well as on the fragment, so that unbind can still reach
     * them to remove listeners after it has nulled the fragment's own fields.
     */
    private View view7f090185;
    private View view7f09019d;
    private View view7f090183;
    private View view7f090423;
    private View view7f090406;
    private View view7f0903a6;
    private View view7f09039d;
    private View view7f090408;
    private View view7f09038a;
    private View view7f09040b;
    private View view7f0902eb;
    private View view7f0902ec;
    private View view7f0902ed;

    /**
     * All lookups happen at once here. A missing id or a view of the wrong class throws
     * IllegalStateException, and the message names the field taken from the description string, so
     * layout and field types must agree.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are found untyped first, so the same reference serves the cast field,
        // the stored copy and the listener.
        view = Utils.findRequiredView(source, R.id.iv_change_user_info, "field 'ivChangeUserInfo' and method 'onViewClicked'");
        target.ivChangeUserInfo = Utils.castView(view, R.id.iv_change_user_info, "field 'ivChangeUserInfo'", RelativeLayout.class);
        view7f090185 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
        // reset runs, so a fast double tap starts one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler, which tells them apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        // Stored for unbind, like every clickable view after it.
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call and are not stored here,
        // because unbind only has to null the fragment field.
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_change_account, "field 'ivChangeAccount' and method 'onViewClicked'");
        target.ivChangeAccount = Utils.castView(view, R.id.iv_change_account, "field 'ivChangeAccount'", RelativeLayout.class);
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three badge images are filled both from the cached user bean and from the level-info
        // reply.
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
        target.ivHonorLevel = Utils.findRequiredViewAsType(source, R.id.iv_honorlevel, "field 'ivHonorLevel'", ImageView.class);
        target.ivShuaLiangLevel = Utils.findRequiredViewAsType(source, R.id.iv_shualianglevel, "field 'ivShuaLiangLevel'", ImageView.class);
        // The field name passed in the description must match the fragment's field for error
        // messages to point at the right member.
        view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallte' and method 'onViewClicked'");
        target.tvWallte = Utils.castView(view, R.id.tv_wallet, "field 'tvWallte'", TextView.class);
        view7f090423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onViewClicked'");
        target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
        view7f090406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consume, "field 'tvConsume' and method 'onViewClicked'");
        target.tvConsume = Utils.castView(view, R.id.tv_consume, "field 'tvConsume'", TextView.class);
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client, "field 'tvClient' and method 'onViewClicked'");
        target.tvClient = Utils.castView(view, R.id.tv_client, "field 'tvClient'", TextView.class);
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_security, "field 'tvSecurity' and method 'onViewClicked'");
        target.tvSecurity = Utils.castView(view, R.id.tv_security, "field 'tvSecurity'", TextView.class);
        view7f090408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        view7f09038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        view7f09040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The service callbacks in MineFragment write to this view, so tv_coin_num must be present
        // in the layout.
        target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The three level rows are clickable and open level pages through onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_level_1, "field 'RlLevel1' and method 'onViewClicked'");
        target.RlLevel1 = Utils.castView(view, R.id.rl_level_1, "field 'RlLevel1'", RelativeLayout.class);
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_level_2, "field 'RlLevel2' and method 'onViewClicked'");
        target.RlLevel2 = Utils.castView(view, R.id.rl_level_2, "field 'RlLevel2'", RelativeLayout.class);
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_level_3, "field 'RlLevel3' and method 'onViewClicked'");
        target.RlLevel3 = Utils.castView(view, R.id.rl_level_3, "field 'RlLevel3'", RelativeLayout.class);
        view7f0902ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The upgrade-gap texts are written only by the level-info callback.
        target.tvShuaLiangDiff = Utils.findRequiredViewAsType(source, R.id.tv_shualiang_diff, "field 'tvShuaLiangDiff'", TextView.class);
        target.tvXiaoFeiDiff = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_diff, "field 'tvXiaoFeiDiff'", TextView.class);
        target.tvRongYuDiff = Utils.findRequiredViewAsType(source, R.id.tv_rongyu_diff, "field 'tvRongYuDiff'", TextView.class);

    }

    /**
     * Releases the binding once: target is read and cleared first, so a repeat call finds null and
     * throws.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fragment's fields lets its late callbacks see that the view is gone, as the
        // tvCoinNum null check in MineFragment does.
        target.ivChangeUserInfo = null;
        target.ivHead = null;
        target.tvNickname = null;
        target.tvId = null;
        target.ivChangeAccount = null;
        target.ivLevel = null;
        target.ivHonorLevel = null;
        target.ivShuaLiangLevel = null;
        target.tvWallte = null;
        target.tvScore = null;
        target.tvConsume = null;
        target.tvClient = null;
        target.tvSecurity = null;
        target.tvAboutUs = null;
        target.tvSetting = null;
        target.tvCoinNum = null;
        target.llRoot = null;
        target.RlLevel1 = null;
        target.RlLevel2 = null;
        target.RlLevel3 = null;
        target.tvShuaLiangDiff = null;
        target.tvXiaoFeiDiff = null;
        target.tvRongYuDiff = null;

        // Each listener captures the fragment, so removing it stops the view from keeping the
        // fragment reachable; the stored reference is then dropped too.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f090423.setOnClickListener(null);
        view7f090423 = null;
        view7f090406.setOnClickListener(null);
        view7f090406 = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f090408.setOnClickListener(null);
        view7f090408 = null;
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;
        view7f09040b.setOnClickListener(null);
        view7f09040b = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
        // Last of the thirteen stored views; each one gets the same detach-then-null pair, in the
        // same order as the constructor.
        view7f0902ed.setOnClickListener(null);
        view7f0902ed = null;
    }
}
