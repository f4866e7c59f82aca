/*
 * Callbacks a hope-detail presenter uses to report results to the screen. They cover votes, loaded
 * hopes, paged replies at two levels, praise, adding and deleting replies, deleting hopes, essence
 * and tape marks, and blacklist changes. They extend BaseView's progress pair.
 */
package com.jalvelix.hope.mvp.View;

import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.api.model.EssenceHopeLog;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.mvp.BaseView;
import com.jalvelix.hope.ui.hope.adapter.HopeReplayAdapter;

import java.util.List;

public interface HopeInfoView extends BaseView {

    void isGuLied(int leafRewardCountByVote, LeafLog leafLog);

    void guLiGuLiSuccess(int adoptCount, int leafCount);

    void getHopeById(int position, Hope hope);

    void getReplaysData(List<HopeReply> replies);

    /**
     * Level-one replies come with a hasMore flag for paging.
     */
    void getReplaysDataL1(List<HopeReply> replies, boolean hasMore);

    /**
     * Carries the parent reply and a HopeReplayAdapter load-more holder along with the fetched
     * child replies, tying the result to one adapter row.
     */
    void getReplaysDataL2(HopeReply parent, List<HopeReply> replies,HopeReplayAdapter.ChildLoadMoreViewHolder holder);

    void praise(HopeReply detail, int position);

    void addHopeReplyV2(int position, HopeReply hopeReply);

    void addHopeReplyL2(int Position, HopeReply parent, HopeReply child);

    void delHopeReply(HopeReply detail, int position);

    void delHopeV2(int position, Hope hope);

    void addEssHope(int position, EssenceHopeLog essenceHopeLog);

    void addTape(int position, Hope hope);

    /**
     * Both blacklist callbacks get Android View and TextView references along with the affected
     * reply, hope, sub-hope and school id.
     */
    void addBlacklist(String userId, HopeReply reply, Hope hope, SubHope subHope, View view, TextView tvMatchUserList, String schoolId);

    void delBlacklist(String userId, HopeReply reply, Hope hope, SubHope subHope, View view, TextView tvMatchUserList, String schoolId);

}
