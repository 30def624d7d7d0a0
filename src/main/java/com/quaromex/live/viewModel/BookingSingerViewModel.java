/*
 * Room user model whose selection flag lives in its own field, starting unselected.
 */
package com.quaromex.live.viewModel;

public class BookingSingerViewModel extends RoomUserViewModel{
    private boolean isChoose = false;

    @Override
    public boolean isChoose() {
        return isChoose;
    }

    @Override
    public void setIsChoose(boolean choose) {
        isChoose = choose;
    }
}
