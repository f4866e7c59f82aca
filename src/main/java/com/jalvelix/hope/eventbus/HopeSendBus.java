/*
 * Carries a Hope and its orders status; constructing it also writes that status into HopeSession's
 * cached home page.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.utils.HopeSession;

import java.util.List;

public class HopeSendBus {

	public Hope hope;
	public int ordersStatus;

	public HopeSendBus(int ordersStatus,Hope hope) {
		this.ordersStatus = ordersStatus;
		this.hope = hope;
        try {
            // 同步首页缓存中对应心愿的状态
            Page<Hope> hopePage=HopeSession.getHomeCacheHope();
            if(null!=hopePage){
               List<Hope> hopeList= hopePage.getDatas();
                // No break, so every cached entry with a matching id is updated, not just the
                // first.
                for (int i=0;i<hopeList.size();i++){
                    if(hopeList.get(i).getId().equals(hope.getId() )){
                        hopeList.get(i).setOrdersStatus(ordersStatus);
                    }
                }
                HopeSession.setHomeCacheHope(hopePage);
            }
        }catch (Exception e){
            // Reached if the hope, the list or a cached id is null; the remaining items and the
            // write-back are skipped, yet construction still succeeds.
            e.printStackTrace();
        }
	}

}
