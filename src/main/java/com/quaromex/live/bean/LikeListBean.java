/*
 * Extends BaseBean with a flag and a list of SearchResultListItem that is created lazily, so
 * getList never returns null.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class LikeListBean extends BaseBean {
	private List<SearchResultListItem> List;
	private boolean Invisible;

	public List<SearchResultListItem> getList() {
		if (List == null) {
			List = new ArrayList<>();
		}
		return List;
	}

	public void setList(List<SearchResultListItem> list) {
		List = list;
	}

	public boolean isInvisible() {
		return Invisible;
	}

	public void setInvisible(boolean invisible) {
		Invisible = invisible;
	}


}
