/*
 * Fetches the chat words list through CommonService and, on success, stores it on the application
 * singleton.
 */
package com.quaromex.live.utils;

import android.content.Context;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.ConfigInfoListBean;
import com.quaromex.live.service.CommonService;

/**
 * check updates words list
 *
 */
public class CheckWordsUtil {

    private Context context;
    public CheckWordsUtil(Context context) {
        this.context = context;
    }

    private CommonService commonService = new CommonService() {

        @Override
        protected void onUpdateChatWordsSuccess(ConfigInfoListBean configInfoListBean) {
            JiuJiuLiveApplication.getInstance().setWordsList(configInfoListBean);
        }
    };

    /**
     * Nothing is returned here; the list reaches the application only through
     * onUpdateChatWordsSuccess.
     */
    public void checkUpdate(){
        commonService.updateChatWordsList(context);
    }
}
