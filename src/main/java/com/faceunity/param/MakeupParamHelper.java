/*
 * Loads makeup resources and supplies the string keys used to set makeup parameters. An image path
 * is decoded into a TextureImage that carries the width, the height and a byte copy of the pixels.
 * A colour file in assets is parsed from JSON into a double array. Two lookups map a makeup type
 * index from 0 to 6 to its intensity key and its texture key, both taken from the nested
 * MakeupParam constants. Every method is static and none keeps shared state, so they can be called
 * in any order.
 */
package com.faceunity.param;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.faceunity.utils.BitmapUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeupParamHelper {
    private static final String TAG = "MakeupParamHelper";

    /**
     * 根据材质的相对路径生成FURenderer渲染需要的TextureImage对象
     */
    public static TextureImage createTextureImage(Context context, String filePath) {
        // An empty or null path returns null before any stream is opened, so callers must treat a
        // null image the same way as an unreadable file.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        TextureImage textureImage = null;
        InputStream fileStream = null;
        Bitmap bitmap = null;
        try {
            // The path is tried first as an asset name. Only an IOException moves on to the
            // file-system fallback, so an asset that opens but does not decode gives a null bitmap
            // with no fallback.
            fileStream = context.getAssets().open(filePath);
            bitmap = BitmapFactory.decodeStream(fileStream);
        } catch (IOException e) {
            // 不在assets中时按文件路径读取
            bitmap = BitmapFactory.decodeFile(filePath);
        } finally {
            // The asset stream is closed on every outcome; a failure to close is ignored because
            // decoding has already finished or failed.
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (IOException e) {
                }
            }
        }
        // When neither source produced a bitmap, textureImage stays null and that null is
        // returned.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The shared bitmap helper copies the pixels into a byte array, and the width and
            // height read just above travel with it so the receiver knows the image size.
            byte[] bytes = BitmapUtil.copyRgbaByteFromBitmap(bitmap);
            textureImage = new TextureImage(width, height, bytes);
        }
        return textureImage;
    }

    /**
     * 读取颜色的RGBA数据
     *
     * @param folderPath assets中颜色json文件的路径
     * @return RGBA颜色值
     */
    public static double[] readRgbaColor(Context context, String folderPath) {
        // Unlike createTextureImage, this reads only from assets; there is no file-path fallback.
        if (TextUtils.isEmpty(folderPath)) return null;
        try (InputStream inputStream = context.getAssets().open(folderPath)) {
            // The whole file is read into one buffer sized by available() and decoded with the
            // platform default charset before JSON parsing.
            byte[] jsonBytes = new byte[inputStream.available()];
            inputStream.read(jsonBytes);
            // For example, a file containing {"rgba":[1.0,0.5,0.5,1.0]} gives {1.0, 0.5, 0.5,
            // 1.0}. The result length follows the JSON array, so it is not forced to four entries,
            // and a non-numeric entry becomes NaN through optDouble.
            JSONArray colorsJsonArray = new JSONObject(new String(jsonBytes)).optJSONArray("rgba");
            double[] rgbaArr = new double[colorsJsonArray.length()];
            for (int i = 0, count = colorsJsonArray.length(); i < count; i++) {
                rgbaArr[i] = colorsJsonArray.optDouble(i);
            }
            return rgbaArr;
        } catch (IOException | JSONException e) {
            // I/O and JSON failures are logged and fall through to return null.
            Log.e(TAG, "readMakeupLipColors: ", e);
        }
        return null;
    }

    /**
     * 根据美妆类型获取对应强度参数key
     */
    public static String getMakeupIntensityKeyByType(int index) {
        // Type indexes run from 0 to 6 in the order lip, blusher, eyebrow, eye, eyeliner, eyelash,
        // pupil. getMakeupTextureKeyByType uses the same order, so one index picks a matching
        // intensity key and texture key.
        switch (index) {
            case 0:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_LIP;
            case 1:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_BLUSHER;
            case 2:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_EYE_BROW;
            case 3:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_EYE;
            case 4:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_EYE_LINER;
            case 5:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_EYELASH;
            case 6:
                return MakeupParamHelper.MakeupParam.MAKEUP_INTENSITY_PUPIL;
            // Any other index, including a negative one, returns an empty string rather than null.
            default:
                return "";
        }
    }

    /**
     * 根据美妆类型获取对应纹理参数key
     */
    public static String getMakeupTextureKeyByType(int index) {
        switch (index) {
            case 0:
                // The lip texture key is written as a literal here because MakeupParam declares no
                // lip texture constant.
                return "tex_lip";
            case 1:
                return MakeupParamHelper.MakeupParam.TEX_BLUSHER;
            case 2:
                return MakeupParamHelper.MakeupParam.TEX_BROW;
            case 3:
                return MakeupParamHelper.MakeupParam.TEX_EYE;
            case 4:
                return MakeupParamHelper.MakeupParam.TEX_EYE_LINER;
            case 5:
                return MakeupParamHelper.MakeupParam.TEX_EYE_LASH;
            case 6:
                return MakeupParamHelper.MakeupParam.TEX_PUPIL;
            default:
                return "";
        }
    }

    /**
     * 美妆参数
     */
    public static final class MakeupParam {
        /**
         * 控制美妆是否开启
         */
        public static final String IS_MAKEUP_ON = "is_makeup_on";

        /**
         * 口红的mask选项
         */
        public static final String MAKEUP_LIP_MASK = "makeup_lip_mask";

        /**
         * 口红是否开启唇线
         */
        public static final String LIP_TYPE = "lip_type";

        /**
         * 是否开启双色眼影
         */
        public static final String IS_TWO_COLOR = "is_two_color";

        /**
         * 是否开启卸妆
         */
        public static final String IS_CLEAR_MAKEUP = "is_clear_makeup";
        /**
         * This array's order differs from the type indexes: position 1 is eyeliner while type
         * index 1 is blusher, so positions here cannot be used as type indexes. It also holds
         * foundation, highlight and shadow, which have no type index.
         */
        public static final String[] MAKEUP_INTENSITIES = new String[]{
                MakeupParam.MAKEUP_INTENSITY_LIP,
                MakeupParam.MAKEUP_INTENSITY_EYE_LINER,
                MakeupParam.MAKEUP_INTENSITY_BLUSHER,
                MakeupParam.MAKEUP_INTENSITY_PUPIL,
                MakeupParam.MAKEUP_INTENSITY_EYE_BROW,
                MakeupParam.MAKEUP_INTENSITY_EYE,
                MakeupParam.MAKEUP_INTENSITY_EYELASH,
                MakeupParam.MAKEUP_INTENSITY_FOUNDATION,
                MakeupParam.MAKEUP_INTENSITY_HIGHLIGHT,
                MakeupParam.MAKEUP_INTENSITY_SHADOW
        };
        /**
         * Each of the ten per-part intensity keys below starts with this prefix.
         */
        public static final String MAKEUP_INTENSITY_PREFIX = "makeup_intensity_";
        public static final String MAKEUP_INTENSITY = "makeup_intensity";
        public static final String MAKEUP_INTENSITY_LIP = "makeup_intensity_lip";
        public static final String MAKEUP_INTENSITY_EYELASH = "makeup_intensity_eyelash";
        public static final String MAKEUP_INTENSITY_EYE = "makeup_intensity_eye";
        public static final String MAKEUP_INTENSITY_PUPIL = "makeup_intensity_pupil";
        public static final String MAKEUP_INTENSITY_EYE_BROW = "makeup_intensity_eyeBrow";
        public static final String MAKEUP_INTENSITY_EYE_LINER = "makeup_intensity_eyeLiner";
        public static final String MAKEUP_INTENSITY_BLUSHER = "makeup_intensity_blusher";
        public static final String MAKEUP_INTENSITY_FOUNDATION = "makeup_intensity_foundation";
        public static final String MAKEUP_INTENSITY_HIGHLIGHT = "makeup_intensity_highlight";
        public static final String MAKEUP_INTENSITY_SHADOW = "makeup_intensity_shadow";

        /* --------------- 妆容图片纹理 -------------------*/
        public static final String TEX_PUPIL = "tex_pupil";
        public static final String TEX_EYE = "tex_eye";
        public static final String TEX_EYE_LINER = "tex_eyeLiner";
        public static final String TEX_BROW = "tex_brow";
        public static final String TEX_EYE_LASH = "tex_eyeLash";
        public static final String TEX_BLUSHER = "tex_blusher";
        public static final String TEX_SHADOW = "tex_shadow";
        public static final String TEX_HIGHLIGHT = "tex_highlight";
        public static final String TEX_FOUNDATION = "tex_foundation";
        /**
         * 口红的两个颜色
         */
        public static final String MAKEUP_LIP_COLOR = "makeup_lip_color";
        /**
         * Second lip colour key, paired with MAKEUP_LIP_COLOR.
         */
        public static final String MAKEUP_LIP_COLOR2 = "makeup_lip_color2";

        public static final String MAKEUP_EYE_BROW_COLOR = "makeup_eyeBrow_color";
        public static final String MAKEUP_BLUSHER_COLOR = "makeup_blusher_color";
        public static final String MAKEUP_PUPIL_COLOR = "makeup_pupil_color";
        public static final String MAKEUP_EYE_COLOR = "makeup_eye_color";
        public static final String MAKEUP_EYE_LINER_COLOR = "makeup_eyeLiner_color";
        public static final String MAKEUP_EYELASH_COLOR = "makeup_eyelash_color";
        public static final String MAKEUP_FOUNDATION_COLOR = "makeup_foundation_color";
        public static final String MAKEUP_HIGHLIGHT_COLOR = "makeup_highlight_color";
        public static final String MAKEUP_SHADOW_COLOR = "makeup_shadow_color";
        /**
         * 是否开启眉毛形变
         */
        public static final String BROW_WARP = "brow_warp";
        /**
         * Values 0 to 6 are the choices for the BROW_WARP_TYPE key, declared as doubles.
         */
        public static final double BROW_WARP_TYPE_WILLOW = 0;//柳叶
        public static final double BROW_WARP_TYPE_ONE_WORD = 1;//一字
        public static final double BROW_WARP_TYPE_HILL = 2;//远山
        public static final double BROW_WARP_TYPE_STANDARD = 3;//标准
        public static final double BROW_WARP_TYPE_SHAPE = 4;//下压
        public static final double BROW_WARP_TYPE_DAILY = 5;//日常
        public static final double BROW_WARP_TYPE_JAPAN = 6;//日系
        public static final String BROW_WARP_TYPE = "brow_warp_type";
        public static final String IS_FLIP_POINTS = "is_flip_points";
        public static final String REVERSE_ALPHA = "reverse_alpha";
    }

    /**
     * Holds decoded pixel bytes together with the image width and height. The constructor is
     * package-private, so code outside this package gets instances from createTextureImage.
     */
    public static final class TextureImage {
        private int width;
        private int height;
        private byte[] bytes;

        TextureImage(int width, int height, byte[] bytes) {
            this.width = width;
            this.height = height;
            this.bytes = bytes;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Returns the stored array itself, not a copy, so a caller's changes affect this image.
         */
        public byte[] getBytes() {
            return bytes;
        }

        @Override
        public String toString() {
            // The bytes field is printed with the array's default toString, which shows its type
            // and identity hash rather than its contents.
            return "TextureImage{" + "width=" + width + ", height=" + height + ", bytes=" + bytes + '}';
        }
    }
}
