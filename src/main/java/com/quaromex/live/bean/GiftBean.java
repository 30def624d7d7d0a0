/*
 * Plain holder for one gift and its sending details: the gift's id, name, images and unit price, a
 * count, two user ids and a message. It has no JSON annotations and no logic.
 */
package com.quaromex.live.bean;

public class GiftBean {


    /**
     * Price and count are stored separately and nothing here multiplies them, so any total must be
     * computed by the reader.
     */
    private int giftPrice;
    private long userId;
    /**
     * The accessors are getRecieveId and setRecieveId, spelled like the field, so any bean mapping
     * uses exactly that name.
     */
    private long recieveId;
    private int giftId;
    /**
     * Two image references are kept as plain strings, a full one and a thumbnail.
     */
    private String giftImage;
    private String giftImageThumb;
    private String giftName;
    private int giftNum;
    private String message;

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getRecieveId() {
        return recieveId;
    }

    public void setRecieveId(long recieveId) {
        this.recieveId = recieveId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftImageThumb() {
        return giftImageThumb;
    }

    public void setGiftImageThumb(String giftImageThumb) {
        this.giftImageThumb = giftImageThumb;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
