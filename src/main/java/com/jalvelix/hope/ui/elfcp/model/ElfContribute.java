/*
 * Serializable holder for a user contribution: text, images, tag and audit state, filled through
 * setters. Helpers turn the int audit status into display text, a background drawable and a
 * combined pass message. They also map server images and locally cached entries into
 * HopeActivityImg lists for shared image views. cacheFileList is separate from imgs and is
 * populated through addCacheFile.
 */
package com.jalvelix.hope.ui.elfcp.model;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeActivityImg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElfContribute  implements Serializable {

    /**
     * type takes one of the TYPE_ codes; auditStatus takes one of the STATUS_ codes.
     */
    public final static int TYPE_STORY=0;
    public final static int TYPE_VIDEO=1;

    public final static int STATUS_WAIT=0;
    public final static int STATUS_PASS=1;
    public final static int STATUS_FAIL=2;

    private int auditStatus;
    /**
     * This default is used by getPassContent. It stays in place unless setAuditContent replaces
     * it.
     */
    private String auditContent="审核已通过";
    private String content;
    private int contributeId;
    private String createDate;
    private List<ContributeImg> imgs;
    private ContributeTag tag;
    private int type;
    private String updateDate;
    private int userId;

    private List<String> cacheFileList;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContributeId() {
        return contributeId;
    }

    public void setContributeId(int contributeId) {
        this.contributeId = contributeId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<ContributeImg> getImgs() {
        return imgs;
    }

    public void setImgs(List<ContributeImg> imgs) {
        this.imgs = imgs;
    }

    public ContributeTag getTag() {
        return tag;
    }

    public void setTag(ContributeTag tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * Any status other than PASS or FAIL, including unknown values, is shown as pending.
     * getStatusBg uses the same fallback.
     */
    public String getStatusContent(){
        if(auditStatus==STATUS_PASS){
            return "已采纳";
        }else if(auditStatus==STATUS_FAIL){
            return "未采纳";
        }else{
            return "待审核";
        }
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public List<String> getCacheFileList() {
        return cacheFileList;
    }

    public void setCacheFileList(List<String> cacheFileList) {
        this.cacheFileList = cacheFileList;
    }
    /**
     * The list is created on first add, so getCacheFileList stays null until then.
     */
    public void addCacheFile(String file) {
        if(cacheFileList==null){
            cacheFileList=new ArrayList<>();
        }
        cacheFileList.add(file);
    }

    /**
     * A passed item with non-null auditContent gets that text, a newline, then content. Example:
     * status 1 with the default yields "审核已通过\n" + content. Other statuses return content alone,
     * which may be null.
     */
    public String getPassContent(){
        if(auditStatus==STATUS_PASS&&auditContent!=null){
            return auditContent+"\n"+getContent();
        }else{
            return getContent();
        }
    }
    /**
     * Builds a new list on each call and copies the URL and the contributeImgId into
     * activityImgId. It returns an empty list, never null, when imgs is null.
     */
    public List<HopeActivityImg> getHopeImages(){
        List<HopeActivityImg> hopeImgs =new ArrayList<>();
        if(getImgs()!=null) {
            for (int i = 0; i < getImgs().size(); i++) {
                HopeActivityImg img = new HopeActivityImg();
                img.setImgUrl(getImgs().get(i).getImgUrl());
                img.setActivityImgId(getImgs().get(i).getContributeImgId());
                hopeImgs.add(img);
            }
        }
        return  hopeImgs;
    }
    /**
     * Cached entries become imgUrl values with no id set. The result is an empty list when nothing
     * is cached.
     */
    public List<HopeActivityImg> getCacheImages(){
        List<HopeActivityImg> hopeImgs =new ArrayList<>();
        if(getCacheFileList()!=null) {
            for (int i = 0; i < getCacheFileList().size(); i++) {
                HopeActivityImg img = new HopeActivityImg();
                img.setImgUrl(getCacheFileList().get(i));
                hopeImgs.add(img);
            }
        }
        return  hopeImgs;
    }

    public int getStatusBg(){
        if(auditStatus==STATUS_PASS){
            return R.drawable.shape_bg_orange_right_round30dp;
        }else if(auditStatus==STATUS_FAIL){
            return R.drawable.shape_bg_gray_right_round30dp;
        }else{
            return R.drawable.shape_bg_green_right_round30dp;
        }
    }
}
