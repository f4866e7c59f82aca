/*
 * Expandable list item for one diary or plan that holds the comment bundles read from JSON and
 * flattens them into a single reply list. addAllRely rebuilds diaryReplyList from commentList and
 * recounts the two reply kinds. It must be called again after setCommentList or any change to the
 * bundles, or diaryReplyList, sCount and vCount stay stale.
 */
package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPReplay extends AbstractExpandableItem<DiaryReply> implements Serializable {

    private int dataCount;

    /**
     * Gson reads either "id" or "dairyId" into this field and writes it back as "id"; commentList
     * likewise also accepts "planComments".
     */
    @SerializedName(alternate = "dairyId", value = "id")
    private int id;

    private boolean isLoadMore;

    private boolean showLoadMore;

    private int maxCount;


    @SerializedName(alternate = "planComments", value = "commentList")
    private List<CommentBundle> commentList;

    User user;

    /**
     * This list is public and can be reassigned to null; getDiaryReplay then recreates an empty
     * list.
     */
    public List<DiaryReply> diaryReplyList = new ArrayList<>();

    public int sCount = 0;
    public int vCount = 0;

    /**
     * Copies each reply from bundles with a non-null bundleId, stamping it with that bundleId and
     * the bundle's index i in commentList. Skipped bundles still use up an index: bundles [null
     * id, id "b" holding a tag 2 reply with comments and a tag 1 reply] yield two replies with
     * asIndex 1, vCount 1 and sCount 1.
     */
    public void addAllRely() {
        // Reset first so that repeated calls do not add up.
        sCount = 0;
        vCount = 0;
        List<DiaryReply> diaryReplies = new ArrayList<>();
        if (getCommentList() != null) {
            for (int i = 0; i < getCommentList().size(); i++) {
                CommentBundle commentBundle = getCommentList().get(i);
                if(commentBundle.getBundleId()!=null) {
                    for (int j = 0; j < commentBundle.getDetail().size(); j++) {
                        DiaryReply diaryReply = commentBundle.getDetail().get(j);
                        // tag 2 marks an audio reply whose comment holds the audio URL
                        if (diaryReply.getComments() != null && diaryReply.getTag() == 2) {
                            diaryReply.setAudioUrl(diaryReply.getComments());
                            vCount++;
                        }else{
                            // Any other reply counts toward sCount, including a tag 2 reply whose
                            // comments are null.
                            sCount++;
                        }
                        diaryReply.setBundleId(commentBundle.getBundleId());
                        diaryReply.setAsIndex(i);
                        diaryReplies.add(diaryReply);
                    }
                }
            }
        }
        // Replaces the whole list, so a reply taken out by removeBundleRePlay comes back on the
        // next call while its bundle still holds it.
        diaryReplyList = diaryReplies;
    }

    public void removeBundleRePlay(DiaryReply reply) {
        // Removes only the first equal reply from diaryReplyList and leaves commentList, sCount
        // and vCount as they were.
        if (getDiaryReplay() != null) {
            getDiaryReplay().remove(reply);
        }
    }

    public void convertReplay(Boolean isShowAll) {
    }

    public List<DiaryReply> getDiaryReplay() {
        if(diaryReplyList==null){
            diaryReplyList = new ArrayList<>();
        }
        return diaryReplyList;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<CommentBundle> getCommentList() {
        if(commentList==null){
            commentList=new ArrayList<>();
        }
        return commentList;
    }

    public int getsCount() {
        return sCount;
    }

    public int getvCount() {
        return vCount;
    }

    public void setCommentList(List<CommentBundle> commentList) {
        this.commentList = commentList;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isShowLoadMore() {
        return showLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
    }

    /**
     * Every instance reports level 1 to the expandable adapter.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
