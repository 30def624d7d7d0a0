// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity).
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

/**
 * A parsed animation: its canvas size, frame rate and frame count. No image or shape data is kept,
 * since nothing is drawn.
 */
public class SVGAVideoEntity {
    private final SVGARect videoSize;
    private final int FPS;
    private final int frames;

    SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(width, height);
        this.FPS = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}
