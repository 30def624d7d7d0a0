/*
 * Response bean wrapping a DataBean with the edited user's profile: id, nickname, head, sign, sex
 * code, QQ, WeChat and phone. data stays null until set, so readers must check it. Fields named
 * with a leading capital are reached through matching getters such as getHead, and uId and uNick
 * through getUId and getUNick.
 */
package com.quaromex.live.bean;

public class EditUserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so a DataBean can be created without an EditUserInfoBean instance.
     */
    public static class DataBean {

        /**
         * The id is an int here, while ChatBean holds user ids as long.
         */
        private int uId;
        private String uNick;
        private String Head;
        private String Sign;
        private int Sex;
        private String QQ;
        private String WeChat;
        private String Phone;

        public int getUId() {
            return uId;
        }

        public void setUId(int uId) {
            this.uId = uId;
        }

        public String getUNick() {
            return uNick;
        }

        public void setUNick(String uNick) {
            this.uNick = uNick;
        }

        public String getHead() {
            return Head;
        }

        public void setHead(String Head) {
            this.Head = Head;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String Sign) {
            this.Sign = Sign;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getWeChat() {
            return WeChat;
        }

        public void setWeChat(String WeChat) {
            this.WeChat = WeChat;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
