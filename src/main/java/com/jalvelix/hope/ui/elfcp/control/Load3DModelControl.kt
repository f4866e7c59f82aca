/*
 * Holds the home activity, its binding, a frame choreographer, a title hint and a load flag.
 * canLoad has an empty body.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.view.Choreographer
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.jalvelix.hope.databinding.ActivityElfCpHomeBinding
import com.jalvelix.hope.ui.elfcp.ElfCpHomeActivity

class Load3DModelControl(var mActivity: ElfCpHomeActivity) : LifecycleObserver {
    companion object {
        private const val TAG = "gltf-viewer"
    }

    private var choreographer: Choreographer? = null


    /**
     * This is read once at construction, so the activity's mBind must already be set by then.
     */
    var mBind: ActivityElfCpHomeBinding = mActivity.mBind
    private var titlebarHint: TextView? = null

    var isLoad = false
    fun canLoad() {

    }

}
