package com.quaromex.live.viewModel;

/**
 * 礼物数量选择列表的一项
 */
public class GiftSendNumViewModel {
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
