/*
 * Lets an activity or fragment pick one contact and passes that contact's display name and a phone
 * number to a listener. Building the object registers a PickContact launcher on the caller.
 * getContactsPermission then asks for READ_CONTACTS through PermissionExplainUtils and opens the
 * picker only when access is granted. The picker's result Uri is queried for the contact's name
 * and id, and a second query on the phone table by that id supplies the number. The lifecycle
 * callback only logs.
 */
package com.jalvelix.hope.ui.welfare.utils

import android.Manifest
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType

/**
 * mainActivity provides the content resolver and the permission context; caller defaults to that
 * same activity but may be a fragment that owns the launcher registration.
 */
class ContactTools(var mainActivity: AppCompatActivity, var contactListener: GetContactListener, caller: ActivityResultCaller = mainActivity) : LifecycleEventObserver {
    /**
     * Assigned in the init block, so it is non-null once construction finishes.
     */
    private var lunch: ActivityResultLauncher<Void>? = null

    fun init() {

    }

    /**
     * registerForActivityResult must run before an activity caller reaches STARTED, or by a
     * fragment caller's onCreate, so this object has to be built while its caller is being created.
     */
    init {
        lunch = caller.registerForActivityResult(ActivityResultContracts.PickContact()) { result: Uri? ->
            getContacts(result)
        }
    }

    /**
     * A null Uri, as when the picker is cancelled, returns without calling the listener.
     */
    private fun getContacts(data: Uri?) {
        if (data == null) {
            return
        }
        try {
            val cursor = mainActivity.contentResolver.query(data, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A missing column yields index -1; any exception while reading is caught
                    // below, and the listener is then skipped.
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val cID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val phone = mainActivity.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + cID, null, null
                    )
                    // Stays null when the contact has no phone rows, so the listener then gets a
                    // null number.
                    var number: String? = null
                    // keep the last phone number of the contact
                    while (phone != null && phone.moveToNext()) {
                        number = phone.getString(
                            phone.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                    }
                    phone?.close()
                    LOG.i("HW", "$name  $number")
                    // Reached only when the picked contact's cursor has at least one row.
                    contactListener.getContact(name, number)
                }
            }
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call this only after construction; if access is denied, a toast is shown and the picker
     * stays closed. launch takes null because PickContact needs no input.
     */
    fun getContactsPermission() {
        val permission = arrayOf(Manifest.permission.READ_CONTACTS)
        val permissionExplainUtils = PermissionExplainUtils(mainActivity)
        permissionExplainUtils.checkPermission(mainActivity, PermissionType.TYPE_CONTACTS, permission, object : PermissionCallback {
            override fun permissionAccept(isAccept: Boolean) {
                if (isAccept) {
                    if (lunch != null) lunch!!.launch(null)
                } else {
                    ToastUtils.getInstance().show("授权联系人权限后才能选择")
                }
            }
        })
    }

    /**
     * Only logs each lifecycle event it receives, with an extra line for ON_CREATE; it never
     * touches the picker.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            LOG.i("HW", "ddddddd")
        }
        LOG.i("HW", "ddddddd$event")
    }

    /**
     * Receives the picked contact; either value may be null.
     */
    interface GetContactListener {
        fun getContact(name: String?, number: String?)
    }
}
