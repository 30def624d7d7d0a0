/*
 * Static helpers that read the application's cached server configuration and level tables to
 * filter chat text, build resource URLs and choose level badges. The text filters compile each
 * blacklist regex on every call and look at the whitelist only for text a blacklist rule has hit.
 * The URL builders join the configured "resurl" base with a folder and a file name, and they
 * return empty strings when the config or the icon is absent. The badge code picks one icon by a
 * fixed priority, loads it with Glide and crops two-part sprites by user sex. Room entry, bitmap
 * saving and error-file writing use the room cache file, the login socket and external storage.
 */
package com.quaromex.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseConfigBean;
import com.quaromex.live.bean.ConfigInfoListBean;
import com.quaromex.live.bean.LevelInfoListBean;
import com.quaromex.live.bean.RoomInfoBean;
import com.quaromex.live.bean.RoomInfoListBean;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.ClickUtil;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseConfigUtil {

    public static boolean isEnterRoom;

    /**
     * Returns false only when some blacklist pattern matches the whole string and no whitelist
     * pattern matches the whole string. For example, with blacklist "a.*" and whitelist "abc", the
     * input "abc" is allowed, "abd" is refused, and "xa" is allowed because matches() needs the
     * entire input.
     */
    public static boolean canSendMsg(String str) {
        boolean flag = false;
        boolean isWhite = false;
        ConfigInfoListBean configList = JiuJiuLiveApplication.getInstance().getConfigList();
        // With no config or no blacklist loaded, every message is allowed.
        if (configList == null || configList.getmBlackList() == null) {
            return true;
        }
        for (int i = 0; i < configList.getmBlackList().size(); i++) {
            Pattern p = Pattern.compile(configList.getmBlackList().get(i));
            Matcher m = p.matcher(str);
            boolean result1 = m.matches();
            if (result1) {
                flag = true;
                break;
            }
        }
        if (flag) {
            if (configList.getmWhiteList() != null) {
                for (int i = 0; i < configList.getmWhiteList().size(); i++) {
                    Pattern p = Pattern.compile(configList.getmWhiteList().get(i));
                    Matcher m = p.matcher(str);
                    boolean result1 = m.matches();
                    if (result1) {
                        isWhite = true;
                        break;
                    }
                }
            }
            // Reached only after a blacklist hit, so the result depends on the whitelist alone; a
            // null whitelist means refusal.
            return isWhite;
        }
        return true;
    }

    /**
     * 将黑名单匹配到的文字替换为***（白名单除外）
     */
    public static String checkWord(String str) {
        // Rules run in list order on the text as already masked by earlier rules, so each rule
        // sees "***" where earlier rules replaced text.
        ConfigInfoListBean configList = JiuJiuLiveApplication.getInstance().getConfigList();
        StringBuilder sb = new StringBuilder(str);
        if (configList != null && configList.getmBlackList() != null) {
            for (int i = 0; i < configList.getmBlackList().size(); i++) {
                Pattern p = Pattern.compile(configList.getmBlackList().get(i));
                Matcher m = p.matcher(sb.toString());
                // Only the first hit of each rule is examined here; later hits of the same rule
                // are left as they are.
                if (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    String substring = sb.substring(start, end);
                    boolean isWhite = false;
                    if (configList.getmWhiteList() != null) {
                        for (int j = 0; j < configList.getmWhiteList().size(); j++) {
                            Pattern p2 = Pattern.compile(configList.getmWhiteList().get(j));
                            Matcher m1 = p2.matcher(substring);
                            // The whitelist uses find() on the matched piece, so a partial match
                            // is enough. For example, blacklist "bad\w*" with whitelist "badge"
                            // keeps "badges" unmasked.
                            if (m1.find()) {
                                isWhite = true;
                                break;
                            }
                        }
                    }
                    if (!isWhite) {
                        // The replacement can be shorter or longer than the hit, which shifts
                        // later offsets; that is harmless because the next rule builds a fresh
                        // matcher on sb.
                        sb.replace(start, end, "***");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * 将黑名单匹配到的文字替换为***（白名单及.gif/.png结尾的除外），
     * 替换后同一规则会再次检查
     */
    public static String checkWord2(String str) {
        boolean isWhite;
        // configList is dereferenced without a null check, so this must run only after the config
        // has been loaded.
        ConfigInfoListBean configList = JiuJiuLiveApplication.getInstance().getConfigList();
        StringBuilder sb = new StringBuilder(str);
        if (configList.getmBlackList() != null) {
            int i = 0;
            int from = 0;
            while (i < configList.getmBlackList().size()) {
                Pattern p = Pattern.compile(configList.getmBlackList().get(i));
                Matcher m = p.matcher(sb.toString());
                // from moves the search past masks already written, so a rule never matches inside
                // its own "***" output on this pass.
                if (m.find(from)) {
                    int start = m.start();
                    int end = m.end();
                    String substring = sb.substring(start, end);
                    isWhite = false;
                    // Hits ending in an image extension are kept, so emoji or image file names
                    // such as "smile.png" pass through unmasked.
                    if (substring.endsWith(".gif") || substring.endsWith(".png")) {
                        isWhite = true;
                    }
                    if (configList.getmWhiteList() != null) {
                        for (int j = 0; j < configList.getmWhiteList().size(); j++) {
                            Pattern p2 = Pattern.compile(configList.getmWhiteList().get(j));
                            Matcher m1 = p2.matcher(substring);
                            if (m1.find()) {
                                isWhite = true;
                                break;
                            }
                        }
                    }
                    // Empty matches are never replaced; otherwise a pattern that can match ""
                    // would insert "***" between characters.
                    if (!isWhite && end > start) {
                        sb.replace(start, end, "***");
                        // Trace for rule "ab" on "ab ab": the hit 0..2 gives "*** ab" and from=3;
                        // the hit 4..6 gives "*** ***" and from=7; the next find fails and the
                        // loop moves to the next rule.
                        from = start + "***".length();
                        // No i++ here: the same rule runs again on the text after the mask, so every
                        // non-whitelisted hit of one rule becomes "***" before the next rule.
                        continue;
                    }

                }
                // A rule with no further hit, or whose hit was whitelisted or empty, advances to
                // the next rule and restarts the search at the start of the text.
                i++;
                from = 0;
            }
        }
        return sb.toString();
    }

    /**
     * 可否发送文字
     */
    public static boolean checkWordCanSend(String str) {
        // Stricter than canSendMsg: any partial blacklist hit refuses the text, and the whitelist
        // is not consulted.
        ConfigInfoListBean configList = JiuJiuLiveApplication.getInstance().getConfigList();
        StringBuilder sb = new StringBuilder(str);
        if (configList != null && configList.getmBlackList() != null) {
            for (int i = 0; i < configList.getmBlackList().size(); i++) {
                Pattern p = Pattern.compile(configList.getmBlackList().get(i));
                Matcher m = p.matcher(sb.toString());
                boolean result1 = m.find();
                if (result1) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String getConfigUrl(String key) {
        ConfigInfoListBean configList = JiuJiuLiveApplication.getInstance().getConfigList();
        String text = "";
        if (configList == null || configList.getConfigList() == null) {
            return text;
        }
        List<BaseConfigBean.ConfigListBean> mconfigList = configList.getConfigList();
        for (int i = 0; i < mconfigList.size(); i++) {
            // There is no break, so when a key appears more than once, the last entry's value
            // wins; a missing key yields "".
            if (TextUtils.equals(mconfigList.get(i).getKey(), key)) {
                text = mconfigList.get(i).getValue();
            }
        }
        return text;
    }

    public static String getHeadUrl(String url) {
        return getConfigUrl("resurl") + "head/" + url;
    }

    public static String getEmojiUrl(String url) {
        return getConfigUrl("resurl") + "signs/" + url;
    }

    public static String getGiftUrl(String url) {
        return getConfigUrl("resurl") + "props/" + url;
    }

    public static String getCoverUrl(String url) {
        return getConfigUrl("resurl") + "rooms/" + url;
    }

    public static String getRtmpPull() {
        // An empty or missing "rtmppull" entry falls back to the built-in pull address below.
        String configUrl = getConfigUrl("rtmppull");
        if (!TextUtils.isEmpty(configUrl)) {
            return configUrl;
        } else {
            return "rtmp://live.stream.example:1935/live/";
        }
    }

    public static String getSingerIconUrl() {
        // The singer icon comes from the config object itself rather than the key/value list, and
        // it lives under the same "level/" folder as other level icons.
        String singerIcon = JiuJiuLiveApplication.getInstance().getConfigList() == null ? ""
                : JiuJiuLiveApplication.getInstance().getConfigList().getSingerIcon();
        if (!TextUtils.isEmpty(singerIcon)) {
            return getConfigUrl("resurl") + "level/" + singerIcon;
        } else {
            return "";
        }
    }

    /**
     * Type codes accepted by getLevelUrl(level, type); each code selects one icon list, and any
     * other code selects nothing and so yields "".
     */
    public static final int PAY_LEVEL = 1;
    public static final int SINGER_LEVEL = 2;
    public static final int ROOM_LEVEL = 4;
    public static final int OFFICIAL_LEVEL = 5;
    public static final int HONOR_LEVEL = 101;
    public static final int SL_LEVEL = 97;
    public static final int SPECIAL_LEVEL = 98;
    //周星
    public static final int WEEKSTAR_LEVEL = 99;
    //双亮
    public static final int SHUANGLIANG_LEVEL = 6;

    public static String getLevelUrl(int level) {
        // Tries the pay-level table first and falls back to the official table when no pay icon
        // exists; the pay lookup runs twice on success.
        if (TextUtils.isEmpty(getLevelUrl(level, PAY_LEVEL))) {
            return getLevelUrl(level, OFFICIAL_LEVEL);
        } else {
            return getLevelUrl(level, PAY_LEVEL);
        }
    }

    /**
     * @param level 等级，不同type的等级不一样；荣誉等级按区间[min, max)匹配
     * @param type  类型  1：充值等级，2-歌手等级，4-房间等级，5-官方等级，6-双亮，97、98，99:周星，101:荣誉等级
     */
    public static String getLevelUrl(int level, int type) {
        // Without level tables loaded, every lookup yields "".
        LevelInfoListBean levelinfo = JiuJiuLiveApplication.getInstance().getLevelInfoListBean();
        if (levelinfo == null) {
            return "";
        }
        List<BaseConfigBean.LevelListBean> levelList = new ArrayList<>();
        // The chosen table is copied into a new list so the loop below runs the same way for every
        // type.
        if (type == 1) {
            levelList.addAll(levelinfo.getPayLevelList());
        } else if (type == 2) {
            levelList.addAll(levelinfo.getSingerLevelList());
        } else if (type == 4) {
            levelList.addAll(levelinfo.getRoomLevelList());
        } else if (type == 5) {
            levelList.addAll(levelinfo.getOfficialLevelList());
        } else if (type == 97) {
            levelList.addAll(levelinfo.getSlLevelList());
        } else if (type == 98) {
            levelList.addAll(levelinfo.getSpecialLevelList());
        } else if (type == 99) {
            levelList.addAll(levelinfo.getWeekStarLevelList());
        } else if (type == 101) {
            levelList.addAll(levelinfo.getHonorLevelList());
        } else if (type == 6) {
            levelList.addAll(levelinfo.getShuangliangLevelList());
        }
        String icon = "";
        for (int i = 0; i < levelList.size(); i++) {
            if (type == 101) {
                // Honor levels match a half-open range: with min=10 and max=20, levels 10 through
                // 19 match and 20 does not. The first matching entry wins.
                if (level < levelList.get(i).getMax() && level >= levelList.get(i).getMin()) {
                    icon = levelList.get(i).getIcon();
                    break;
                }
            } else {
                // Every other type needs an exact level match, and the first entry with that level
                // wins.
                if (level == levelList.get(i).getLevel()) {
                    icon = levelList.get(i).getIcon();
                    break;
                }
            }

        }
        // A level with no entry, or an entry with an empty icon, yields "" rather than a bare
        // folder URL.
        if (TextUtils.isEmpty(icon)) {
            return "";
        }
        return getConfigUrl("resurl") + "level/" + icon;
    }

    public static boolean isFJTX(byte[] levelType) {
        if (levelType == null || levelType.length == 0) {
            return false;
        }
        boolean isFJ = false;
        for (int i = 0; i < levelType.length; i++) {
            // True when any byte in the array equals 127; setSecondLevelUrl skips that same value
            // when it picks an activity badge.
            if (levelType[i] == 127) {
                isFJ = true;
            }

        }
        return isFJ;
    }

    /**
     * Synchronized together with the fast-click check, so repeated taps cannot start two room
     * entries at once.
     */
    public static synchronized void toLivePlayActivity(Context context, int roomid, int hidden) {
        if (ClickUtil.isFastClick()) {
            Log.i("zyt", "点击过快");
            return;
        }
        if (context == null) {
            return;
        }
        // The loading indicator is shown only when the context is a BaseActivity; on the socket
        // path below it is not dismissed here.
        if (context instanceof BaseActivity) {
            Log.i("zyt", "showLoading");
            ((BaseActivity) context).showLoading("正在进入房间...");
        }
        // The cached room list supplies the ip and port; a cache hit opens the room at once
        // without a socket round trip.
        String roomInfoCache = CacheUtil.readCache(context, "roomInfoCache.log");
        if (!TextUtils.isEmpty(roomInfoCache)) {
            // The bundle keys "roomId", "hidden", "ip" and "port" must match what
            // LivePlay2Activity reads.
            List<RoomInfoBean> roomList = JsonUtils.parseT(roomInfoCache, RoomInfoListBean.class).getRoomList();
            for (int i = 0; i < roomList.size(); i++) {
                if (roomid == roomList.get(i).getRoomId()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("roomId", roomid);
                    bundle.putInt("hidden", hidden);
                    bundle.putString("ip", roomList.get(i).getIp());
                    bundle.putString("port", roomList.get(i).getPort());
                    RedirectUtils.startActivity(context, LivePlay2Activity.class, bundle);
                    if (context instanceof BaseActivity) {
                        Log.i("zyt", "dismissLoading");
                        ((BaseActivity) context).dismissLoading();
                    }
                    return;
                }
            }
        }
        // On a cache miss, or a room absent from the cache, the ip and port are requested over the
        // login socket for this room and hidden flag.
        LoginSocketUtil.getInstance(context).getIpPort(context, roomid, hidden);
    }

    public static void setSecondLevelUrl(final Context context, final RoomUserViewModel item, final ImageView imageView) {
        // Badge priority: the first activity byte that is positive and not 127 (week-star icon);
        // then room levels 2200, 2300 and 2400; then a singer level; then room levels 2000 and
        // 2100; then any other room icon; and last the bundled default.
        byte[] szActivityStart = item.getSzActivityStart();
        if (szActivityStart != null) {
            // 第一个有效的周星活动等级优先显示（127 不算）
            for (int i = 0; i < szActivityStart.length; i++) {
                // Bytes are signed, so values above 127 read as negative and are skipped along
                // with 0 and 127.
                if (szActivityStart[i] > 0 && szActivityStart[i] != 127) {
                    Glide.with(context).load(getLevelUrl(szActivityStart[i], WEEKSTAR_LEVEL)).into(imageView);
                    return;
                }
            }
        }
        // These room levels use a sprite that may hold two halves, so the bitmap is loaded raw and
        // cropped in the callback instead of going straight into the view.
        if (item.getRoomlevel() == 2300 || item.getRoomlevel() == 2200 || item.getRoomlevel() == 2400) {
            Glide.with(context).asBitmap().load(getLevelUrl(item.getRoomlevel(), ROOM_LEVEL)).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap>
                        transition) {
                    int picw = bitmap.getWidth();
                    int pich = bitmap.getHeight();
                    // A square image is shown whole. Otherwise usersex 0 takes the right half and
                    // any other value the left; for example, a 200x100 sprite with usersex 0 crops
                    // x=100, width 100.
                    if (picw == pich) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        if (item.getUsersex() == 0) {
                            imageView.setImageBitmap(bitmap.createBitmap(bitmap, picw / 2, 0, picw / 2, pich, null, false));
                        } else {
                            imageView.setImageBitmap(bitmap.createBitmap(bitmap, 0, 0, picw / 2, pich, null, false));
                        }
                    }
                }
            });

        } else if (item.getSingerlevel() > 0) {
            // A singer badge ranks above room levels 2000 and 2100 but below 2200 to 2400.
            Glide.with(context).load(getLevelUrl(item.getSingerlevel(), SINGER_LEVEL)).into(imageView);
        } else if (item.getRoomlevel() == 2100 || item.getRoomlevel() == 2000) {
            // Same half-sprite cropping as above, applied to room levels 2000 and 2100.
            Glide.with(context).asBitmap().load(getLevelUrl(item.getRoomlevel(), ROOM_LEVEL)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int fullw = bitmap.getWidth();
                    int fullh = bitmap.getHeight();
                    if (fullw == fullh) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        if (item.getUsersex() == 0) {
                            imageView.setImageBitmap(bitmap.createBitmap(bitmap, fullw / 2, 0, fullw / 2, fullh, null, false));
                        } else {
                            imageView.setImageBitmap(bitmap.createBitmap(bitmap, 0, 0, fullw / 2, fullh, null, false));
                        }
                    }
                }
            });
        } else {
            // Other room levels load directly; the sprite is cropped only when no icon URL exists
            // and the bundled default resource is used.
            String roomUrl = BaseConfigUtil.getLevelUrl(item.getRoomlevel(), BaseConfigUtil.ROOM_LEVEL);
            if (!TextUtils.isEmpty(roomUrl)) {
                Glide.with(context).load(roomUrl).into(imageView);
            } else {
                // The default resource is always treated as a two-half sprite and split by sex
                // without a square check.
                Bitmap bt = BitmapFactory.decodeResource(context.getResources(), R.mipmap.def_rlevel);
                int rpicw = bt.getWidth();
                int rpich = bt.getHeight();
                if (item.getUsersex() == 0) {
                    imageView.setImageBitmap(Bitmap.createBitmap(bt, rpicw / 2, 0, rpicw / 2, rpich, null, false));
                } else {
                    imageView.setImageBitmap(Bitmap.createBitmap(bt, 0, 0, rpicw / 2, rpich, null, false));
                }
            }
        }
    }

    private static String saveNullInfo2File(String fileName, String errinfo) {
        try {
            // Nothing is written when external storage is not mounted, yet the file name is still
            // returned.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File dir = new File(StorageUtils.getErrorDir().getPath());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(StorageUtils.getErrorDir().getPath() + File.separator
                        + fileName);
                // An existing file with the same name is overwritten.
                FileOutputStream writer = new FileOutputStream(file);
                try {
                    writer.write(errinfo.getBytes());
                } finally {
                    writer.close();
                }
            }
            return fileName;
        } catch (Exception e) {
            Log.e("zyt",
                    "an error occured while writing file...", e);
            // null signals a failure to create the directory or write the file; the exception is
            // only logged.
            return null;
        }
    }

    public static void saveBitmap(Bitmap bitmap, String prefix) throws IOException {
        FileOutputStream fos = null;
        try {
            // mkdir creates only the "av" folder itself, so its parent must already exist.
            File sdCardDir = new File(Environment.getExternalStorageDirectory(), "av");
            if (!sdCardDir.exists()) {
                sdCardDir.mkdir();
            }
            // The name is the current millis followed by the prefix and ".jpg", for example
            // "<millis>_shot.jpg" for the prefix "_shot".
            String file_name = System.currentTimeMillis() + prefix + ".jpg";
            File file = new File(sdCardDir, file_name);
            fos = new FileOutputStream(file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If the stream could not be opened, the method returns silently without saving the
        // bitmap.
        if (fos == null) {
            return;
        }
        // JPEG at quality 100; any alpha channel in the bitmap is not kept in this format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static boolean isCanShualiang(int level) {
        // Only the six exact values 110, 210, 310, 410, 510 and 610 qualify.
        return level == 110 || level == 210 || level == 310 || level == 410 || level == 510 || level == 610;
    }

    public static boolean isOffical(int level) {
        // Only the two exact values 230 and 430 qualify.
        return level == 230 || level == 430;
    }
}
