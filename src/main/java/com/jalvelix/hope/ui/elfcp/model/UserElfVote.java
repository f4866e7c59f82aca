/*
 * Plain holder for a user's vote state: an int voted flag and the list of vote entries, with no
 * logic.
 */
package com.jalvelix.hope.ui.elfcp.model;

import java.util.List;

public class UserElfVote {
    private int isVoted;
    private List<ElfVote> voteList;

    public int getIsVoted() {
        return isVoted;
    }

    public void setIsVoted(int isVoted) {
        this.isVoted = isVoted;
    }

    public List<ElfVote> getVoteList() {
        return voteList;
    }

    public void setVoteList(List<ElfVote> voteList) {
        this.voteList = voteList;
    }
}
