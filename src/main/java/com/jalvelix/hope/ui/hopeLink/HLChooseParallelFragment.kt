/*
 * Shows one paged list of linked users in a pull-to-refresh RecyclerView and lets the user change
 * each row's pairing state. getList fetches 20 items starting at begindex and either replaces or
 * appends the adapter data. loadFinish then stops both spinners and shows or hides the empty-list
 * text. A tap on a row's status opens a confirmation dialog that calls createMatch, light or
 * deleteUser, and each of these updates the row in place and records the change in the host
 * activity. The host is assumed to be HlChooseParallelActivity, since mActivity is cast to it for
 * counts and change notices.
 */
package com.jalvelix.hope.ui.hopeLink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.LightStatus
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.api.service.ParallellifeServer
import com.jalvelix.hope.api.service.UserFansServer
import com.jalvelix.hope.databinding.FragmentHlListItemBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.hopeLink.adapter.HLChooseParallelAdapter
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * fansType picks the list and the empty-list text: 0 fans, 1 companions, 2 guarded users. It is
 * also sent to the server as the list type, and kept in the arguments so it survives re-creation.
 */
class HLChooseParallelFragment : BaseFragment() {
  val fansType: Int
    get() = arguments?.getInt(Config.KEY.TYPE) ?: 0
  /**
   * Offset of the next page sent to the server. When a response arrives, 0 means it replaces the
   * list and any other value means it is appended. Load-more sets it to the current item count,
   * for example 40 after two full pages.
   */
  var begindex = 0
  lateinit var mAdapter: HLChooseParallelAdapter
  lateinit var mBind: FragmentHlListItemBinding

  val menuPopupa: PopupWindow by lazy {
    PopupWindow(
        layoutInflater.inflate(R.layout.popup_hope_link_muen, null),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )
  }

  companion object {
    /**
     * Without this argument fansType reads 0, so a fragment built with the plain constructor shows
     * the fans list.
     */
    fun getInstance(type: Int): HLChooseParallelFragment {
      val f = HLChooseParallelFragment()
      f.arguments = Bundle().apply { putInt(Config.KEY.TYPE, type) }
      return f
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // mBind is lateinit, so init, the listeners and every loader assume onCreateView has already
    // run.
    mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_hl_list_item, container, false)
    return mBind.root
  }

  override fun init() {
    mAdapter = HLChooseParallelAdapter(fansType)
    mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
    mBind.recyclerView.adapter = mAdapter
    initListener()
    // A fansType outside 0..2 leaves the empty-list text as the layout defines it.
    when (fansType) {
      0 -> mBind.tvNoData.text = ("暂时还没有粉丝哦\n赶快去邀请别人吧")
      1 -> mBind.tvNoData.text = ("暂时还没有同伴的人哦")
      2 -> mBind.tvNoData.text = ("暂时还没有守护的人哦\n赶快去添加守护的人吧")
    }
  }

  fun initListener() {
    // The offset comes from the rows already held, so the next page starts right after them.
    // Passing false leaves the activity's count untouched.
    mBind.smartRefresh.setOnLoadMoreListener {
      begindex = mAdapter.data.size
      getList(false)
    }
    mBind.smartRefresh.setOnRefreshListener {
      refreshData()
    }
    // Taps on ll_status open the pairing dialog, and taps on iv_avatar open the user popup for
    // that row.
    mAdapter.setOnItemChildClickListener { _, view, position ->
      when (view.id) {
        R.id.ll_status -> lightRemind(position)
        R.id.iv_avatar -> showUserInfo(position)
      }
    }
  }

  private fun showUserInfo(position: Int) {
    val popup = UserInfoPopup(mAdapter.getItemUser(position))
    // The callback value decides which side gets the true flag. With status 0, only fansChange
    // receives true, while friendChange and companionChange get no argument. Any other value
    // reverses this. Every branch reloads the list from the start.
    popup.setUserInfoPopListener {
      LOG.i("HW", " setUserInfoPopListener 守护状态已经变了 $it")
      if (it == 0) {
        when (fansType) {
          2 -> {
            refreshData()
            (mActivity as HlChooseParallelActivity).friendChange()
          }
          1 -> {
            refreshData()
            (mActivity as HlChooseParallelActivity).companionChange()
          }
          else -> {
            refreshData()
            (mActivity as HlChooseParallelActivity).fansChange(true)
          }
        }
      } else {
        when (fansType) {
          2 -> {
            refreshData()
            (mActivity as HlChooseParallelActivity).friendChange(true)
          }
          1 -> {
            refreshData()
            (mActivity as HlChooseParallelActivity).companionChange(true)
          }
          else -> {
            refreshData()
            (mActivity as HlChooseParallelActivity).fansChange()
          }
        }
      }
    }
    // A remark edit changes only the local row; nothing is reloaded.
    popup.setUserInfoUpdateRemark {
      LOG.i("HW", " setUserInfoUpdateRemark 修改备注")
      upDateItemRemark(position, it)
    }
    popup.show(mActivity.supportFragmentManager, "userInfoPopup")
  }


  /**
   * Each list keeps the remark in a different field: fans use fansRemark, guarded users use
   * remark, and companions use the nested eachFans. A null item or eachFans changes nothing, but
   * the row is still redrawn.
   */
  fun upDateItemRemark(position: Int, remark: String) {
    when (fansType) {
      0 -> {
        val item = mAdapter.getItem(position)
        item?.fansRemark = remark
      }
      2 -> {
        val item = mAdapter.getItem(position)
        item?.remark = remark
      }
      1 -> {
        val item = mAdapter.getItem(position)
        item?.eachFans?.remark = remark
      }
    }
    mAdapter.notifyItemChanged(position)
  }

  private fun lightRemind(position: Int) {
    val item = mAdapter.getItem(position)
    val matchedUser = item?.matchedUser
    // A missing matchedUser gives status 0. A status that matches none of the constants leaves
    // title and content empty.
    val type = matchedUser?.parallelMatchStatus ?: 0
    var title = ""
    var content = ""
    when (type) {
      ParallelUser.MATCH_STATUS_DEFAULT -> {
        content = "若在24小时内，对方也点亮的话，就正式成为同行者咯~ "
        title = "确认同行吗？"
      }
      ParallelUser.MATCH_STATUS_OTHER -> {
        content = "确定后，双方正式成为同行者。谢谢你，来到我的世界！"
        title = "确认同行吗？"
      }
      ParallelUser.MATCH_STATUS_EACH, ParallelUser.MATCH_STATUS_SELF -> {
        content = "取消与对方同行吗？24小时内需点亮爱心，否则对方就随风飘走，永不再见~"
        title = "取消与对方同行吗？"
      }
      else -> {
      }
    }
    val dialog = HopeDialog(mActivity)
    dialog.setTitle(title)
    dialog.setContent(content)
    dialog.setOnclickListener(object : HopeDialog.OnclickListener {
      override fun OnClickExit() {}
      // With no match yet, confirming creates one. A mutual (EACH) match is removed. Any other
      // status goes through light, where SELF sends opt 0 and so withdraws the user's own light.
      override fun OnClickSure() {
        if (matchedUser != null) {
          if (type == ParallelUser.MATCH_STATUS_EACH) {
            deleteUser(
                mAdapter.getItem(position),
                matchedUser, position
            )
          } else {
            light(
                matchedUser, position
            )
          }
        } else {
          createMatch(mAdapter.getItem(position), position)
        }
      }
    })
    dialog.show()
  }

  override fun initData() {
    // This shows the refresh header without firing the refresh listener, so only this getList call
    // runs. Passing false means the activity count is not updated on first load.
    mBind.smartRefresh.autoRefreshAnimationOnly()
    getList(false)
  }

  fun refreshData() {
    // Resetting to 0 makes the response replace the adapter data. getList(true) also passes
    // totalCount on to the activity.
    begindex = 0
    mBind.loadMore.tvLoadMsg.text = ("加载中...")
    getList(true)
  }

  fun getList(changeCount: Boolean = false) {
    // With no logged-in user, it returns without sending a request and without calling loadFinish.
    val user = UserSession.getUser() ?: return
    RetrofitUtils.getInstance().getService(UserFansServer::class.java)
        .getHoperLinkList(user.id, begindex, 20, fansType)
        .compose(mActivity.bindLifeToDestroy())
        .compose(RxUtils.observableToMain())
        .subscribe(object : MySubscriber<Page<UserFans>>() {
          override fun onSuccess(t: Page<UserFans>?) {
            if (changeCount && t != null) {
              (mActivity as HlChooseParallelActivity).changeCount(fansType, t.totalCount)
            }
            // Each item is prepared before display. parseParallel runs on its match, and the
            // birthday flag is taken from fans for lists 0 and 1 but from user for the guarded
            // list.
            t?.datas?.let {
              for (fans in it) {
                fans?.matchedUser?.parseParallel()
                var bindUser = fans.fans
                if (fansType == 2) {
                  bindUser = fans.user
                }
                fans.bindIsBirthday(bindUser)
              }
              // begindex is read when the response arrives, so a refresh that reset it drops rows
              // loaded from earlier pages.
              if (begindex == 0) {
                mAdapter.setNewData(it)
              } else {
                mAdapter.addData(it)
              }
            }
            // A null page or null datas counts as 0 items, which marks the end of the list.
            loadFinish(t?.datas?.size ?: 0)
          }

          // Both failure paths still call loadFinish so the spinners stop. The default size of 0
          // then shows the end-of-list footer.
          override fun onError(e: Throwable) {
            super.onError(e)
            loadFinish()
          }

          override fun onStatusError(model: BaseJsonModel<Page<UserFans>>?) {
            super.onStatusError(model)
            loadFinish()
          }
        })
  }

  /**
   * Fewer items than the page size of 20 means there is nothing more to load. For example, 13
   * items sets the end text, while exactly 20 leaves the footer as it is, and the next load may
   * return 0 items.
   */
  fun loadFinish(size: Int = 0) {
    mBind.smartRefresh.finishLoadMore()
    mBind.smartRefresh.finishRefresh()
    bindNoData()
    if (size < 20) {
      mBind.loadMore.tvLoadMsg.text = ("我是有底线的")
    }
  }

  fun checkedNoDate() {
    // This reloads only when the list is empty and leaves a non-empty list untouched.
    if (mAdapter.data.size == 0) {
      refreshData()
    }
  }

  fun bindNoData() {
    if (mAdapter.data.size == 0) {
      mBind.tvNoData.visibility = View.VISIBLE
    } else {
      mBind.tvNoData.visibility = View.GONE
    }
  }

  // Once the activity holds MATCH_STATUS_EACH it is not overwritten
  fun setParallelChange(changeType: Int) {
    if ((mActivity as HlChooseParallelActivity).parallelChangeType == ParallelUser.MATCH_STATUS_EACH) {
    } else {
      (mActivity as HlChooseParallelActivity).parallelChangeType = changeType
    }
  }

  /**
   * The request sends matchId and userId. On success it clears matchedUser so the row shows no
   * match, then records EACH, which stays in the activity from then on.
   */
  fun deleteUser(userFans: UserFans?, myParallelUser: ParallelUser?, position: Int) {
    if (myParallelUser == null) {
      return
    }
    val map: MutableMap<String, Any> =
        HashMap()
    map["matchId"] = myParallelUser.matchId
    val id = UserSession.getUser().id
    map["userId"] = id
    LOG.i("Hw", GSON.toJSONString(map))
    RetrofitUtils.getInstance()
        .getService(ParallellifeServer::class.java)
        .removeParallelUser(map)
        .compose(RxUtils.observableToMain())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        .subscribe(object : MySubscriber<Any>(null, null) {
          override fun onSuccess(aVoid: Any?) {
            userFans?.matchedUser = null
            mAdapter.notifyItemChanged(position)
            setParallelChange(ParallelUser.MATCH_STATUS_EACH)
          }
        })
  }

  fun light(parallelUser: ParallelUser?, position: Int) {
    if (parallelUser == null) {
      return
    }
    val map: MutableMap<String, Any> =
        HashMap()
    val id = UserSession.getUser().id
    map["userId"] = id
    map["matchId"] = parallelUser.matchId
    // opt 0 turns the light off when the status is EACH or SELF; opt 1 turns it on for any other
    // status.
    map["opt"] = if (parallelUser.parallelMatchStatus == ParallelUser.MATCH_STATUS_EACH || parallelUser.parallelMatchStatus == ParallelUser.MATCH_STATUS_SELF) 0 else 1
    val matchUserId = getMatchUserId(parallelUser)
    // matchUserId is the other party of the pair. "0" is sent when that id cannot be found.
    map["matchUserId"] = if (matchUserId == null) "0" else matchUserId
    RetrofitUtils.getInstance()
        .getService(ParallellifeServer::class.java)
        .lightUp(map)
        .compose(RxUtils.observableToMain())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        .subscribe(object : MySubscriber<LightStatus>(mActivity, null) {
          // The server's new matchStatus is copied in, and parseParallel recomputes the fields
          // derived from it before the row is redrawn. A null response leaves the row unchanged.
          override fun onSuccess(t: LightStatus?) {
            if (t != null) {
              parallelUser.matchStatus = t.matchStatus
              parallelUser.parseParallel()
              mAdapter.notifyItemChanged(position)
              setParallelChange(t.matchStatus)
            }
          }
        })
  }

  fun createMatch(userFans: UserFans?, position: Int) {
    val map: MutableMap<String, Any>
    map = HashMap()
    val id = UserSession.getUser().id
    map["userId"] = id
    // The partner id comes from getItemUser, the same user whose details the avatar popup shows.
    val id1 = mAdapter.getItemUser(position).id
    map["matchUserId"] = id1
    RetrofitUtils.getInstance()
        .getService(ParallellifeServer::class.java)
        .addParallelLifeMatch(map)
        .compose(RxUtils.observableToMain())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
        .subscribe(object : MySubscriber<ParallelUser>(mActivity, null) {
          override fun onSuccess(t: ParallelUser?) {
            // matchedUser is assigned even when t is null, which clears any earlier match, but the
            // row is redrawn only for a non-null result.
            userFans?.matchedUser = t
            if (t != null) {
              userFans?.matchedUser?.parseParallel()
              mAdapter.notifyItemChanged(position)
              setParallelChange(t.matchStatus)
              setParallelChange(t.matchStatus)
            }
          }
        })
  }

  /**
   * Returns whichever side of the pair is not the current user. For current user A, both pair (A,
   * B) and pair (B, A) give B. A null parallelUser gives null.
   */
  fun getMatchUserId(parallelUser: ParallelUser?): String? {
    return if (parallelUser?.getUserId() == UserSession.getUser().id) {
      parallelUser?.getMatchUserId()
    } else {
      parallelUser?.getUserId()
    }
  }
}
