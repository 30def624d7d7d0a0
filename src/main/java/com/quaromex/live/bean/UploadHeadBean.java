/*
 * Head-image upload result on top of BaseBean: a review status code and the image string, both
 * stored exactly as received.
 */
package com.quaromex.live.bean;

/**
 * 上传头像（cmd 21003）：status 0 待审核，-1 审核不通过；img 为 "前缀,base64"
 */
public class UploadHeadBean extends BaseBean {
    private int status;
    private String img;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
