/*
 * Screen hosting a GLSurfaceView together with an UpMicPlayer. The player is built in onCreate
 * with the values 320 and 240. The activity then forwards onResume, onPause and onDestroy to the
 * player's onResume, onPause and close. The player must exist before onResume, which holds because
 * initView runs inside onCreate.
 */
package com.quaromex.live.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaromex.live.R;
import com.quaromex.live.media.UpMicPlayer;
import com.zendeza.resources.base.BaseActivity;

public class PushActivity extends BaseActivity {

    @BindView(R.id.gl_surface_view)
    GLSurfaceView glSurfaceView;
    private UpMicPlayer upMicPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        upMicPlayer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        upMicPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed; no further calls reach it after
        // this.
        upMicPlayer.close();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_push;
    }

    private void initView() {
        upMicPlayer = new UpMicPlayer(this, 320, 240);
    }
}
