/*
 * Central store of file names, on-device directories, event keys, message and command codes, audio
 * settings and server endpoints. Several values are computed at class initialization from the
 * application's files directory and JVM system properties, so JiuJiuLiveApplication.getInstance()
 * must already return a usable instance when this class is first loaded. The isoffical flag picks
 * default endpoints only at that moment.
 */
package com.quaromex.live.constants;

import com.quaromex.live.JiuJiuLiveApplication;

import java.util.HashMap;
import java.util.Map;

public class JiuJiuLiveConstants {
    public static final String ACCOUNT_INFO = "accountInfoCache.log";//登录信息数据文件
    /**
     * Directory paths end with a slash so a file name can be appended directly, e.g. GIF_PATH +
     * "a.gif" gives <filesDir>/gif/a.gif.
     */
    public static final String GIF_PATH = JiuJiuLiveApplication.getInstance().getFilesDir().getAbsolutePath() + "/gif/";//gift images
    public static final String EMOJI_ORIGINAL_PATH =JiuJiuLiveApplication.getInstance().getFilesDir().getAbsolutePath() + "/emoji_original/";
    public static final String LEVEL_IMAGE_PATH =JiuJiuLiveApplication.getInstance().getFilesDir().getAbsolutePath() + "/level_image/";
    public static final int PERSONAL_NOTICE = 2;
    public static final String appName = "99视频";
    public static final int LUCKY_GIFT = 5;
    public static final String FRIEND_MSG = "friend_msg",FORBID_CHAT_LIST = "forbid_chat_list";
    public static final int REC_GIFT = 6,REC_GIFT_PRIVATE = 7;
    public static final String NULL_PASSWORD = ":NULL_PWD";
    public static final String DEFAULT_PASSWORD = ":D_P:";
    public static final String WEB_CACHE = "webCache.log";//h5图标更新数据文件

    /**
     * Every key in this declaration has a distinct value; GIFT_INFO and ROOM_INFO end in .log like
     * ACCOUNT_INFO and WEB_CACHE, while the rest are plain underscore or camelCase keys.
     */
    public static final String REFRESH_FRIEND_INFO = "refresh_friend_info",REFRESH_SEARCH_FRIEND_INFO = "refresh_search_friend_info",
    REFRESH_GROUP_INFO = "refresh_group_info",CHECK_GROUP = "check_group",REFRESH_MSG_INFO = "refresh_msg_info",COLLECT_ROOM_SUCCESS = "collect_room_success",
    OPEN_GAME_WINDOW = "open_game_window",//打开标签方式的h5游戏窗
            HORN_ENTER_ROOM = "horn_enter_room",//喇叭推送进入直播间
            REFRESH_SEARCH_MSG_INFO = "refresh_search_msg_info",//检索出的所有相关消息记录
            OPEN_HONGBAO_INFO = "open_hongbao_info",
            ADD_FRIEND_NOTE = "add_friend_note",//添加好友备注
            DOWNLOAD_EMOJI = "downloadEmoji",
            DOWNLOAD_GIF = "downloadGif",
            UPDATE_REMARK = "update_remark",//添加好友备注
            REFRESH_NOREAD_MSG = "refresh_read_msg",//刷新未读消息数
            DELETE_FRIEND_INFO = "delete_friend_info",//删除好友
            QUERY_USER_INFO = "query_user_info",//查询用户信息
            SHOW_ERROR_POP = "show_error_pop",//房间错误信息
            SHOW_USERINFO_POP = "show_userinfo_pop",//显示用户个人信息
            JOIN_CHAT_FROM_OUTSIDE = "join_chat_from_outside",
            UPDATE_ADDFRIEND_RED_DOT = "update_addfriend_red_dot",//更新添加朋友小红点
            REFRESH_ADDFRIEND_LIST = "refresh_addfriend_list",//刷新添加朋友列表页面
            SCORLL_LIVE_PLAY = "scorll_live_play",
            TO_LIVE_PLAY = "to_live_play", GET_GIFT_LIST = "get_gift_list", REFRESH_GIFT = "refresh_gift",
            REFRESH_PACKAGE = "refresh_package", REFRESH_ROOM_INFO = "refresh_room_info", TO_MAIN = "to_main",
            SEARCH_USER_INFO = "search_user_info", REFRESH_MONEY = "refresh_money",
            SEND_GIFT_TO_USER = "send_gift_to_user",
            NOTIFY_UI = "notify_ui", LOGIN_ERROR_LOGOFF = "login_error_logoff",
            LOGIN_ERROR = "login_error", GIFT_INFO = "giftInfoCache.log", ROOM_INFO = "roomInfoCache.log",
            UUID_DIR = "xb28fb0-12gaj2-13hdh", TOAST_INFO = "toast_info", SET_TARGET = "set_target", OPEN_GAME = "open_game",
            WATCH_PRI_MIC  = "watch_pri_mic";
    /**
     * Together with PERSONAL_NOTICE, LUCKY_GIFT, REC_GIFT and the TEXT and ENTER_ROOM codes, these
     * types use 0 through 10 plus 20, each once, so a new type needs an unused number.
     */
    public static final int GIFT_HORN = 9, SYSTEM_NOTICE_OR_HORN = 8;
    public static final int PERSONAL_HORN = 4;
    public static boolean hasGame;
    public static final String GET_HORN_HONGBAO = "get_horn_hongbao";
    public static final int HONGBAO_HORN = 20;
    public static final String RESET_AUDIOVIDEO_NET = "reset_audiovideo_net";
    /**
     * Must stay declared above LOGIN_IP, LOGIN_PORT and BASE_CONFIG, since their initializers read
     * it and Java rejects a simple-name forward reference; setting it after class initialization
     * leaves those already computed values unchanged.
     */
    public static boolean isoffical = true;//是否是正式服
    public static final String HOST = "in.live-service.example";
    /**
     * A live.login.ip system property, when set, replaces the default; otherwise isoffical chooses
     * the first or second address.
     */
    public static final String LOGIN_IP = System.getProperty("live.login.ip", isoffical ? "203.0.113.10" : "203.0.113.11");
    /**
     * Integer.getInteger falls back to the default when the property is missing or not a valid
     * integer, e.g. unset with isoffical true gives 21548.
     */
    public static final int LOGIN_PORT = Integer.getInteger("live.login.port", isoffical ? 21548 : 21549);

    public static final int FIREWORKS_HORN = 10;

    public static final String REFRESH_GIFT_IN_ROOM = "refresh_gift_in_room";

    public static final String REFRESH_USER_INFO = "refresh_user_info";
    /**
     * final fixes only the reference; the map starts empty and its entries can be added or removed
     * at run time.
     */
    public static final Map<String, String> HEADER = new HashMap<String, String>();

    /**
     * Unlike GIF_PATH and the other directories, this has no trailing slash, so callers must add
     * one before a file name.
     */
    public static final String INNER_PATH = JiuJiuLiveApplication.getInstance().getFilesDir().getAbsolutePath();

    public static final int TEXT_WITH_TARGET = 1;
    public static final int ENTER_ROOM = 0;
    public static final int TEXT_WITHOUT_TARGET = 3;


    //---------------------命令码-----------------------//

    public static final int audioBitRate = 48000;
    public static final int audioChannelCount = 2;
    public static final int audioSampleRate = 24000;

    /**
     * 绑定账号数据结果
     */
    public static final int bindAccountDataResult = 2001;
    /**
     * 绑定账号请求
     */
    public static final int bindAccountReq = 1002;
    /**
     * 绑定账号结果
     */
    public static final int bindAccountResult = 2002;
    /**
     * 关闭青少年模式请求
     */
    public static final int closeTeenModeReq = 2010;
    /**
     * 修改用户信息请求
     */
    public static final int modUserInfoReq = 1001;
    /**
     * 修改呢称结果
     */
    public static final int modNicknameResult = 2003;
    /**
     * 修改绑定QQ结果
     */
    public static final int modQQResult = 2004;
    /**
     * 修改绑定微信结果
     */
    public static final int modWXResult = 2005;
    /**
     * 修改绑定手机结果
     */
    public static final int modPhoneResult = 2006;

    /**
     * Request and result codes in this block all have distinct values (1001 to 1003, 2001 to 2006
     * and 2010), so a new code must avoid these.
     */
    public static final int modSignReq = 1003;

    public static final String BASE_CONFIG = System.getProperty("live.api.url", isoffical ? "https://em.live-service.example/E/Api" : "https://ng.live-service.example/E/Api");
    public static final String SECURITY_POLICY = System.getProperty("live.web.privacy", isoffical ? "http://em.live-service.example/E/Android/Privacy" : "http://ng.live-service.example/E/Android/Privacy");
    public static final String AGREEMENT = System.getProperty("live.web.agreement", isoffical ? "http://em.live-service.example/E/Android/Agreement" : "http://ng.live-service.example/E/Android/Agreement");
    /**
     * The {uid} and {sid} placeholders are left as literal text here and are not filled in by this
     * class.
     */
    public static final String EMPHONE_CONFIG = System.getProperty("live.web.emphone", isoffical ? "https://em.live-service.example/Goto/Action/UE?uid={uid}&sid={sid}" : "https://ng.live-service.example/Goto/Action/UE?uid={uid}&sid={sid}");
}
