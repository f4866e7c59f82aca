package com.jalvelix.hope.ui.commentInfo;

/**
 * 评论区类型
 */
public class CommentType {

   /**
    * Item view types 0 to 4 are each used once; keep them distinct.
    */
   public static int TYPE_REPLAY_PARENT = 1; //当前针对日记的评论
   public static int TYPE_REPLAY_VOICE = 4;//语音
   public static int TYPE_LOAD_MORE = 3;//加载更多
   public static int TYPE_PLAN = 0;//企划
   public static int TYPE_REPLAY_CHILD = 2;//针对某一条评论的回复

   /**
    * Separate set: how new data is applied, add or update.
    */
   public static int SET_TYPE_ADD = 0;    //增加数据
   public static int SET_TYPE_UPDATE = 1;  //更新数据

}
