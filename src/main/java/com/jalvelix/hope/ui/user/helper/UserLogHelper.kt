/*
 * Sends locally stored user event logs to the server in one batch and records new log entries with
 * an optional JSON payload. upLoad reads pending records from UserLogRepository, posts them under
 * "eventList" through the user server's dispatch call, and on success stamps each record with the
 * time and upload = 1 before handing them back to the repository. The insert methods only forward
 * to UserLogRepository.addUserLog, wrapping any extra value in a one-key JSON object first.
 */
package com.jalvelix.hope.ui.user.helper

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.diary.widget.SpiritDialog
import com.jalvelix.hope.ui.user.viewModel.UserLogRepository
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import java.util.Date

class UserLogHelper {


    companion object {

        val TAG = "UserLogHelper"


        /**
         * Nothing is sent while fewer than miniSize records are pending, and a null list counts as
         * 0; with the default of 2, a single pending record returns early.
         */
        fun upLoad(miniSize: Int = 2) {
            val needUpLoad = UserLogRepository.instance.getNeedUpLoad()

            if ((needUpLoad?.size ?: 0) < miniSize) {
                LOG.i(TAG, "长度小于2线不提交    " + (needUpLoad?.size ?: 0))

                return
            }

            var length = 0

            needUpLoad?.let {

                LOG.i(TAG, "上传数据")
                // The id of the last record is captured here, and onSuccess updates the records
                // only when it is nonzero; an empty list yields 0.
                length = it.lastOrNull()?.id ?: 0
                val map = mutableMapOf<String, Any>()
                map["eventList"] = it.toTypedArray()
                RetrofitUtils.getInstance().userServer.dispatch(map)
                        .compose(RxUtils.observableToMain())
                        .subscribe(object : MySubscriber<Any>() {
                            override fun onSuccess(data: Any?) {
                                if (length != 0) {
                                    LOG.i(TAG, "上传成功修改upload为1")
                                    val updateTime = DateUtils.formatDateTime(Date())
                                    // Every record in the sent batch gets the same timestamp, so
                                    // they share one updateTime.
                                    for (i in it) {
                                        i.updateTime = updateTime
                                        i.upload = 1
                                    }

                                    UserLogRepository.instance.upload(it)

                                    LOG.i(TAG, "修改完成")

                                }
                            }
                        })
            }

        }


        fun insertUserId(type: String, module: String) {
            UserLogRepository.instance.addUserLog(type, module)
        }

        /**
         * info is stored as {"otherId": info} in the log's JSON field.
         */
        fun insertUserId(info: String, type: String, module: String) {
            val mutableMapOf = mutableMapOf<String, Any>()
            mutableMapOf["otherId"] = info
            UserLogRepository.instance
                    .addUserLog(GSON.toJSONString(mutableMapOf), type, module)
        }

        fun insertSpriteDialog(dialog: SpiritDialog, type: String, module: String) {
            val mutableMapOf = mutableMapOf<String, Any>()
            // The dialog id is converted to a string before it is serialized.
            mutableMapOf["dialogId"] = "${dialog.dialogId}"
            UserLogRepository.instance
                    .addUserLog(GSON.toJSONString(mutableMapOf), type, module)
        }

    }


}
