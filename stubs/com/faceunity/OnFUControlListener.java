// Stand-in for the FaceUnity app-side helpers (com.faceunity.OnFUControlListener).
package com.faceunity;

/**
 * What the beauty controls change on the renderer: the filter, its strength, and the beauty
 * parameters by name.
 */
public interface OnFUControlListener {
    void onFilterNameSelected(String filterName);

    void onFilterLevelSelected(float level);

    void onBeautyParamSelected(String paramName, float level);
}
