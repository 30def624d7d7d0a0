/*
 * Builds JSON command requests for profile, login, verification-code, social, search, room and
 * payment operations, posts them, and hands each parsed response to an overridable hook. Each
 * public request method fills a HashMap with a numeric cmd and identity fields, turns it into an
 * org.json JSONObject, and posts it through the inherited getOkGo() client together with the bean
 * class the response should be parsed into. Most methods read uid and sid from the user info held
 * by JiuJiuLiveApplication at call time. The login, registration, update-check and some code
 * requests instead send fixed or caller-supplied identity values. Each anonymous JrJsonCallback
 * sends success to a matching protected method, which is empty here, so a subclass overrides only
 * the hooks it needs; errors and completion go to the inherited onError and onAfter. Some hooks
 * are shared by several request methods, so one override receives responses from all of them.
 */
package com.quaromex.live.service;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.bean.BaseConfigBean;
import com.quaromex.live.bean.BindPhoneBean;
import com.quaromex.live.bean.ChooseBindIDListBean;
import com.quaromex.live.bean.ConfigInfoListBean;
import com.quaromex.live.bean.EditUserInfoBean;
import com.quaromex.live.bean.GetBindUserInfoBean;
import com.quaromex.live.bean.GetHongBaoUserListBean;
import com.quaromex.live.bean.GiftListWithVersionBean;
import com.quaromex.live.bean.GroupRoomListBean;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.bean.LikeListBean;
import com.quaromex.live.bean.PublicHornBean;
import com.quaromex.live.bean.RecentlyBrowseListBean;
import com.quaromex.live.bean.SearchResultListBean;
import com.quaromex.live.bean.UpdateBean;
import com.quaromex.live.bean.UploadHeadBean;
import com.quaromex.live.bean.UserLevelInfoBean;
import com.quaromex.live.bean.UserSimpleInfoBean;
import com.quaromex.live.bean.WXPayBean;
import com.quaromex.live.bean.WXorQQLoginBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.zendeza.resources.okgo.callBack.JrJsonCallback;
import com.zendeza.resources.service.BaseService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Declares no fields of its own, and each call builds a fresh map and a fresh callback. Two
 * overlapping calls, even of the same method, therefore share nothing in this class. Any state a
 * subclass wants to keep from responses must live in the subclass's own hook overrides.
 */
public class CommonService extends BaseService {

    /**
     * Sends cmd 20001 with rid 0 under the current session and passes the parsed BaseConfigBean to
     * onGetBaseConfigSuccess. Nothing is returned, so a caller sees the result only through that
     * override.
     */
    public void getBaseConfig(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 20001);
        // uid and sid are read from the application's user info when the body is built. A later
        // change to that object does not alter a request that has already been assembled. The same
        // getUserid plus getCguid pairing recurs in most methods below.
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        // rid is sent as 0 here because this request names no room or target. Methods that take a
        // room or target argument put it in this slot instead.
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        // The map becomes the posted JSON body. A HashMap keeps no key order, so the order of the
        // put calls above has no effect on the request.
        JSONObject infoJson = new JSONObject(infoMap);
        // The class passed here and the callback's first type argument are the same in every
        // request of this file. Changing one without the other would hand the hook a body of the
        // wrong type.
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, BaseConfigBean.class, new JrJsonCallback<BaseConfigBean, Object>() {
            @Override
            public void onSuccess(Response<BaseConfigBean> response, Object o) {
                // response.body() is forwarded as is, with no null or status check in this class.
                // The override must therefore cope with whatever the client parsed.
                onGetBaseConfigSuccess(response.body());
            }

            @Override
            public void onError(Response<BaseConfigBean> response, Object o) {
                // The CommonService.this qualifier is required. Inside the anonymous callback, a
                // bare onError() would be looked up in the callback class, which has its own
                // onError, and would not reach the service's inherited method.
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                // Completion is forwarded to the inherited onAfter in the same qualified way,
                // which is the pattern every request method in this class repeats.
                CommonService.this.onAfter();
            }
        });
    }

    /**
     * Empty default. A subclass that does not override it silently drops the base config response.
     */
    protected void onGetBaseConfigSuccess(BaseConfigBean responseBean) {

    }

    /**
     * Convenience overload that delegates with isFromRoom set to false. Every response started
     * through it reaches onGetGiftListSuccess with false.
     */
    public void getGiftList(Context context, int cmd, int rid) {
        getGiftList(context, cmd, rid, false);
    }

    /**
     * Unlike most requests, cmd and rid both come from the caller, so this one body shape can
     * carry any command value passed in. isFromRoom is never put in the map and so never reaches
     * the server. For example, getGiftList(ctx, c, 9, true) posts cmd c, rid 9 and the session uid
     * and sid, and only the callback keeps the true.
     */
    public void getGiftList(Context context, int cmd, int rid, boolean isFromRoom) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", cmd);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", rid);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        // isFromRoom is handed to the client as the trailing extra argument, and the callback's
        // second type parameter is Boolean. The handlers therefore receive it as their own
        // parameter rather than capturing it from the enclosing method.
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, GiftListWithVersionBean.class, new JrJsonCallback<GiftListWithVersionBean, Boolean>() {
            @Override
            public void onSuccess(Response<GiftListWithVersionBean> response, Boolean isFromRoom) {
                // The Boolean is unboxed to match the primitive boolean parameter of
                // onGetGiftListSuccess, so a null value at this point would throw a
                // NullPointerException.
                onGetGiftListSuccess(response.body(), isFromRoom);
            }

            @Override
            public void onError(Response<GiftListWithVersionBean> response, Boolean isFromRoom) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Boolean isFromRoom) {
                CommonService.this.onAfter();
            }
        }, isFromRoom);
    }

    /**
     * The flag lets an override treat loads made with isFromRoom true differently from the rest.
     * Calls made through the three-argument overload always arrive here with false.
     */
    protected void onGetGiftListSuccess(GiftListWithVersionBean responseBean, boolean isFromRoom) {

    }

    /**
     * Fetches with cmd 21001 and parses into EditUserInfoBean, the same type uploadUserInfo
     * expects back. The two requests still report to separate hooks.
     */
    public void getEditUserInfo(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21001);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, EditUserInfoBean.class, new JrJsonCallback<EditUserInfoBean, Object>() {
            @Override
            public void onSuccess(Response<EditUserInfoBean> response, Object o) {
                onGetEditUserInfoSuccess(response.body());
            }

            @Override
            public void onError(Response<EditUserInfoBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    protected void onGetEditUserInfoSuccess(EditUserInfoBean responseBean) {

    }

    /**
     * Builds a two-level body. The profile fields go into an inner map placed under data, while
     * cmd, uid, rid and sid stay at the top level beside it.
     */
    public void uploadUserInfo(Context context, String uNick, String sign, int sex, String qQ, String weChat, String phone) {
        Map<String, Object> infoMap2 = new HashMap<>();
        // uid appears both inside data and at the top level. Both copies come from the same
        // user-info lookup, so they hold the same value unless the user info changes between the
        // two reads.
        infoMap2.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap2.put("uNick", uNick);
        // Head is always sent as an empty string by this method. The img value is sent separately
        // by upLoadHead with its own cmd.
        infoMap2.put("Head", "");
        infoMap2.put("Sign", sign);
        infoMap2.put("Sex", sex);
        infoMap2.put("QQ", qQ);
        infoMap2.put("WeChat", weChat);
        infoMap2.put("Phone", phone);

        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21002);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        // The JSONObject constructor wraps the nested HashMap into a nested JSON object, so the
        // server receives data as an object rather than as a string.
        infoMap.put("data", infoMap2);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, EditUserInfoBean.class, new JrJsonCallback<EditUserInfoBean, Object>() {
            @Override
            public void onSuccess(Response<EditUserInfoBean> response, Object o) {
                onUploadUserInfoSuccess(response.body());
            }

            @Override
            public void onError(Response<EditUserInfoBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    /**
     * Receives the EditUserInfoBean parsed from the cmd 21002 response. This hook is separate from
     * onGetEditUserInfoSuccess.
     */
    protected void onUploadUserInfoSuccess(EditUserInfoBean responseBean) {

    }


    /**
     * Sends img as a top-level field with cmd 21003. The string is posted exactly as given, with
     * no encoding, size check or empty check in this method.
     */
    public void upLoadHead(Context context, String img) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21003);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("img", img);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, UploadHeadBean.class, new JrJsonCallback<UploadHeadBean, Object>() {
            @Override
            public void onSuccess(Response<UploadHeadBean> response, Object o) {
                onUploadHeadSuccess(response.body());
            }

            @Override
            public void onError(Response<UploadHeadBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });

    }

    protected void onUploadHeadSuccess(UploadHeadBean responseBean) {

    }

    /**
     * One of three requests in this class posted to BaseConfigUtil.getConfigUrl("interfacrurl")
     * plus "/Client" instead of to JiuJiuLiveConstants.BASE_CONFIG. The body still has the usual
     * cmd, uid, rid 0 and sid.
     */
    public void getPublicHorn(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 10034);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        // The base URL is looked up on every call rather than stored, so each request goes to
        // whatever value the config holds at that moment.
        getOkGo().postJsonObjectRespBean(context, BaseConfigUtil.getConfigUrl("interfacrurl") + "/Client", infoJson,
                PublicHornBean.class, new JrJsonCallback<PublicHornBean, Object>() {
                    @Override
                    public void onSuccess(Response<PublicHornBean> response, Object o) {
                        onGetPublicHornSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<PublicHornBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });

    }

    protected void onGetPublicHornSuccess(PublicHornBean responseBean) {

    }

    /**
     * Despite the on prefix, this method starts a request rather than handling one. It reads no
     * session data: uid and rid are 0, the login code travels in the sid slot, and index is sent
     * as type.
     */
    public void onWXorQQLogin(Context context, String wxlogincode, int index) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21000);
        infoMap.put("uid", 0);
        infoMap.put("rid", 0);
        // The wxlogincode string stands in the slot that session-based requests fill with the
        // cguid, which is how this request identifies itself without a logged-in user.
        infoMap.put("sid", wxlogincode);
        infoMap.put("type", index);
        JSONObject infoJson = new JSONObject(infoMap);
        // The response is parsed as WXorQQLoginBean and reported to onWxOrQQLoginSuccess, the same
        // hook that onWXorQQLoginNew uses.
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, WXorQQLoginBean.class, new JrJsonCallback<WXorQQLoginBean, Object>() {
            @Override
            public void onSuccess(Response<WXorQQLoginBean> response, Object o) {
                onWxOrQQLoginSuccess(response.body());
            }

            @Override
            public void onError(Response<WXorQQLoginBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });

    }

    /**
     * Receives results from both onWXorQQLogin (cmd 21000) and onWXorQQLoginNew (cmd 41000).
     * Nothing is passed to say which of the two produced the response.
     */
    protected void onWxOrQQLoginSuccess(WXorQQLoginBean responseBean) {

    }

    /**
     * Session request with cmd 20100 and rid 0. The parsed H5UrlBean goes only to
     * onGetH5UrlSuccess.
     */
    public void getH5Url(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 20100);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, H5UrlBean.class, new JrJsonCallback<H5UrlBean, Object>() {
            @Override
            public void onSuccess(Response<H5UrlBean> response, Object o) {
                onGetH5UrlSuccess(response.body());
            }

            @Override
            public void onError(Response<H5UrlBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    protected void onGetH5UrlSuccess(H5UrlBean responseBean) {

    }

    /**
     * The search text is sent under info exactly as given. No trimming, length check or empty
     * check happens here, so an empty query is still posted.
     */
    public void getSearchResult(Context context, String search) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21006);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("info", search);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, SearchResultListBean.class, new JrJsonCallback<SearchResultListBean, Object>() {
            @Override
            public void onSuccess(Response<SearchResultListBean> response, Object o) {
                onGetSearchResultSuccess(response.body());
            }

            @Override
            public void onError(Response<SearchResultListBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    protected void onGetSearchResultSuccess(SearchResultListBean responseBean) {

    }

    /**
     * cmd comes from the caller. The argument named uid is placed in the rid slot, while the
     * top-level uid is always the session user's id. type is never sent and only travels with the
     * callback.
     */
    public void getLikeList(Context context, int cmd, int uid, int pid, int type) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", cmd);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", uid);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        // pid is added only when it is positive, so 0 or a negative value leaves the key out
        // altogether. For example, getLikeList(ctx, c, 12, 0, 3) posts cmd, uid, rid 12 and sid;
        // the same call with pid 5 also posts "pid": 5. In both cases the hook later receives type
        // 3.
        if (pid > 0) {
            infoMap.put("pid", pid);
        }
        JSONObject infoJson = new JSONObject(infoMap);
        // type is the extra argument to the client, and the callback's second type parameter is
        // Integer. onSuccess passes the value it receives straight to onGetLikeListSuccess.
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, LikeListBean.class, new JrJsonCallback<LikeListBean, Integer>() {
            @Override
            public void onSuccess(Response<LikeListBean> response, Integer type) {
                onGetLikeListSuccess(response.body(), type);
            }

            @Override
            public void onError(Response<LikeListBean> response, Integer type) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Integer type) {
                CommonService.this.onAfter();
            }
        }, type);
    }

    /**
     * The Integer type lets one override sort responses from different callers, or from different
     * cmd values, without any state kept in this class.
     */
    protected void onGetLikeListSuccess(LikeListBean responseBean, Integer type) {

    }

    /**
     * Uses a different body shape from most requests. The session user id goes under id rather
     * than uid, the target goes under tid, no rid is sent, and the post goes to the config-derived
     * /Client URL.
     */
    public void followUser(Context context, long userId) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 10011);
        infoMap.put("id", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("tid", userId);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, BaseConfigUtil.getConfigUrl("interfacrurl") + "/Client", infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        // userId is captured from the method parameter, which is effectively
                        // final, so the hook learns which user the response concerns even though
                        // the bean carries only the server's reply.
                        onFollowUserSuccess(response.body(), userId);
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onFollowUserSuccess(BaseBean responseBean, long userId) {

    }

    /**
     * Mirrors followUser exactly except for cmd 10012 and the hook that receives the result.
     * Changes to one body shape usually need the same change in the other.
     */
    public void unfollowUser(Context context, long userId) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 10012);
        infoMap.put("id", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("tid", userId);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, BaseConfigUtil.getConfigUrl("interfacrurl") + "/Client", infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onUnfollowUserSuccess(response.body(), userId);
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onUnfollowUserSuccess(BaseBean responseBean, long userId) {

    }

    /**
     * Runs without a session: uid and rid are 0, sid is an empty string, and reg is sent as a JSON
     * boolean. Because getCode is overloaded, a boolean third argument selects this cmd 21004
     * version and an int selects the cmd 22001 version further down. Both versions report to
     * onGetCodeSuccess.
     */
    public void getCode(Context context, String phone, boolean reg) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21004);
        infoMap.put("uid", 0);
        infoMap.put("rid", 0);
        // Sending an empty sid instead of reading getCguid means this call does not depend on
        // JiuJiuLiveApplication's user info being set up.
        infoMap.put("sid", "");
        infoMap.put("phone", phone);
        infoMap.put("reg", reg);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onGetCodeSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Shared by both getCode overloads and by getCodeWithUid. An override cannot tell from its
     * argument which of the three requests produced the response.
     */
    protected void onGetCodeSuccess(BaseBean responseBean) {

    }

    /**
     * Sends phone, code and the password under pwd with no session fields, so it can run before
     * any login. The password string goes into the body as given; no hashing or validation happens
     * in this method.
     */
    public void register(Context context, String phone, String code, String password) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21005);
        infoMap.put("uid", 0);
        infoMap.put("rid", 0);
        infoMap.put("sid", "");
        infoMap.put("phone", phone);
        infoMap.put("code", code);
        infoMap.put("pwd", password);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onRegisterSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Receives the BaseBean parsed from the cmd 21005 response. Only register feeds this hook.
     */
    protected void onRegisterSuccess(BaseBean responseBean) {

    }

    /**
     * Identical body to register apart from cmd 21013. It reports to onRetrieveSuccess instead of
     * onRegisterSuccess.
     */
    public void retrieve(Context context, String phone, String code, String password) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21013);
        infoMap.put("uid", 0);
        infoMap.put("rid", 0);
        infoMap.put("sid", "");
        infoMap.put("phone", phone);
        infoMap.put("code", code);
        infoMap.put("pwd", password);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onRetrieveSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onRetrieveSuccess(BaseBean responseBean) {

    }

    /**
     * Session request with cmd 21014 and rid 0, parsed into RecentlyBrowseListBean. It takes no
     * paging or filter arguments.
     */
    public void getRecentlyBrowseList(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21014);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, RecentlyBrowseListBean.class, new JrJsonCallback<RecentlyBrowseListBean, Object>() {
            @Override
            public void onSuccess(Response<RecentlyBrowseListBean> response, Object o) {
                onGetRecentlyBrowseListSuccess(response.body());
            }

            @Override
            public void onError(Response<RecentlyBrowseListBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    protected void onGetRecentlyBrowseListSuccess(RecentlyBrowseListBean responseBean) {

    }

    /**
     * Never reads JiuJiuLiveApplication: uid and rid are 0 and sid is empty. It can therefore be
     * called whether or not user info has been filled in.
     */
    public void checkUpdate(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 20101);
        infoMap.put("uid", 0);
        infoMap.put("rid", 0);
        infoMap.put("sid", "");
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, UpdateBean.class, new JrJsonCallback<UpdateBean, Object>() {
            @Override
            public void onSuccess(Response<UpdateBean> response, Object o) {
                onCheckUpdateSuccess(response.body());
            }

            @Override
            public void onError(Response<UpdateBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    protected void onCheckUpdateSuccess(UpdateBean responseBean) {

    }

    /**
     * The old and new passwords go under op and np with cmd 21015. resetPwd sends a similar pair
     * under old and pwd, with cmd 22013 and a fixed type of 2, and reports to a different hook.
     */
    public void modifyPassword(Context context, String oldPassword, String password) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21015);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("op", oldPassword);
        infoMap.put("np", password);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onModifyPasswordSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onModifyPasswordSuccess(BaseBean responseBean) {

    }

    /**
     * Session request with cmd 21016 whose BindPhoneBean result goes to onGetBindPhoneInfoSuccess.
     */
    public void getBindPhoneInfo(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21016);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BindPhoneBean.class, new JrJsonCallback<BindPhoneBean, Object>() {
                    @Override
                    public void onSuccess(Response<BindPhoneBean> response, Object o) {
                        onGetBindPhoneInfoSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BindPhoneBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetBindPhoneInfoSuccess(BindPhoneBean responseBean) {

    }

    /**
     * uid comes from the caller as a String rather than from the session, while sid is still read
     * from the session's cguid. It also parses BindPhoneBean, but its results go to a separate
     * hook from getBindPhoneInfo's.
     */
    public void getBindPhoneInfoWithoutSid(Context context, String uid) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 51010);
        infoMap.put("uid", uid);
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BindPhoneBean.class, new JrJsonCallback<BindPhoneBean, Object>() {
                    @Override
                    public void onSuccess(Response<BindPhoneBean> response, Object o) {
                        onGetBindPhoneInfoWithoutSidSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BindPhoneBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetBindPhoneInfoWithoutSidSuccess(BindPhoneBean responseBean) {

    }

    /**
     * Sends phone and code with cmd 21018 under the current session.
     */
    public void bindPhone(Context context, String phone, String code) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21018);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("phone", phone);
        infoMap.put("code", code);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onBindPhoneSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Same body as bindPhone except for cmd 51011. Both methods report to onBindPhoneSuccess, so
     * an override sees their responses in the same place.
     */
    public void bindPhoneNew(Context context, String phone, String code) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 51011);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("phone", phone);
        infoMap.put("code", code);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onBindPhoneSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }


    /**
     * Fed by both bindPhone and bindPhoneNew. No argument here says which command was sent.
     */
    protected void onBindPhoneSuccess(BaseBean responseBean) {

    }

    /**
     * Session request with cmd 21017 carrying only phone beyond the usual identity fields. Its
     * result goes to onGetBindCodeSuccess, not to onGetCodeSuccess.
     */
    public void getBindCode(Context context, String phone) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 21017);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("phone", phone);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onGetBindCodeSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetBindCodeSuccess(BaseBean responseBean) {

    }

    /**
     * Uses cmd 22001 like getCode(Context, String, int), but fixes type at 5, sends no rid, and
     * adds the reg flag. Its result goes to onGetResetCodeSuccess rather than to onGetCodeSuccess.
     */
    public void getResetCode(Context context, String phone, boolean reg) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22001);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("type", 5);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("phone", phone);
        infoMap.put("reg", reg);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onGetResetCodeSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetResetCodeSuccess(BaseBean responseBean) {

    }

    /**
     * status is sent as type and password under pwd, and no rid is sent.
     */
    public void setTeenModeStatus(Context context, int status, String password) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22009);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("type", status);
        infoMap.put("pwd", password);
        // The device field comes from CacheUtil.getUUID(context). The body therefore carries this
        // identifier alongside the session uid and sid, and the Context passed in is used both
        // here and for the post.
        infoMap.put("device", CacheUtil.getUUID(context));
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onGetTeenModeStatusSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Fed only by setTeenModeStatus in this class, despite the get in its name.
     */
    protected void onGetTeenModeStatusSuccess(BaseBean responseBean) {

    }

    /**
     * type is fixed at 2. The caller's old password goes under old and the new one under pwd.
     */
    public void resetPwd(Context context, String oldPassword, String password) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22013);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("type", 2);
        infoMap.put("old", oldPassword);
        infoMap.put("pwd", password);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onResetSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onResetSuccess(BaseBean responseBean) {

    }

    /**
     * The uid argument is sent as tid and rid as given, while the top-level uid is the session
     * user. type is a String in this request, unlike the int type fields in the other methods. The
     * report text goes under reason unchanged.
     */
    public void report(Context context, long uid, long rid, String type, String report) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22025);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("rid", rid);
        infoMap.put("tid", uid);
        infoMap.put("type", type);
        infoMap.put("reason", report);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onReportSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onReportSuccess(BaseBean responseBean) {

    }

    /**
     * Despite the update name, this method only fetches. The ConfigInfoListBean result is handed
     * to onUpdateChatWordsSuccess, and nothing is changed in this class.
     */
    public void updateChatWordsList(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22026);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("rid", 0);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                ConfigInfoListBean.class, new JrJsonCallback<ConfigInfoListBean, Object>() {
                    @Override
                    public void onSuccess(Response<ConfigInfoListBean> response, Object o) {
                        onUpdateChatWordsSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<ConfigInfoListBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onUpdateChatWordsSuccess(ConfigInfoListBean responseBean) {

    }

    /**
     * The int overload of getCode. It sends cmd 22001 with the session uid and sid, rid 0, and the
     * caller's type, and reports to onGetCodeSuccess like the boolean overload does.
     */
    public void getCode(Context context, String phone, int type) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22001);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("rid", 0);
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("phone", phone);
        infoMap.put("type", type);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onGetCodeSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Same body as the int overload of getCode, but uid and sid are supplied by the caller. It
     * never touches the application's user info, so it works for an identity that is not the
     * stored session.
     */
    public void getCodeWithUid(Context context, String uid, String sid, String phone, int type) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22001);
        infoMap.put("uid", uid);
        infoMap.put("rid", 0);
        infoMap.put("sid", sid);
        infoMap.put("phone", phone);
        infoMap.put("type", type);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onGetCodeSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * The caller supplies uid and sid. checkWay is sent as type, device is always an empty string,
     * and no rid is sent; the phone and code fields are passed through unchecked.
     */
    public void logOffAccount(Context context, String uid, String sid, String phone, String code, int checkWay) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 22100);
        infoMap.put("uid", uid);
        infoMap.put("sid", sid);
        infoMap.put("type", checkWay);
        infoMap.put("phone", phone);
        infoMap.put("code", code);
        infoMap.put("device", "");
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                BaseBean.class, new JrJsonCallback<BaseBean, Object>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response, Object o) {
                        onLogOffAccountSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Receives the BaseBean parsed from the cmd 22100 response.
     */
    protected void onLogOffAccountSuccess(BaseBean body) {
    }


    /**
     * The argument named uid is sent in the rid slot, while the top-level uid is the session user.
     */
    public void getGroupRoomList(Context context, int uid) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 40007);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("rid", uid);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                GroupRoomListBean.class, new JrJsonCallback<GroupRoomListBean, Object>() {
                    @Override
                    public void onSuccess(Response<GroupRoomListBean> response, Object o) {
                        onGetGroupRoomListSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<GroupRoomListBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    /**
     * Receives the parsed GroupRoomListBean from the cmd 40007 response.
     */
    protected void onGetGroupRoomListSuccess(GroupRoomListBean responseBean) {

    }

    /**
     * The uid argument goes into rid and id is sent as given, alongside the session uid and sid,
     * with cmd 30010.
     */
    public void getHongBaoUserList(Context context, int uid, int id) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 30010);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        infoMap.put("rid", uid);
        infoMap.put("id", id);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                GetHongBaoUserListBean.class, new JrJsonCallback<GetHongBaoUserListBean, Object>() {
                    @Override
                    public void onSuccess(Response<GetHongBaoUserListBean> response, Object o) {
                        onGetHongBaoUserListSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<GetHongBaoUserListBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetHongBaoUserListSuccess(GetHongBaoUserListBean responseBean) {

    }

    /**
     * The body holds only cmd, uid and sid, so unlike most requests here it has no rid key at all.
     */
    public void getUserSimpleInfo(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 40001);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                UserSimpleInfoBean.class, new JrJsonCallback<UserSimpleInfoBean, Object>() {
                    @Override
                    public void onSuccess(Response<UserSimpleInfoBean> response, Object o) {
                        onGetUserSimpleInfoSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<UserSimpleInfoBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetUserSimpleInfoSuccess(UserSimpleInfoBean responseBean) {

    }

    /**
     * Same minimal body as getUserSimpleInfo, with cmd 31006 and the result parsed as
     * UserLevelInfoBean.
     */
    public void getUserLevelInfo(Context context) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 31006);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson,
                UserLevelInfoBean.class, new JrJsonCallback<UserLevelInfoBean, Object>() {
                    @Override
                    public void onSuccess(Response<UserLevelInfoBean> response, Object o) {
                        onGetUserLevelInfoSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<UserLevelInfoBean> response, Object o) {
                        CommonService.this.onError();
                    }

                    @Override
                    public void onAfter(Object o) {
                        CommonService.this.onAfter();
                    }
                });
    }

    protected void onGetUserLevelInfoSuccess(UserLevelInfoBean responseBean) {

    }

    /**
     * Same fields as onWXorQQLogin but with cmd 41000. The put calls are in a different order, but
     * a HashMap keeps no order, so the JSON carries the same keys.
     */
    public void onWXorQQLoginNew(Context context, String wxlogincode, int index) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 41000);
        infoMap.put("uid", 0);
        infoMap.put("sid", wxlogincode);
        infoMap.put("rid", 0);
        infoMap.put("type", index);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG, infoJson, WXorQQLoginBean.class, new JrJsonCallback<WXorQQLoginBean, Object>() {
            @Override
            public void onSuccess(Response<WXorQQLoginBean> response, Object o) {
                onWxOrQQLoginSuccess(response.body());
            }

            @Override
            public void onError(Response<WXorQQLoginBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });

    }

    /**
     * The caller supplies uid and sid. yzm is sent under code and type as given, and the result is
     * parsed as ChooseBindIDListBean.
     */
    public void GetConnectInfo(Context context, String uid, String sid, String phone, String yzm, int type) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 41001);
        infoMap.put("uid", uid);
        infoMap.put("rid", 0);
        infoMap.put("sid", sid);
        infoMap.put("phone", phone);
        infoMap.put("code", yzm);
        infoMap.put("type", type);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG,infoJson, ChooseBindIDListBean.class, new JrJsonCallback<ChooseBindIDListBean, Object>() {
            @Override
            public void onSuccess(Response<ChooseBindIDListBean> response, Object o) {
                onGetConnectInfoSuccess(response.body());
            }

            @Override
            public void onError(Response<ChooseBindIDListBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    /**
     * Receives the ChooseBindIDListBean parsed from the cmd 41001 response.
     */
    protected void onGetConnectInfoSuccess(ChooseBindIDListBean responseBean) {

    }

    protected void onGetBindUserInfoSuccess(GetBindUserInfoBean responseBean) {

    }

    /**
     * Parses into ChooseBindIDListBean like GetConnectInfo, but with cmd 41002, and reports to
     * onBindConnectInfoSuccess instead.
     */
    public void BindConnectInfoID(Context context, int id, String phone, String yzm, Long uid1) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", 41002);
        infoMap.put("uid", phone);
        infoMap.put("type", id);
        infoMap.put("rid", 0);
        infoMap.put("sid", yzm);
        infoMap.put("o_uid", uid1);
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG,infoJson, ChooseBindIDListBean.class, new JrJsonCallback<ChooseBindIDListBean, Object>() {
            @Override
            public void onSuccess(Response<ChooseBindIDListBean> response, Object o) {
                onBindConnectInfoSuccess(response.body());
            }

            @Override
            public void onError(Response<ChooseBindIDListBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }

    /**
     * Receives results only from BindConnectInfoID, separately from the GetConnectInfo hook, even
     * though both parse the same bean type.
     */
    protected void onBindConnectInfoSuccess(ChooseBindIDListBean responseBean) {

    }

    /**
     * cmd, appId and the product id all come from the caller, the product id being sent under id.
     * No rid is included. The session uid and sid are added, and the parsed WXPayBean goes to
     * onGetWXPayInfoSuccess.
     */
    public void GetWXPayParam(Context context, int cmd, String appid,String productid) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("cmd", cmd);
        infoMap.put("appId", appid);
        infoMap.put("id",productid);
        infoMap.put("uid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid());
        infoMap.put("sid", JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid());
        JSONObject infoJson = new JSONObject(infoMap);
        getOkGo().postJsonObjectRespBean(context, JiuJiuLiveConstants.BASE_CONFIG,infoJson, WXPayBean.class, new JrJsonCallback<WXPayBean, Object>() {
            @Override
            public void onSuccess(Response<WXPayBean> response, Object o) {
                onGetWXPayInfoSuccess(response.body());
            }

            @Override
            public void onError(Response<WXPayBean> response, Object o) {
                CommonService.this.onError();
            }

            @Override
            public void onAfter(Object o) {
                CommonService.this.onAfter();
            }
        });
    }
    /**
     * Empty default. Without an override, the payment parameters parsed from the response are
     * discarded.
     */
    protected void onGetWXPayInfoSuccess(WXPayBean responseBean) {

    }
}
