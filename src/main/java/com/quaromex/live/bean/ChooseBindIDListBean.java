/*
 * Holds a response carrying a sid and a list of accounts offered for binding, each shown as a
 * ChooseBindIDViewModel.
 */
package com.quaromex.live.bean;

import com.quaromex.live.viewModel.ChooseBindIDViewModel;

import java.util.List;

/**
 * 第三方登录绑定手机后可选择的账号（cmd 41001），绑定选中账号（cmd 41002）时 sid 作为登录密码
 */
public class ChooseBindIDListBean extends BaseBean {
    private String sid;
    /**
     * The field is named List, like the type; code reaches it through getList and setList.
     */
    private List<ChooseBindIDViewModel> List;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public List<ChooseBindIDViewModel> getList() {
        return List;
    }

    public void setList(List<ChooseBindIDViewModel> list) {
        List = list;
    }
}
