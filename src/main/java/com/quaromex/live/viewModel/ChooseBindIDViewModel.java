/*
 * Plain mutable holder for one user's image, level, pay, nickname and id, each with a getter and
 * setter, plus a selection flag.
 */
package com.quaromex.live.viewModel;

public class ChooseBindIDViewModel {
    private String uImg;
    private int uLevel;
    private int uPay;
    private String uNick;
    private long uId;
    /**
     * Starts false, so a new instance is unselected until setIsChoose is called.
     */
    private boolean isChoose=false;
        public String getUImg() {
            return uImg;
        }

        /**
         * Setters store values as given with no checks, so null image or nickname strings are kept
         * and returned later.
         */
        public void setUImg(String UImg) {
            this.uImg = UImg;
        }

        public int getULevel() {
            return uLevel;
        }

        public void setULevel(int ULevel) {
            this.uLevel = ULevel;
        }

        public int getUPay() {
            return uPay;
        }

        public void setUPay(int UPay) {
            this.uPay = UPay;
        }

        public String getUNick() {
            return uNick;
        }

        public void setUNick(String UNick) {
            this.uNick = UNick;
        }

        public long getUId() {
            return uId;
        }

        public void setUId(long UId) {
            this.uId = UId;
        }

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
