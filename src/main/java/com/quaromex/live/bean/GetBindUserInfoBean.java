package com.quaromex.live.bean;

/**
 * 绑定账号信息回调（CommonService.onGetBindUserInfoSuccess），只用到 code 和 msg
 */
public class GetBindUserInfoBean extends BaseBean {
}
