/*
 * Collects hope ids under one tip date, creating the id list on first use.
 */
package com.jalvelix.hope.api.model;

import java.util.ArrayList;
import java.util.List;

public class HiHope {
	String tipDate;
 	List<String> HopeIds;
	/**
	 * Creates the list lazily, so adding to a fresh object works. Duplicates are kept.
	 */
	public void AddId(String id) {
		if(HopeIds==null){
			HopeIds =new ArrayList<>();
		}
		HopeIds.add(id);
	}

	public String getTipDate() {
		return tipDate;
	}

	public void setTipDate(String tipDate) {
		this.tipDate = tipDate;
	}

	/**
	 * Never returns null: a missing list, including one cleared by setHopeIds(null), is replaced
	 * with an empty one.
	 */
	public List<String> getHopeIds() {
		if(HopeIds==null){
			HopeIds =new ArrayList<>();
		}
		return HopeIds;
	}

	public void setHopeIds(List<String> hopeIds) {
		HopeIds = hopeIds;
	}

}
