/*
 * Callbacks a hope-story presenter uses to report results to the screen. They cover a started
 * story, a loaded hope, full and random reply lists, praise, adding, updating and deleting
 * replies, hope deletion, the collected count and blacklist changes.
 */
package com.jalvelix.hope.mvp.View;

import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.mvp.BaseView;

import java.util.List;

public interface HopeStoryView extends BaseView {


    void startStory(int position, UserOperation userOperation);

    void getHopeById(int position, Hope hope);

    void getReplaysData(List<HopeReply> replies);

    void getReplyRandom(List<HopeReply> replies);

    void praise(HopeReply detail, int position);

    void addHopeReplyV2(int position, HopeReply hopeReply);

    /**
     * Only the position comes back, not the deleted reply.
     */
    void delHopeReply(int position);

    void updateReplySuccess(int position, HopeReply hopeReply, int replayCount);

    void delHopeV2(int position, Hope hope);

    void getCollectedCount(int collectedCount);

    void addHopeReplyL2Success(int position,HopeReply parent);

    /**
     * Unlike delBlacklist below, this takes a list position instead of View and TextView
     * references.
     */
    void addBlacklist(String userId, HopeReply reply, Hope hope, SubHope subHope, int position, String schoolId);

    void delBlacklist(String userId, HopeReply reply, Hope hope, SubHope subHope, View view, TextView tvMatchUserList, String schoolId);
}
