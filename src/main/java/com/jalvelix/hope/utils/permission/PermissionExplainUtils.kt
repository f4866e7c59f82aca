/*
 * Works out which Android runtime permissions to ask for media, camera, audio, location and
 * notifications, shows an explanation dialog while the system prompt is open, and reports whether
 * everything ended up satisfied. A caller builds an instance from an activity or fragment and then
 * calls checkPermission. That call returns at once when every permission is already satisfied;
 * otherwise it shows the dialog and requests each permission through RxPermissions. Each result is
 * recorded in a process-wide map of permanently rejected names. The map is loaded lazily from
 * AppCache and written back as JSON after each completed request, and it decides whether the
 * dialog appears next time. The companion builds SDK-dependent permission arrays and treats
 * Android 14 partial photo access as satisfying image and video reads.
 */
package com.jalvelix.hope.utils.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.HashMap

/**
 * Each instance holds its own RxPermissions and the activity last passed to checkPermission, while
 * the reject map lives in the companion and is shared by all instances.
 */
class PermissionExplainUtils {

    /**
     * Set by both constructors, so the !! in getPermissionsIsReject holds for any constructed
     * instance.
     */
    private var rxPermission: RxPermissions? = null
    /**
     * Null until checkPermission runs. Before that, hasSelfPermissions returns false for any
     * non-empty array and showPermissionExplainDialog returns null.
     */
    private var activity: Activity? = null

    /**
     * Loads the shared reject map from AppCache up front; later calls on any instance reuse that
     * same map.
     */
    constructor(activity: FragmentActivity) {
        rxPermission = RxPermissions(activity)
        getCacheRejectPermissionMap()
    }

    /**
     * Permission requests attach to the fragment, but checkPermission still needs a
     * FragmentActivity for the dialog and the permission checks.
     */
    constructor(fragment: Fragment) {
        rxPermission = RxPermissions(fragment)
        getCacheRejectPermissionMap()
    }

    /**
     * The callback gets true when every permission is satisfied at the end and false otherwise. It
     * fires at most once per call: synchronously on the fast path, or after the last system
     * result.
     */
    fun checkPermission(
        activity: FragmentActivity,
        explainType: PermissionType,
        array: Array<String>,
        callback: PermissionCallback,
    ) {
        this.activity = activity
        // Partial Android 14 media access passes hasSelfPermissions, so the second check forces a
        // fresh request. Example: the user picked only some photos and the array is IMAGES, VIDEO,
        // USER_SELECTED. All three count as satisfied, but IMAGES is not truly granted, so the
        // prompt is shown again. An empty array returns true here at once.
        if (hasSelfPermissions(array) && !shouldRequestVisualMediaAgain(array)) {
            callback.permissionAccept(true)
            return
        }
        var count = 0
        var grantedCount = 0
        // True when any requested permission is ungranted and cached as permanently rejected. In
        // that case the system will not show a prompt, so no explanation dialog is opened.
        val shouldShowPermission = getPermissionsIsReject(array)
        LOG.i("hw", "shouldShowPermission !!! $shouldShowPermission")
        var dialog: PermissionExplainDialog? = null
        if (!shouldShowPermission) {//权限没有一直拒绝
            dialog = showPermissionExplainDialog(explainType)
        }
        // requestEach emits one Permission per name and then completes. Every accept call
        // therefore runs before the completion block, so the map updates below are already in
        // place when it persists the map.
        rxPermission?.requestEach(*array)
            ?.doOnComplete {
                LOG.i(
                    "hw",
                    "checkPermission 结束   $count   ${array.size} ${GSON.toJSONString(getCacheRejectPermissionMap())}"
                )
                // Re-reads the actual permission state rather than using grantedCount, so partial
                // media access still counts as success here.
                if (hasSelfPermissions(array)) {
                    callback.permissionAccept(true)
                } else {
                    callback.permissionAccept(false)
                }
                // Saves the whole shared map, including names from earlier requests, so rejection
                // marks are kept in AppCache for later loads.
                AppCache.setCache(
                    AppCache.REJECT_PERMISSION_MAP,
                    GSON.toJSONString(getCacheRejectPermissionMap())
                )
                // The dialog is null when it was skipped or no activity was set, and then nothing
                // is dismissed.
                dialog?.dismiss()
            }?.subscribe(object : Consumer<Permission> {
                override fun accept(it: Permission) {
                    count++
                    if (it.granted) {//同意
                        grantedCount++
                        LOG.i("hw", "checkPermission 同意" + it.name)
                        getCacheRejectPermissionMap()
                            .put(it.name, false)
                    } else {
                        // A denial where the system still allows a rationale means the permission
                        // can be asked again, so the mark stays false.
                        if (it.shouldShowRequestPermissionRationale) {//拒绝
                            LOG.i("hw", "checkPermission 拒绝 但是没有勾选不再提示" + it.name)
                            getCacheRejectPermissionMap()
                                .put(it.name, false)
                        } else {
                            // A denial with no rationale means the system will suppress future
                            // prompts; marking it true makes the next checkPermission skip the
                            // explanation dialog.
                            LOG.i("hw", "checkPermission 拒绝 拒绝并且不再提示" + it.name)
                            val map = getCacheRejectPermissionMap()
                            map.put(it.name, true)
                        }
                    }
                }

            })
    }


    /**
     * Builds the dialog text for the type from the app name and shows it on the current activity.
     * It returns null when checkPermission has not set an activity. Types not listed show the
     * dialog with title and content left unset. The cast holds because only checkPermission sets
     * the field, and it does so from a FragmentActivity.
     */
    fun showPermissionExplainDialog(type: PermissionType): PermissionExplainDialog? {
        this.activity?.let {
            val dialog: PermissionExplainDialog = PermissionExplainDialog()
            val s_name = this.activity?.getString(R.string.app_name).toString()
            when (type) {
                PermissionType.TYPE_AVATAR -> {
                    dialog.title = "$s_name 请求“相机、媒体内容和文件”权限"
                    dialog.content = "授权通过后，可为你提供设置头像、上传、投稿、下载等场景中读取和写入相册的文件内容服务。"
                }
                PermissionType.TYPE_PHOTO -> {
                    dialog.title = "$s_name 请求“相机、录音、媒体内容和文件”权限"
                    dialog.content = "授权通过后，可为你提供上传、投稿、拍照、录制视频等场景中读取和写入相册的文件内容服务。"
                }
                PermissionType.TYPE_AUDIO -> {
                    dialog.title = "$s_name 请求“麦克风”权限"
                    dialog.content = "授权通过后，可为你提供录制语音服务。"
                }
                PermissionType.TYPE_VIDEO -> {
                    dialog.title = "$s_name 请求“视频录制（包括录音功能）、媒体内容和文件”权限"
                    dialog.content = "授权通过后，可为你提供拍照、录制视频、音频录制、以及选择照片服务。"
                }
                PermissionType.TYPE_LOCATION -> {
                    dialog.title = "$s_name 请求“位置”权限"
                    dialog.content = "授权通过后，可为你提供定位，搜索周边服务。"
                }
                PermissionType.TYPE_CONTACTS -> {
                    dialog.title = "$s_name 请求“通讯录”权限"
                    dialog.content = "授权通过后，可为你提供快速选择并输入联系人服务。"
                }
                PermissionType.TYPE_FILE -> {
                    dialog.title = "$s_name 请求“相册、媒体内容和文件”权限"
                    dialog.content = "授权通过后，可为你提供上传、投稿、下载、聊天、分享图片场景中读取和写入相册的文件内容服务。"
                }
                PermissionType.TYPE_NOTIFICATION -> {
                    dialog.title = "$s_name 请求“显示通知”权限"
                    dialog.content = "授权通过后，可为你提供“聊天，定时任务“的提醒服务。"
                }
                else -> {
                }
            }
            dialog.show((it as FragmentActivity).supportFragmentManager, "PermissionExplainDialog")
            return dialog
        } ?: return null
    }

    /**
     * Checks through isPermissionSatisfied, so media reads can pass on selected-photo access
     * alone. A null activity makes any non-empty array fail, and an empty array passes.
     */
    private fun hasSelfPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (this.activity?.let { isPermissionSatisfied(it, permission) } != true) {
                return false
            }
        }
        return true
    }

    /**
     * True only when the request includes an image or video read, the device has only
     * user-selected access, and some requested image or video read is not granted outright.
     */
    private fun shouldRequestVisualMediaAgain(permissions: Array<String>): Boolean {
        val currentActivity = activity ?: return false
        var requestsVisualMedia = false
        for (permission in permissions) {
            if (isVisualMediaReadPermission(permission)) {
                requestsVisualMedia = true
                break
            }
        }
        if (!requestsVisualMedia) {
            return false
        }
        if (!hasPartialVisualMediaAccess(currentActivity)) {
            return false
        }
        return !hasFullRequestedVisualMediaAccess(currentActivity, permissions)
    }

    /**
     * Non-media names are ignored, so an array with no image or video read returns true.
     */
    private fun hasFullRequestedVisualMediaAccess(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (isVisualMediaReadPermission(permission) && !isGranted(context, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * True only if every permission is ungranted and still allows a rationale; the loop stops at
     * the first one that does not. With no activity, or below M, each pass leaves the value true,
     * and an empty array also returns true.
     */
    private fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {
        var shouldShow = true
        for (permission in permissions) {
            if (this.activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShow =
                    this.activity!!.shouldShowRequestPermissionRationale(permission) && this.activity!!.checkSelfPermission(
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
            }
            if (!shouldShow) {
                break
            }
        }
        return shouldShow
    }

    /**
     * Names already granted are ignored, so a permission granted later in system settings no
     * longer counts as rejected even if the cache still says true.
     */
    fun getPermissionsIsReject(permissions: Array<String>): Boolean {
        var isReject = false
        for (item in permissions) {
            if (!rxPermission!!.isGranted(item) && getCacheRejectPermissionMap().get(item) == true) {
                isReject = true
                break
            }
        }
        return isReject
    }

    companion object {
        /**
         * Keys are permission names; true means the permission was denied without a rationale at
         * its last request.
         */
        private var rejectPermissionMap: MutableMap<String, Boolean>? = null
        private var targetSdkVersionIS13 = false

        /**
         * READ_MEDIA_* and POST_NOTIFICATIONS are gated on both this and the device SDK, because
         * those permissions apply only when the app targets Android 13 or later.
         */
        private fun isTargetAtLeastTiramisu(): Boolean {
            return BaseApplication.instance().applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
        }

        /**
         * From Android 14, READ_MEDIA_VISUAL_USER_SELECTED is added so the system can offer the
         * select-photos option.
         */
        private fun mediaPermissions(includeAudio: Boolean): Array<String> {
            val permissions = mutableListOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
            if (includeAudio) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            }
            return permissions.toTypedArray()
        }

        /**
         * From Q only read access is requested; earlier versions get both read and write external
         * storage.
         */
        private fun legacyPhotoPermissions(): Array<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        }

        /**
         * Same check as hasSelfPermissions but takes any Context; an empty array passes.
         */
        @JvmStatic
        fun hasRequiredPermissions(context: Context, permissions: Array<String>): Boolean {
            for (permission in permissions) {
                if (!isPermissionSatisfied(context, permission)) {
                    return false
                }
            }
            return true
        }

        /**
         * True for the Android 14 select-photos state: user-selected is granted, but neither full
         * images nor full video is.
         */
        @JvmStatic
        fun hasPartialVisualMediaAccess(context: Context): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                isGranted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                !isGranted(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                !isGranted(context, Manifest.permission.READ_MEDIA_VIDEO)
        }

        /**
         * Example on Android 14 with only selected photos: IMAGES and VIDEO both count as
         * satisfied. USER_SELECTED is satisfied by any visual access, including a full IMAGES
         * grant.
         */
        private fun isPermissionSatisfied(context: Context, permission: String): Boolean {
            return when (permission) {
                Manifest.permission.READ_MEDIA_IMAGES ->
                    isGranted(context, Manifest.permission.READ_MEDIA_IMAGES) || hasSelectedVisualMediaAccess(context)
                Manifest.permission.READ_MEDIA_VIDEO ->
                    isGranted(context, Manifest.permission.READ_MEDIA_VIDEO) || hasSelectedVisualMediaAccess(context)
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED ->
                    hasVisualMediaAccess(context)
                else -> isGranted(context, permission)
            }
        }

        /**
         * Unlike isVisualMediaReadPermission, this also matches the user-selected permission.
         */
        private fun isVisualMediaPermission(permission: String): Boolean {
            return permission == Manifest.permission.READ_MEDIA_IMAGES ||
                permission == Manifest.permission.READ_MEDIA_VIDEO ||
                permission == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        }

        private fun isVisualMediaReadPermission(permission: String): Boolean {
            return permission == Manifest.permission.READ_MEDIA_IMAGES ||
                permission == Manifest.permission.READ_MEDIA_VIDEO
        }

        /**
         * Below Android 13 the READ_MEDIA_* permissions do not exist, so read external storage is
         * checked instead.
         */
        private fun hasVisualMediaAccess(context: Context): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            return isGranted(context, Manifest.permission.READ_MEDIA_IMAGES) ||
                isGranted(context, Manifest.permission.READ_MEDIA_VIDEO) ||
                hasSelectedVisualMediaAccess(context)
        }

        private fun hasSelectedVisualMediaAccess(context: Context): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                isGranted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        }

        /**
         * Below M, permissions are granted at install time, so this returns true without any
         * runtime check.
         */
        private fun isGranted(context: Context, permission: String): Boolean {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Example: targeting 33 on an Android 14 device gives IMAGES, VIDEO, USER_SELECTED.
         * Targeting 32 on the same device gives READ_EXTERNAL_STORAGE only.
         */
        @JvmStatic
        fun choosePhotoPermission(): Array<String> {
            if (isTargetAtLeastTiramisu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return mediaPermissions(false)
            }
            return legacyPhotoPermissions()
        }

        /**
         * An empty array passes checkPermission's fast path, so on Q and later the callback gets
         * true with no dialog or prompt.
         */
        @JvmStatic
        fun savePhotoPermission(): Array<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf()// 不需要权限
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        /**
         * Storage permissions are added only below Q; from Q on, camera alone is requested
         * whatever the target.
         */
        @JvmStatic
        fun takePhotoPermission(): Array<String> {
            return if (isTargetAtLeastTiramisu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        /**
         * With target and device both at Android 13 or later, the media set without audio is
         * added. From Q to Android 12 only read storage is added; below Q, write storage is added
         * too.
         */
        @JvmStatic
        fun takePhotoAndChoosePhotoPermission(): Array<String> {
            return if (isTargetAtLeastTiramisu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    *mediaPermissions(false),
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        /**
         * Same branches as takePhotoAndChoosePhotoPermission, with RECORD_AUDIO added in each one
         * and a different name order.
         */
        @JvmStatic
        fun takeVideoAndChoosePhotoPermission(): Array<String> {
            return if (isTargetAtLeastTiramisu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    *mediaPermissions(false),
                    Manifest.permission.RECORD_AUDIO
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }

        /**
         * Loads the map once per process from the AppCache JSON. A missing entry or a null parse
         * result gives an empty HashMap. Every caller gets the same instance, so puts made through
         * it are what checkPermission later saves.
         */
        fun getCacheRejectPermissionMap(): MutableMap<String, Boolean> {
            if (rejectPermissionMap == null) {
                val s = AppCache.getCache(AppCache.REJECT_PERMISSION_MAP)
                if (s != null) {
                    rejectPermissionMap = GSON.fromJSONString(
                        s,
                        object : TypeToken<Map<String, Boolean>>() {}.type
                    )
                }
                if (rejectPermissionMap == null) {
                    rejectPermissionMap = HashMap()
                }
            }
            return rejectPermissionMap!!
        }

        @JvmStatic
        fun getNotificationPermission(mActivity: BaseActivity) {
            if (isTargetAtLeastTiramisu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissions = arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_NOTIFICATION, permissions, object : PermissionCallback {
                    override fun permissionAccept(isAccept: Boolean) {
                    }
                })
            }
        }

        @JvmStatic
        fun getNotificationPermission(fragment: Fragment, mActivity: BaseActivity) {
            if (isTargetAtLeastTiramisu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val array = arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                PermissionExplainUtils(fragment).checkPermission(mActivity, PermissionType.TYPE_NOTIFICATION, array, object : PermissionCallback {
                    override fun permissionAccept(isAccept: Boolean) {
                    }
                })
            }
        }

        @JvmStatic
        fun getLocationPermission(): Array<String> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            } else {
                return arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            }
        }
    }
}
