/*
 * Groups nine lists of BaseConfigBean.LevelListBean entries, one per level category, in a single
 * holder. Every getter lazily creates an empty ArrayList when its field is null, so callers can
 * read any category or add to it without a null check. Every setter stores the given list
 * reference as is.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级记录表
 *
 */
public class LevelInfoListBean {
	/**
	 * Each list starts null and is only allocated on its first getter call, so a bean whose
	 * getters are never called holds no lists at all.
	 */
	private List<BaseConfigBean.LevelListBean> payLevelList;
	private List<BaseConfigBean.LevelListBean> singerLevelList;
	private List<BaseConfigBean.LevelListBean> roomLevelList;
	private List<BaseConfigBean.LevelListBean> officialLevelList;
	private List<BaseConfigBean.LevelListBean> slLevelList;
	private List<BaseConfigBean.LevelListBean> specialLevelList;
	private List<BaseConfigBean.LevelListBean> weekStarLevelList;
	private List<BaseConfigBean.LevelListBean> honorLevelList;
	private List<BaseConfigBean.LevelListBean> shuangliangLevelList;

	/**
	 * After the first call the same instance is returned each time, so entries added through the
	 * returned list stay in the bean.
	 */
	public List<BaseConfigBean.LevelListBean> getPayLevelList() {
		if (payLevelList == null) {
			payLevelList = new ArrayList<>();
		}
		return payLevelList;
	}

	/**
	 * The caller's list is kept by reference, so later changes to it show through the getter.
	 * Passing null is accepted, and the next getter call replaces it with a fresh empty list.
	 */
	public void setPayLevelList(List<BaseConfigBean.LevelListBean> payLevelList) {
		this.payLevelList = payLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getSingerLevelList() {
		if (singerLevelList == null) {
			singerLevelList = new ArrayList<>();
		}
		return singerLevelList;
	}

	public void setSingerLevelList(List<BaseConfigBean.LevelListBean> singerLevelList) {
		this.singerLevelList = singerLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getRoomLevelList() {
		if (roomLevelList == null) {
			roomLevelList = new ArrayList<>();
		}
		return roomLevelList;
	}

	public void setRoomLevelList(List<BaseConfigBean.LevelListBean> roomLevelList) {
		this.roomLevelList = roomLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getOfficialLevelList() {
		if (officialLevelList == null) {
			officialLevelList = new ArrayList<>();
		}
		return officialLevelList;
	}

	public void setOfficialLevelList(List<BaseConfigBean.LevelListBean> officialLevelList) {
		this.officialLevelList = officialLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getSlLevelList() {
		if (slLevelList == null) {
			slLevelList = new ArrayList<>();
		}
		return slLevelList;
	}

	public void setSlLevelList(List<BaseConfigBean.LevelListBean> slLevelList) {
		this.slLevelList = slLevelList;
	}


	public List<BaseConfigBean.LevelListBean> getSpecialLevelList() {
		if (specialLevelList == null) {
			specialLevelList = new ArrayList<>();
		}
		return specialLevelList;
	}

	public void setSpecialLevelList(List<BaseConfigBean.LevelListBean> specialLevelList) {
		this.specialLevelList = specialLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getWeekStarLevelList() {
		if (weekStarLevelList == null) {
			weekStarLevelList = new ArrayList<>();
		}
		return weekStarLevelList;
	}

	public void setWeekStarLevelList(List<BaseConfigBean.LevelListBean> weekStarLevelList) {
		this.weekStarLevelList = weekStarLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getHonorLevelList() {
		if (honorLevelList == null) {
			honorLevelList = new ArrayList<>();
		}
		return honorLevelList;
	}

	public void setHonorLevelList(List<BaseConfigBean.LevelListBean> honorLevelList) {
		this.honorLevelList = honorLevelList;
	}

	public List<BaseConfigBean.LevelListBean> getShuangliangLevelList() {
		if (shuangliangLevelList == null) {
			shuangliangLevelList = new ArrayList<>();
		}
		return shuangliangLevelList;
	}

	public void setShuangliangLevelList(List<BaseConfigBean.LevelListBean> shuangliangLevelList) {
		this.shuangliangLevelList = shuangliangLevelList;
	}
}
