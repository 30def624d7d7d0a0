/*
 * Holds previously used accounts as SwitchAccountViewModel entries. getAccountList creates an
 * empty ArrayList when none is set, so the getter never returns null.
 */
package com.quaromex.live.bean;

import com.quaromex.live.viewModel.SwitchAccountViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 已登录过的账号（accountInfoCache.log）
 */
public class SwitchAccountListBean {
    private List<SwitchAccountViewModel> accountList;

    public List<SwitchAccountViewModel> getAccountList() {
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        return accountList;
    }

    public void setAccountList(List<SwitchAccountViewModel> accountList) {
        this.accountList = accountList;
    }
}
