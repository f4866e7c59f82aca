package com.jalvelix.hope.ui.elfcp.viewmodel

class DialogType {

    companion object{
        var ROLE_ME="me"//自己
        var ROLE_SPIRIT="spirit"//精灵
        var SPEAK_SWEET="speakSweet"//唠嗑
        var SPEAK_NOT_BAD="speakNotBad"//不要错过
        var CONTENT_VAR="var"//变量
        /**
         * Null means this line needs no variable matched, so the property is nullable and starts
         * out null.
         */
        var CONTENT_VAR_NULL: String? = null//无变量 用来表示该条语句不需要匹配变量
        var CONTENT_VAR_MILESTONE="var_milestone"//通用里程碑文本
        var VAR_SEX = "{sex}"  //性别
        var VAR_NICK_NAME = "{nickName}"  //昵称
        var VAR_SPIRIT_NAME = "{spiritName}"  //精灵名字
        var VAR_USER_NAME = "{userName}"   //用户名
        var VAR_MILESTONE = "{milestone}"   //变量语句里对应的里程碑内容
        var VAR_MILESTONE_TYPE = "{milestoneType}"   //变量语句里对应的里程碑类型
        var VAR_YEAR="year"//年份
        //action类型
        var ACTION_UPDATE_MILESTONE="speakUpdateMilestone"

    }
}
