/*
 * Holds HongBao limits in pairs: water, the coin bounds and the sum bounds each have a plain value
 * and a Room value, plus a single roomMem. The setters store values as given, so nothing here
 * keeps a minimum at or below its maximum or checks for negative values.
 */
package com.quaromex.live.bean;

public class HongBaoConfigBean {
    /**
     * Every field is 0 until set, so a config missing a key reports both a minimum and a maximum
     * of 0.
     */
    private int water;
    private int waterRoom;

    /**
     * The coin bounds are long while the sum bounds and water are int, so coin limits can exceed
     * the int maximum of 2147483647.
     */
    private long maxCoin;
    private long minCoin;
    private long maxCoinRoom;
    private long minCoinRoom;

    private int maxSum;
    private int minSum;
    private int maxSumRoom;
    private int minSumRoom;

    /**
     * roomMem has no plain counterpart and is the only unpaired value.
     */
    private int roomMem;

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public long getMaxCoin() {
        return maxCoin;
    }

    public void setMaxCoin(long maxCoin) {
        this.maxCoin = maxCoin;
    }

    public long getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(long minCoin) {
        this.minCoin = minCoin;
    }

    public int getMaxSum() {
        return maxSum;
    }

    public void setMaxSum(int maxSum) {
        this.maxSum = maxSum;
    }

    public int getMinSum() {
        return minSum;
    }

    public void setMinSum(int minSum) {
        this.minSum = minSum;
    }

    public int getRoomMem() {
        return roomMem;
    }

    public void setRoomMem(int roomMem) {
        this.roomMem = roomMem;
    }

    public int getWaterRoom() {
        return waterRoom;
    }

    public void setWaterRoom(int waterRoom) {
        this.waterRoom = waterRoom;
    }

    public long getMaxCoinRoom() {
        return maxCoinRoom;
    }

    public void setMaxCoinRoom(long maxCoinRoom) {
        this.maxCoinRoom = maxCoinRoom;
    }

    public long getMinCoinRoom() {
        return minCoinRoom;
    }

    public void setMinCoinRoom(long minCoinRoom) {
        this.minCoinRoom = minCoinRoom;
    }

    public int getMaxSumRoom() {
        return maxSumRoom;
    }

    public void setMaxSumRoom(int maxSumRoom) {
        this.maxSumRoom = maxSumRoom;
    }

    public int getMinSumRoom() {
        return minSumRoom;
    }

    public void setMinSumRoom(int minSumRoom) {
        this.minSumRoom = minSumRoom;
    }
}
