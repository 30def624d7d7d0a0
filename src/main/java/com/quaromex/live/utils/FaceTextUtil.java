/*
 * Turns chat text that holds bracketed emoticon tags such as "[smile]" or "[pk/wave.gif]" into
 * styled text, where each tag whose picture can be found is drawn as an image, or into plain
 * previews where such tags become "[表情]". The scanning methods match tags with PATTERN2 and build
 * a lookup key by dropping the brackets and turning "/" into "_". Tags ending in ".gif]" are
 * looked up in the GifEmoticonHelper cache, and other tags are loaded as files under
 * EMOJI_ORIGINAL_PATH through ImageUtils. In the span renderers, a miss in the gif cache asks
 * ImageUtils.downloadImage3 for the picture, so a later render of the same message can show it.
 */
package com.quaromex.live.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.constants.JiuJiuLiveConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 描述：包含表情的文本
 */

public class FaceTextUtil {

    private static ForegroundColorSpan sColorSpan1 = new ForegroundColorSpan(0xffc8c8c8);
    private static AbsoluteSizeSpan sFontSizeSpan1 = new AbsoluteSizeSpan(12, true);
    /**
     * Fixed 20 dp square for resource-based face images, converted to pixels once when the class
     * loads.
     */
    private static final int FACE_WIDTH = DpUtil.dp2px(20);
    private static final int VIDEO_FACE_WIDTH = DpUtil.dp2px(16);
    //表情的正则表达式
    private static final String REGEX = "\\[([\u4E00-\u9FA5\\w])+\\]";
    /**
     * Non-greedy, so "[a][b]" yields two tags rather than one spanning both; "." stops at line
     * breaks, so a tag split across lines is not matched.
     */
    private static final String REGEX2 = "\\[(.*?)\\]";
    //表情的正则表达式
    private static final Pattern PATTERN = Pattern.compile(REGEX);
    private static final Pattern PATTERN2 = Pattern.compile(REGEX2);


    /**
     * Covers every character of faceName with a single image span, so the name renders as the
     * resource picture, scaled to a FACE_WIDTH square and aligned to the bottom of the line.
     */
    public static CharSequence getFaceImageSpan(String faceName, int emojiDrawableId) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(faceName);
        Drawable d = ContextCompat.getDrawable(JiuJiuLiveApplication.getInstance(), emojiDrawableId);
        d.setBounds(0, 0, FACE_WIDTH, FACE_WIDTH);
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, 0, faceName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns true if at least one tag resolves to a cached gif or a loadable emoji file; the loop
     * does not stop at the first hit, so every tag is looked up, but nothing is drawn or
     * downloaded here.
     */
    public static boolean hasImage(Context context, SpannableString messageString) {
        boolean flag = false;
        Matcher matcher = PATTERN2.matcher(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            // Example: "[pk/wave.gif]" becomes "[pk_wave.gif]", and substring(1, length - 1) gives
            // the key "pk_wave.gif".
            String group = orignalTag.replace("/", "_");
            if (group.endsWith(".gif]")) {
                GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
                if (gifBigDrawableFromCache != null)
                    flag = true;
            } else {
                Drawable drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1));
                if (drawable != null)
                    flag = true;
            }
        }
        return flag;
    }


    //渲染表情
    public static CharSequence renderChatMessage2(Context context, String messageString) {
        // Works on a new builder built from messageString, so the caller's text is left untouched;
        // flag records whether any span was set.
        boolean flag = false;
        Matcher matcher = PATTERN2.matcher(messageString);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            String group = orignalTag.replace("/", "_");
            if (group.endsWith(".gif]")) {
                GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
                if (gifBigDrawableFromCache != null) {
                    // Draws the gif at twice its intrinsic size, for example a 40x40 frame takes
                    // 80x80 pixels in the line.
                    gifBigDrawableFromCache.setBounds(0, 0, gifBigDrawableFromCache.getIntrinsicWidth() * 2, gifBigDrawableFromCache.getIntrinsicHeight() * 2);
                    ImageSpan span = new ImageSpan(gifBigDrawableFromCache);
                    int start = matcher.start();
                    // Replacing "/" with "_" keeps the length, so start plus group.length() ends
                    // exactly where the original tag ends in the text.
                    spannableString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    flag = true;
                } else {
                    // On a cache miss the tag stays as text this time; the download gets the
                    // folder, the slash-free key as file name, and a URL built from the tag
                    // content with its slashes kept, such as "pk/wave.gif".
                    ImageUtils.downloadImage3(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1), BaseConfigUtil.getEmojiUrl(orignalTag.substring(1, orignalTag.length() - 1)));
                }
            } else {
                Drawable drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1));
                if (drawable != null) {
                    // Static emoji are drawn at 20 dp square, the same size as FACE_WIDTH.
                    int left = DpUtil.dp2px(20);
                    drawable.setBounds(0, 0, left, left);
                    ImageSpan span = new ImageSpan(drawable);
                    int start = matcher.start();
                    spannableString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    flag = true;
                }
            }
        }
        // Hands back the plain String when no tag became an image, so callers get a spannable only
        // when there is something to draw.
        if (flag) {
            return spannableString;
        } else {
            return messageString;
        }


    }

    //渲染表情
    public static String renderChatMessage3(String messageString) {
        // Text-only preview that checks the gif cache for every tag, whatever its suffix, and
        // never looks at emoji files or starts downloads.
        Matcher matcher = PATTERN2.matcher(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            String group = orignalTag.replace("/", "_");
            GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
            if (gifBigDrawableFromCache != null) {
                // String.replace swaps every occurrence of this tag at once; the matcher keeps
                // scanning the original string, so a later match of the same tag replaces nothing
                // more.
                messageString = messageString.replace(orignalTag, "[表情]");
            }

        }
        return messageString;
    }

    //渲染表情
    public static String renderChatMessage3(Context context, String messageString) {
        // Same preview as the single-argument form, except tags without ".gif" count when their
        // emoji file loads from EMOJI_ORIGINAL_PATH.
        Matcher matcher = PATTERN2.matcher(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            String group = orignalTag.replace("/", "_");
            if (group.endsWith(".gif]")) {
                GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
                if (gifBigDrawableFromCache != null) {
                    messageString = messageString.replace(orignalTag, "[表情]");
                }
            } else {
                Drawable drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1));
                if (drawable != null) {
                    messageString = messageString.replace(orignalTag, "[表情]");
                }
            }

        }
        return messageString;
    }

    //渲染表情
    public static CharSequence renderChatMessage(SpannableString messageString) {
        boolean flag = false;
        // Sets spans directly on the caller's SpannableString and returns that same object; every
        // tag is tried as a gif, whatever its suffix, and each miss requests a download.
        Matcher matcher = PATTERN2.matcher(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            String group = orignalTag.replace("/", "_");
            GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
            if (gifBigDrawableFromCache != null) {
                gifBigDrawableFromCache.setBounds(0, 0, gifBigDrawableFromCache.getIntrinsicWidth() * 2, gifBigDrawableFromCache.getIntrinsicHeight() * 2);
                ImageSpan span = new ImageSpan(gifBigDrawableFromCache);
                int start = matcher.start();
                messageString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                flag = true;
            } else {
                ImageUtils.downloadImage3(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1), BaseConfigUtil.getEmojiUrl(orignalTag.substring(1, orignalTag.length() - 1)));
            }
        }
        return messageString;
    }

    public static CharSequence renderChatMessage4(Context context,SpannableStringBuilder messageString) {
        boolean flag = false;
        // Mutates and returns the caller's builder; only spans are added and no text is inserted
        // or removed, so the offsets from matcher.start() stay valid for later matches.
        Matcher matcher = PATTERN2.matcher(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            String group = orignalTag.replace("/", "_");
            if (group.endsWith(".gif]")) {
                GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
                if (gifBigDrawableFromCache != null) {
                    gifBigDrawableFromCache.setBounds(0, 0, gifBigDrawableFromCache.getIntrinsicWidth() * 2, gifBigDrawableFromCache.getIntrinsicHeight() * 2);
                    ImageSpan span = new ImageSpan(gifBigDrawableFromCache);
                    int start = matcher.start();
                    messageString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    flag = true;
                } else {
                    ImageUtils.downloadImage3(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1), BaseConfigUtil.getEmojiUrl(orignalTag.substring(1, orignalTag.length() - 1)));
                }
            } else {
                // A static emoji whose file cannot be loaded stays as plain text, and unlike the
                // gif branch no download is requested for it.
                Drawable drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1));
                if (drawable != null) {
                    int left = DpUtil.dp2px(20);
                    drawable.setBounds(0, 0, left, left);
                    ImageSpan span = new ImageSpan(drawable);
                    int start = matcher.start();
                    messageString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return messageString;
    }

    public static CharSequence renderChatMessage(Context context, SpannableString messageString) {
        boolean flag = false;
        // Same rendering as renderChatMessage4 but for a SpannableString, whose text is fixed, so
        // spans are added in place and the passed object is returned.
        Matcher matcher = PATTERN2.matcher(messageString);
        while (matcher.find()) {
            String orignalTag = matcher.group();
            String group = orignalTag.replace("/", "_");
            if (group.endsWith(".gif]")) {
                GifDrawable gifBigDrawableFromCache = GifEmoticonHelper.getInstance().getGifBigDrawableFromCache(group.substring(1, group.length() - 1));
                if (gifBigDrawableFromCache != null) {
                    // Each call resets the bounds on the cached drawable to double its intrinsic
                    // size before wrapping it in a span.
                    gifBigDrawableFromCache.setBounds(0, 0, gifBigDrawableFromCache.getIntrinsicWidth() * 2, gifBigDrawableFromCache.getIntrinsicHeight() * 2);
                    ImageSpan span = new ImageSpan(gifBigDrawableFromCache);
                    int start = matcher.start();
                    messageString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    flag = true;
                } else {
                    ImageUtils.downloadImage3(JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1), BaseConfigUtil.getEmojiUrl(orignalTag.substring(1, orignalTag.length() - 1)));
                }
            } else {
                // Loads the emoji from EMOJI_ORIGINAL_PATH using the slash-free key as file name;
                // a null result leaves the tag as text.
                Drawable drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, group.substring(1, group.length() - 1));
                if (drawable != null) {
                    int left = DpUtil.dp2px(20);
                    drawable.setBounds(0, 0, left, left);
                    ImageSpan span = new ImageSpan(drawable);
                    int start = matcher.start();
                    messageString.setSpan(span, start, group.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return messageString;
    }

}
