/*
 * Generated ButterKnife binder that finds gl_surface_view in the decor view and assigns it to
 * glSurfaceView. unbind nulls that field and throws if called a second time.
 */
package com.quaromex.live.activity;

import android.opengl.GLSurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

@SuppressWarnings("ALL")
public class PushActivity_ViewBinding implements Unbinder {
    private PushActivity target;

    public PushActivity_ViewBinding(PushActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushActivity_ViewBinding(PushActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a GLSurfaceView.
        target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.gl_surface_view, "field 'glSurfaceView'", GLSurfaceView.class);
    }

    @Override
    public void unbind() {
        PushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.glSurfaceView = null;
    }
}
