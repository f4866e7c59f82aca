/*
 * Summarizes one hope group: its subject, the newest hope's text and two forms of its date, the
 * counts of images, words, audio and members, and the links to member avatar images. It is
 * serializable and does no processing of its own.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

public class HopeGroup implements Serializable{
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getRecentHopeInfo() {
		return recentHopeInfo;
	}
	public void setRecentHopeInfo(String recentHopeInfo) {
		this.recentHopeInfo = recentHopeInfo;
	}
	public String getRecentHopeCreateDate() {
		return recentHopeCreateDate;
	}
	public void setRecentHopeCreateDate(String recentHopeCreateDate) {
		this.recentHopeCreateDate = recentHopeCreateDate;
	}
	public String getRecentHopeCreateDateFriendly() {
		return recentHopeCreateDateFriendly;
	}
	public void setRecentHopeCreateDateFriendly(String recentHopeCreateDateFriendly) {
		this.recentHopeCreateDateFriendly = recentHopeCreateDateFriendly;
	}
	public int getImgCount() {
		return imgCount;
	}
	public void setImgCount(int imgCount) {
		this.imgCount = imgCount;
	}
	public int getWordCount() {
		return wordCount;
	}
	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
	public int getAudioCount() {
		return audioCount;
	}
	public void setAudioCount(int audioCount) {
		this.audioCount = audioCount;
	}

 
	public int getMemberCount() {
		return memberCount;
	}
	public void setMemberCount(int memberCount) {
		this.memberCount = memberCount;
	}
	/**
	 * Pinned so that Java serialization still matches stored or transferred objects of this class
	 * after edits that keep the fields compatible. Change it only when the field layout changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1851578305912024508L;
	private String subject;
	private String recentHopeInfo;
	private String recentHopeCreateDate;
	/**
	 * A second, separately set form of the recent hope date. Nothing in this class converts one
	 * form into the other.
	 */
	private String recentHopeCreateDateFriendly;
	private int imgCount;
	private int wordCount;
	private int audioCount;
	private int memberCount;
	private int id;
	/**
	 * Held by reference and null until set. Its getter returns that same list and, unlike HiHope's
	 * getter, can return null.
	 */
	private List<String> memberHeadImgs;
	
	public List<String> getMemberHeadImgs() {
		return memberHeadImgs;
	}
	public void setMemberHeadImgs(List<String> memberHeadImgs) {
		this.memberHeadImgs = memberHeadImgs;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	
}
