/*
 * Carries a list of search results plus an Invisible flag, on top of what BaseBean holds. The list
 * getter creates an empty ArrayList when none is set, so it never returns null.
 */
package com.quaromex.live.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListBean extends BaseBean {
	private List<SearchResultListItem> List;
	private boolean Invisible;

	public List<SearchResultListItem> getList() {
		if (List == null) {
			List = new ArrayList<SearchResultListItem>();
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
