/*
 * Wraps a PopupWindow behind builder-style setters that only store values. createPopup builds a
 * fresh PopupWindow from them. showAtLocation builds one if needed, optionally dims the window
 * behind by adding a half-transparent black drawable to the root view's overlay, and then shows
 * the popup. The dismiss listener installed in createPopup removes that dim layer, however the
 * popup closes.
 */
package com.zendeza.resources.popwin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow封装: set the options in a chain, then createPopup() builds the window. Options set
 * after createPopup() apply to the next createPopup().
 */
public class EasyPopup {
    private static final float DIM_AMOUNT = 0.5f;

    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no animation style was set, so the PopupWindow keeps its default.
     */
    private int animationStyle = -1;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable = false;

    private ViewGroup dimParent;
    private ColorDrawable dimDrawable;

    public EasyPopup(Context context) {
        this.context = context;
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /**
     * true: the popup takes focus (its edit texts get the keyboard) and a touch outside closes it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /**
     * true: the window behind is dimmed while the popup shows.
     */
    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public EasyPopup createPopup() {
        // Each call replaces the field with a new PopupWindow built from the current options.
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // With outside-touchable set, a non-null background lets a touch outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        return this;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow == null) {
            // Built lazily, with the options current at this moment.
            createPopup();
        }
        if (backgroundDimEnable) {
            // The dim goes on before the popup shows; clearDim in the dismiss listener removes it.
            applyDim(parent);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        // Returns false until createPopup has run.
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * A translucent black layer on the overlay of the parent's root view.
     */
    private void applyDim(View parent) {
        // Clears any earlier layer first, so repeated shows never stack dims.
        clearDim();
        View root = parent.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        dimParent = (ViewGroup) root;
        dimDrawable = new ColorDrawable(Color.BLACK);
        // The bounds use the root's current size; a root not yet laid out gives 0 by 0, and no dim
        // is visible.
        dimDrawable.setBounds(0, 0, dimParent.getWidth(), dimParent.getHeight());
        // 255 * 0.5 = 127.5, which the int cast truncates to alpha 127.
        dimDrawable.setAlpha((int) (255 * DIM_AMOUNT));
        dimParent.getOverlay().add(dimDrawable);
    }

    private void clearDim() {
        if (dimParent != null && dimDrawable != null) {
            dimParent.getOverlay().remove(dimDrawable);
        }
        // Both fields reset even when no layer had been added.
        dimParent = null;
        dimDrawable = null;
    }
}
