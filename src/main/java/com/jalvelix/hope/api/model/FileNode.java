/*
 * Wraps one directory per node and can hold child nodes, forming a tree, plus selection, photo and
 * clear-state fields. A node's time is not read from the file system. It is parsed from the name
 * of the first child added.
 */
package com.jalvelix.hope.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileNode {

    private File parent;
    private List<FileNode> childs;
    private long mCreateTime;
    private int selectIndex;
    private LocationPhoto locationPhoto;
    private boolean isClear;


    public static FileNode create(File dir){
        return new FileNode(dir);
    }

    public FileNode(File dir){
        this.parent=dir;
    }

    public void addChild(FileNode fileNode){
        if(this.childs==null){
            this.childs=new ArrayList<>();
            // Only the first child sets mCreateTime, using the name text before the first "_". For
            // example, a child named "12345_a" gives 12345. A non-numeric prefix throws after
            // childs already exists, so later calls skip parsing and mCreateTime stays 0.
            mCreateTime= Long.parseLong(fileNode.parent.getName().split("_")[0]); // 取第一个子文件夹名中的时间作为此文件夹时间
        }
        childs.add(fileNode);

    }

    public File getParent() {
        return parent;
    }

    public void setParent(File parent) {
        this.parent = parent;
    }

    /**
     * Returns null until addChild or setChilds runs. setChilds does not update mCreateTime.
     */
    public List<FileNode> getChilds() {
        return childs;
    }

    public void setChilds(List<FileNode> childs) {
        this.childs = childs;
    }

    public long getmCreateTime() {
        return mCreateTime;
    }

    public void setmCreateTime(long mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public LocationPhoto getLocationPhoto() {
        return locationPhoto;
    }

    public void setLocationPhoto(LocationPhoto locationPhoto) {
        this.locationPhoto = locationPhoto;
    }

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }
}
