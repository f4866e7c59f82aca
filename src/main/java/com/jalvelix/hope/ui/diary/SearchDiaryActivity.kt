/*
 * Shows diary search results: the typed keyword is sent with the page number, page size and search
 * type to the search service, and each returned page is prepared and added to a DiaryAdapter list
 * that supports pull-to-refresh and load-more paging. Actions on a listed diary (delete, type
 * change, leaves, visibility, replies, praise, voice comments) go to a DiaryPresenter, and its
 * results come back through the DiaryView callbacks below. Callbacks that change a diary post a
 * DiarySearchEvent on the default EventBus. The shared state is the adapter list, pageNumber with
 * totalPage for paging, and recordIndex, which checkRecordPermission must set before a recorded
 * comment is confirmed.
 */
package com.jalvelix.hope.ui.diary

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.adapter.ViewHolder.DiaryHolder.SwipeLayoutViewHolder
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.HopeReply
import com.jalvelix.hope.api.model.LightStatus
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.service.NoteServer
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ActivitySearchDiaryBinding
import com.jalvelix.hope.mvp.BaseMvpActivity
import com.jalvelix.hope.mvp.BasePresenter
import com.jalvelix.hope.mvp.View.DiaryView
import com.jalvelix.hope.mvp.presenter.DiaryPresenter
import com.jalvelix.hope.ui.diary.adapter.DiaryAdapter
import com.jalvelix.hope.ui.diary.eventbus.DiaryOperationType
import com.jalvelix.hope.ui.diary.eventbus.DiarySearchEvent
import com.jalvelix.hope.ui.diary.mode.NoteTypeCount
import com.jalvelix.hope.ui.diary.popup.UpdateDiaryTypePopup
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.DiaryCommentPopup
import com.jalvelix.hope.widght.popupwindow.EncouragePopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class SearchDiaryActivity :BaseMvpActivity<DiaryView, DiaryPresenter>(),DiaryView {
    lateinit var mBind:ActivitySearchDiaryBinding
    lateinit var mAdapter: DiaryAdapter
    var selectPostion:Int=0;
    /**
     * Returns 0 because viewBind sets the content view from the view binding instead of a layout
     * id.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    /**
     * Last page number reported by the server for the current keyword; it is set only when page 1
     * arrives and is compared with pageNumber to decide whether more pages can load.
     */
    var totalPage:Int=0;
    /**
     * Row chosen for a voice comment; -1 until checkRecordPermission stores a position, and
     * sureClick reads it to find the diary being commented on.
     */
    var recordIndex=-1;
    override fun createPresenter(): DiaryPresenter {
        return DiaryPresenter()
    }

    /**
     * Page to request next; reset to 1 by a new search or a refresh, raised by load-more, and
     * stepped back when a request fails.
     */
    var pageNumber:Int = 1//当前页
    var  kekWord:String="";
    /**
     * Sent as the "type" search parameter; initData replaces it with the intent value when one is
     * given.
     */
    var searchType="all";
    var canrefresh: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun viewBind() {
        super.viewBind()
        mBind=ActivitySearchDiaryBinding.inflate(layoutInflater)
        setContentView(mBind.root)

    }
    /**
     * Rows requested per page, sent as "pageSize".
     */
    val PAGE_SIZE = 10
    override fun init() {
        super.init()
        // Refresh and load-more stay off until toSearch runs, so no request can be pulled before a
        // keyword exists.
        mBind.smartRefresh.setEnableLoadMore(false)
        mBind.smartRefresh.setEnableRefresh(false)
        mAdapter=DiaryAdapter(mActivity)
        mBind.recycler.layoutManager=LinearLayoutManager(mActivity)
        mBind.recycler.adapter=mAdapter
        initListener()
        // The 200 ms delay lets the field be laid out before KeyBoard is called with false;
        // toSearch calls it with true once a search starts.
        mBind.etSearch.postDelayed({
            KeyBoard(mBind.etSearch,false)
        },200)
    }

    private fun initListener() {
        // Returning false leaves the IME event to the default handling after the search has
        // started.
        mBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId ==  EditorInfo.IME_ACTION_SEARCH)
            {

                toSearch();
            }
            return@setOnEditorActionListener false
        }
        mBind.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh restarts at page 1, so getDiarySuccess clears the list and resets totalPage
            // and the result title.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber=1;
                searchDiary();


            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request; if it fails, searchDiary's error handlers
                // step it back so the same page is asked for again.
                pageNumber+=1
                searchDiary();


            }
        });



        // Clearing resets the keyword and swaps the close icon back to the search button, but the
        // current results stay in the list.
        mBind.ivSearchClose.setOnClickListener {
            mBind.etSearch.setText("");
            kekWord="";
            mBind.ivSearchClose.visibility=View.INVISIBLE;
            mBind.btnSearch.visibility=View.VISIBLE;
        }
        mBind.btnSearch.setOnClickListener {
            toSearch()

        }
        mBind.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // As soon as the text is edited after a search, the close icon gives way to the search
            // button again so the new text can be searched.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                var  count=mBind.etSearch.text.toString().length;
                if (count>0 && mBind.ivSearchClose.getVisibility()==View.VISIBLE){
                    mBind.ivSearchClose.visibility=View.INVISIBLE;
                    mBind.btnSearch.visibility=View.VISIBLE;
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // The presenter records to diary_comment.mp3 in the app voice directory; sureClick reads
        // the same file, and addAudioCallBack deletes it after upload.
        hopeRecordPresenter = HopeInfoRecordPresenter(this,"/diary_comment.mp3")
        hopeRecordPresenter!!.setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener{
            override fun sureClick() {
                // The record view is hidden first, and then the recorded file is sent as a
                // multipart request.
                hopeRecordPresenter!!.RecordViewAnimation(false, mBind.flRecordView)
                val map = HashMap<String, RequestBody>()
                val file = File(
                    ExternalStorageUtils.getAppVoiceDir(mActivity),
                    "/diary_comment.mp3"
                )
                // The multipart map needs the file to exist; otherwise only a message is shown and
                // nothing is sent.
                if (file.exists()) {
                    val requestFile: RequestBody = RequestBody.create("mp3".toMediaTypeOrNull(), file)
                    // the key carries the file name of the uploaded part
                    map["dairyAudioComment\";filename=\"" + file.name] = requestFile
                    // The diary id comes from the row stored in recordIndex by
                    // checkRecordPermission.
                    map["dairyId"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        mAdapter.dataList[recordIndex]!!.id.toString() + ""
                    )
                    map["fromId"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        UserSession.getUser().id
                    )
                    map["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(),"1");
                    // The presenter gets the note and its row index too, so addAudioCallBack can
                    // refresh that row afterwards.
                    mPresenter.dairyAudioComment(map,mAdapter.dataList[recordIndex]!!,recordIndex)

                } else {
                    showText("文件异常")
                }
            }

            override fun cancel() {
                hopeRecordPresenter!!.RecordViewAnimation(false, mBind.flRecordView)

            }
        })


        mAdapter.setOnItemTouchListener(object : DiaryAdapter.OnItemTouchListener{
            override fun onItemTouch(noote: Note, position: Int) {

            }

            override fun showTypeClick(note: Note?, selectIndex: Int) {
                showUpdateType(note, selectIndex)

            }

            override fun onAvatarClick(user: User) {
                val userInfoPopup = UserInfoPopup(user)
                userInfoPopup.show(mActivity!!.supportFragmentManager, "userInfoPopup")

            }

            override fun showReplyWindow(note: Note?, diaryReply: DiaryReply?, pIndex: Int, cIndex: Int) {
                setShowReplayDialog(note, diaryReply, pIndex, cIndex)
            }

            override fun onItemDelete(note: Note, position: Int) {
                val hopeDialog = HopeDialog(mActivity)
                hopeDialog.setTitle("确认删除吗？")
                hopeDialog.setContent("删除后无法找回哦，确认吗？")
                hopeDialog.setOnclickListener(object : HopeDialog.OnclickListener {
                    override fun OnClickSure() {
                        delNote(note, position)
                    }

                    override fun OnClickExit() {
                    }
                })
                hopeDialog.show()

            }

            // Long press opens the row's swipe actions through the view holder at that adapter
            // position.
            override fun onLongClick(note: Note, position: Int) {
                val viewHolder = mBind.recycler.findViewHolderForAdapterPosition(position)
                (viewHolder as DiaryAdapter.ViewHolder).open();


            }

            override fun onAddLeafCount(note: Note, position: Int) {
                // Sending leaves to one's own diary is refused on the client; otherwise the
                // current leaf count goes to the presenter, and addLeafCountCallBack handles the
                // result.
                if (UserSession.getUser().id==note.user.id){
                    showText("不能给自己送叶子~")
                }else{
                    mPresenter.addLeaf(
                        note,
                        note.dairyLeafCount,
                        position
                    )
                }
            }

            override fun onDeleteReplay(note: Note, diaryReply: DiaryReply, pIndex: Int, cIndex: Int) {
                // The map identifies the comment by diary, comment id, current user and tag; the
                // tag also decides in delReplyCallBack which counter is lowered.
                val map: MutableMap<String, Any> = HashMap()
                map["dairyId"] = note.id
                map["commentId"] = diaryReply.commentId
                map["userId"] = UserSession.getUser().id
                map["tag"] = diaryReply.tag
                mPresenter.removeComment(map,pIndex,cIndex,diaryReply)
                // The local count and reply list are adjusted right after the request is handed to
                // the presenter, without waiting for its result.
                delReplyCallBack(pIndex,cIndex,diaryReply)
            }

            override fun onVisibleClick(note: Note) {
                // Only a status of 1 flips to 2; any other value becomes 1, so 1→2, 2→1 and 0→1.
                // The note is changed before it is sent to the presenter.
                if (note.getParallelShowStatus() == 1) {
                    note.setParallelShowStatus(2)
                } else {
                    note.setParallelShowStatus(1)
                }
                mPresenter.setParallelShowStatus(note)

            }

            override fun showVoiceRecord(selectIndex: Int) {
                checkRecordPermission(selectIndex)

            }

            override fun onPraiseClick(diaryReply: DiaryReply?, diaryPosition: Int, position: Int) {
                mPresenter.addPraise(
                    diaryReply,
                    diaryPosition,
                    position
                )

            }
        })
    }

    /**
     * Starts a new search from the field text; an empty keyword shows a prompt and leaves paging
     * and the list untouched.
     */
    private fun toSearch() {
        kekWord=mBind.etSearch.text.toString();
        if (kekWord.length==0){
            showText("请输入关键字");
            return
        }
        mBind.ivSearchClose.visibility=View.VISIBLE;
        mBind.btnSearch.visibility=View.INVISIBLE;
        // Page 1 makes getDiarySuccess clear the old results and read the new totalPage; paging is
        // enabled only after the first request is sent.
        pageNumber=1;
        searchDiary()
        mBind.smartRefresh.setEnableRefresh(true);
        mBind.smartRefresh.setEnableLoadMore(true);
        KeyBoard(mBind.etSearch,true)
    }

    /**
     * Pre-fills the screen from the launching intent: a parallel count for the adapter, the search
     * type, and an optional JSON list of notes shown before any search.
     */
    override fun initData() {
        super.init()

        var count=intent.getIntExtra(Config.KEY.DIARY_PARALLEL_COUNT,0)
        searchType= intent.getStringExtra(Config.KEY.DIARY_SEARCH_TYPE)?:"all"
        val json = intent.getStringExtra(Config.KEY.DIARY_LIST)
        mAdapter.setParallelCount(count)
        // With no JSON list the screen starts empty, and only the count and search type are
        // applied.
        if (json==null || json.isEmpty()){
            return;
        }
        // An anonymous TypeToken subclass keeps the generic List<Note> type so the JSON array is
        // parsed into Note objects.
        val typeToken = object : TypeToken<List<Note>>(){

        }.type
        val noteList = GSON.fromJSONString<List<Note>>(json, typeToken)
        mAdapter.addAll(noteList as MutableList<Note>?)

    }

    /**
     * Sends one page request for the current keyword, page and search type, and sends every
     * outcome through getDiarySuccess.
     */
    fun searchDiary(){
        // Without a logged-in user no request is made, and the refresh or load-more indicator is
        // not finished here.
        if (UserSession.getUser()==null){
            return;
        }
        val param= mutableMapOf<String,Any>();


        param["userId"]=UserSession.getUser().id
        param["keyword"]=kekWord
        param["pageNum"]=pageNumber
        param["pageSize"]=PAGE_SIZE;
        param["type"]=searchType
        RetrofitUtils.getInstance()
            .parallellifeService
            .searDiary(param)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDestroy())
            .subscribe(object :MySubscriber<Page<Note>>(){
                override fun onSuccess(t: Page<Note>?) {
                    getDiarySuccess(t);
                }

                // A failure still goes through getDiarySuccess so the indicators stop; then the
                // page steps back, for example a failed load of page 3 leaves pageNumber at 2, so
                // the next load-more asks for page 3 again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getDiarySuccess(null,false)
                    if (pageNumber > 1) pageNumber -= 1
                }

                override fun onStatusError(baseJsonModel: BaseJsonModel<Page<Note>>?) {
                    super.onStatusError(baseJsonModel)
                    getDiarySuccess(null,false)
                    if (pageNumber > 1) pageNumber -= 1
                }
            })
    }

    /**
     * Handles a page of results or a failure (null): page 1 resets the list, totalPage and the
     * title, each note is prepared for display and appended, and the empty view is shown when the
     * list ends up empty.
     */
    fun getDiarySuccess(t: Page<Note>?,isSuccess:Boolean=false) {
        // On page 1 a null page gives totalPage 1, an empty list and a count of 0 in the title.
        if (pageNumber == 1) {
            totalPage=t?.totalPage ?: 1
            mAdapter.clear(true)
            mBind.tvCenterTitle.text="共找到"+(t?.totalCount ?: 0)+"篇日记";
        }
        // With totalPage 3, pages 1 and 2 keep load-more open, and page 3 marks no more data.
        if (pageNumber >= totalPage) {
            mBind.smartRefresh.setNoMoreData(true)
        } else {
            mBind.smartRefresh.setNoMoreData(false)
        }
        // Both finish calls run because this handler serves refresh and load-more alike.
        mBind.smartRefresh.finishRefresh(200)
        mBind.smartRefresh.finishLoadMore(200)
        val noteList = ArrayList<Note>()
        // Timers held by the adapter are cancelled before rows are added.
        mAdapter.cancelAllTimers()
        if (t != null && t.datas != null) {
            for (i in t.datas.indices) {
                val note = t.datas[i]
                note.bindWeek()
                note.bindNoteType()
                note.setMoodAudioUrl(null)
                note.addAllRely()
                // The server's vCount and sCount become the audio and comment counts that
                // delReplyCallBack later lowers.
                note.setAudioCount(note.getvCount())
                note.setCommentCount(note.getsCount())
                val replys: List<DiaryReply?> = note.getDiaryReplay()
                // At most 9 replies show at first: 12 replies give maxCount 9 with the load-more
                // flag on, and 5 replies give maxCount 5 with it off.
                note.setMaxCount(if (replys.size >= 9) 9 else replys.size)
                note.isShowLoadMore = replys.size > 9
                noteList.add(note)
            }
        }
        // Server results reset the parallel count that initData took from the intent.
        mAdapter.setParallelCount(0)
        mAdapter.addAll(noteList)
        canrefresh = true
        var noDataView1: View? = null
        if (mAdapter.getDataList().size == 0) {
            noDataView1=mBind.noDataView
            noDataView1.visibility=View.VISIBLE;
        } else {
            noDataView1=mBind.noDataView
            noDataView1.visibility=View.GONE;
        }

    }

    /**
     * Opens the comment popup for a diary (diaryReply null) or for a reply to one reply;
     * diaryPosition is the diary row and position is the reply inside it, and both are passed to
     * the popup in its arguments.
     */
    fun setShowReplayDialog(note: Note?, diaryReply: DiaryReply?, diaryPosition: Int, position: Int) {
        val args = Bundle()
        args.putInt(Config.KEY.POSITION, position)
        args.putInt(Config.KEY.PARENT_POSITION, diaryPosition)
        args.putSerializable(Config.KEY.HOPE_REPLAY, diaryReply)
        // Any open popup is dismissed first, so only one comment popup exists and its listener
        // always refers to the current diary.
        if (diaryCommentPopup != null) {
            diaryCommentPopup!!.dismiss()
            diaryCommentPopup = null
        }
        diaryCommentPopup = DiaryCommentPopup()
        diaryCommentPopup!!.setIsMaster(mAdapter.getIsMaster(note, diaryReply))
        diaryCommentPopup!!.setArguments(args)
        diaryCommentPopup!!.setHopeReplayDialogListener(object : DiaryCommentPopup.HopeReplayDialogListener {
            override fun addReply(replyContent: String) {
                note ?: return
                val map: MutableMap<String, Any> = HashMap()
                map["dairyId"] = note.id
                map["fromId"] = UserSession.getUser().id
                if (diaryReply != null) {
                    map["toId"] = diaryReply.fromUser.id
                    map["bundleId"] = diaryReply.bundleId
                    map["toCommentId"] = diaryReply.commentId
                } else {
                    map["toId"] = note.user.id
                }
                map["comments"] = replyContent
                // The type comes from who is answering whom. Answering a reply gives 3 if that
                // reply's author owns the diary, otherwise 2 if the current user owns it,
                // otherwise 5. Commenting on the diary itself gives 4 for its owner and 1 for
                // anyone else.
                map["type"] =
                    if (diaryReply != null) if (diaryReply.fromUser.id == note.user.id) 3 else if (note.user.id == UserSession.getUser().id) 2 else 5 else if (note.user.id == UserSession.getUser().id) 4 else 1
                map["tag"] = 1
                mPresenter.addComment(map, note, diaryPosition)
            }

            override fun addReplyL2(diaryReply: DiaryReply, replayContent: String, postion: Int) {

            }

            override fun praise(parentPosition: Int, position: Int) {
                // Praise changes the visible row directly: it marks the reply liked, raises the
                // like count on diaryReply and rebinds that reply's holder.
                val viewHolder = mBind.recycler.findViewHolderForAdapterPosition(diaryPosition)
                (viewHolder as DiaryAdapter.AlredyOpenHolder).diaryMessageAdapter.getItem(position).liked =
                    1
                val hopeReply = diaryReply
                hopeReply!!.setLikeCount(hopeReply.getLikeCount() + 1)
                val swipeLayoutViewHolder =
                    viewHolder.recyclerView.findViewHolderForAdapterPosition(position) as SwipeLayoutViewHolder
                swipeLayoutViewHolder.bindPrise(hopeReply)
            }

            override fun delHopeReply(hopeReplyId: Long, postion: Int) {}
            override fun addBlacklist(diaryReply: DiaryReply, imagview: View, replayContent: TextView) {}

            override fun delBlacklist(diaryReply: DiaryReply, imagview: View, replayContent: TextView) {

            }

            // The reply text and its row are updated at once, and then the edit is sent with the
            // original reply's comment id.
            override fun updateReply(updatedReply: DiaryReply, replayContent: String, postion: Int) {
                updatedReply.setComments(replayContent)
                updateComments(diaryPosition, position, updatedReply)
                mPresenter.updateComment(
                    replayContent,
                    diaryReply!!.getCommentId(),
                    updatedReply.getBundleId(),
                    diaryPosition,
                    position
                )
            }
        })
        diaryCommentPopup!!.show(mActivity!!.supportFragmentManager, "diaryCommentPopup")
    }



    /**
     * Shows a type picker for a diary; a null note does nothing.
     */
    fun showUpdateType(note: Note?, position: Int) {
        if (note == null){
            return
        }
        val updateDiaryTypePopup = UpdateDiaryTypePopup()
        updateDiaryTypePopup.backview = mActivity!!.window.decorView
        updateDiaryTypePopup.intType = note.noteType
        updateDiaryTypePopup.note = note;
        updateDiaryTypePopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                updateDiaryTypePopup.dismiss()
            }

            override fun onBottomClick() {
                // The new type is set on the note and bound before the row is refreshed, so the
                // list shows it without waiting for the presenter.
                note.noteType = updateDiaryTypePopup.checkedType
                mPresenter!!.updateNoteType(note, updateDiaryTypePopup.checkedType)
                updateDiaryTypePopup.dismiss()
                note.bindNoteType()
                mAdapter.notifyItemChanged(position)
            }
        })
        updateDiaryTypePopup.show(mActivity!!.supportFragmentManager, "creatdiaryType")

    }

    var diaryCommentPopup: DiaryCommentPopup? = null
    var hopeRecordPresenter: HopeInfoRecordPresenter? =null
    /**
     * Deletes a diary through NoteServer; on success the note is removed by identity, its row is
     * animated out, and a delete event is posted.
     */
    fun delNote(mNote:Note,position: Int)
    {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getService(
                NoteServer::class.java
            ).delNote(mNote.getId().toString()), object : MySubscriber<Any?>(
                mActivity, null
            ) {
                override fun onSuccess(response: Any?) {
                    mAdapter.dataList.remove(mNote)
                    mAdapter.notifyItemRemoved(position)
                    // Row 0 is redrawn after a removal whenever rows remain.
                    if (mAdapter!!.dataList.size>0){
                        mAdapter!!.notifyItemChanged(0)
                    }

                    EventBus.getDefault().post(DiarySearchEvent(mNote,DiaryOperationType.TYPE_DELETE))
                    mBind.noDataView.visibility= if (mAdapter!!.listDatas.size!=0) View.GONE else View.VISIBLE

                }
            })

    }

    /**
     * Removes a reply from the local note: pIndex is an adapter position, so the header count is
     * subtracted to find the note, and cIndex is the reply's place in the note's reply list.
     */
    override fun delReplyCallBack(pIndex: Int, cIndex: Int, diaryReply: DiaryReply?) {
        val note = mAdapter.getDataList()[pIndex - mAdapter.getHeadViewCount()] as Note
        // Tag 2 replies lower the audio count, and all other tags lower the comment count.
        if (diaryReply!!.tag == 2) {
            note.setAudioCount(note.getAudioCount() - 1)
        } else {
            note.setCommentCount(note.getCommentCount() - 1)
        }
        val noteReplys: MutableList<DiaryReply> = note.getDiaryReplay()
        // An index past the end of the list leaves the replies unchanged, though the count above
        // was already lowered.
        if (cIndex < noteReplys.size) {
            noteReplys.removeAt(cIndex)
        }
        // An expanded list keeps showing every reply; otherwise at most 9 show. For example, 10
        // replies with load-more on become 9 with maxCount 9 and the flag off, since 9 is not
        // above 9.
        if (note.isShowLoadMore) {
            note.setMaxCount(noteReplys.size)
        } else {
            note.setMaxCount(if (noteReplys.size >= 9) 9 else noteReplys.size)
        }
        note.setShowLoadMore(noteReplys.size > 9)
        mAdapter.notifyItemChanged(pIndex)
        EventBus.getDefault().post(DiarySearchEvent(note,DiaryOperationType.TYPE_UPDATE))
        val replys = note.getDiaryReplay()
        val count = note.getMaxCount()
        LOG.i("HW", "      dfasfdasfdsafadsf   $replys  $count")
    }

    /**
     * Stores an empty string in the diary reply cache, then redraws the row; pIndex is a data
     * index here, so the header count is added for the adapter position.
     */
    override fun addReplyCallBack(bundleId: DiaryReply?, pIndex: Int, note: Note?) {
        DiaryCache.setDiaryReplayCache("")
        mAdapter.notifyItemChanged(mAdapter.headViewCount + pIndex)
        EventBus.getDefault().post(DiarySearchEvent(mAdapter.getItem(pIndex),DiaryOperationType.TYPE_UPDATE))
    }


    override fun updateNoteTypeCall() {
    }

    /**
     * Success updates the leaf count only if the row is on screen (the safe cast skips off-screen
     * rows), then shows the encourage popup and posts an update; STATUS_ERROR shows a message that
     * leaves cannot be sent twice.
     */
    override fun addLeafCountCallBack(status: Int, leafCount: Int, opt: Int, position: Int) {
        if (status == BasePresenter.SUCCESS) {
            val view = mBind.recycler.findViewHolderForAdapterPosition(position)
            (view as? DiaryAdapter.AlredyOpenHolder)?.setLeafCount(leafCount)

            var encouragePopup = EncouragePopup()
            encouragePopup!!.show(supportFragmentManager, "encouragePopup")
            EventBus.getDefault().post(DiarySearchEvent(mAdapter.getItem(position),DiaryOperationType.TYPE_UPDATE))

        } else if (status == BasePresenter.STATUS_ERROR) {
            mActivity.showText("不能重复送叶子")
        }
    }


    /**
     * The keyboard is hidden before the record view slides in; the presenter is then set to type
     * 1.
     */
    fun showRecodeVoice() {
        hideKeyboard();
        hopeRecordPresenter!!.RecordViewAnimation(true, mBind.flRecordView)
        hopeRecordPresenter!!.setType(1)

    }
    /**
     * recordIndex is stored before the permission check, so sureClick uploads for this row once
     * recording is confirmed; if permission is refused, only a toast is shown.
     */
    fun checkRecordPermission(selectPosition:Int){
        recordIndex=selectPosition
        val permissionItem = arrayOf<String>(
            Manifest.permission.RECORD_AUDIO

        )
        val permissionExplainUtils = PermissionExplainUtils((mActivity)!!)
        permissionExplainUtils.checkPermission(mActivity,
            PermissionType.TYPE_AUDIO,
            permissionItem,
            object : PermissionCallback {
                override fun permissionAccept(permission: Boolean) {
                    if (permission) {
                        showRecodeVoice()

                    } else {
                        ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity)
                    }
                }
            })
    }
    /**
     * Copies edited fields from a returned note into the note already in the list, which keeps
     * that object and its replies; position is an adapter position, converted to a data index by
     * subtracting the header count.
     */
    fun update(note: Note, position: Int) {
        val position = position - mAdapter!!.headViewCount
        // Positions outside the list are ignored, as in an empty list or a row whose data index is
        // below 0.
        if (position < 0 || mAdapter!!.dataList.size <= 0 || position >= mAdapter!!.dataList.size) return
        val note1 = mAdapter!!.dataList[position] as Note
        note1.setNoteInfo(note.noteInfo)
        note1.setNoteInfo2(note.noteInfo2)
        note1.setWeather(note.weather)
        note1.setEmotion(note.emotion)
        note1.setNoteImgUrl1(note.noteImgUrl1)
        note1.setNoteImgUrl2(note.noteImgUrl2)
        note1.setNoteImgUrl3(note.noteImgUrl3)
        note1.setAudioUrl(note.audioUrl)
        note1.setVideoUrl(note.videoUrl)
        note1.setVoiceDuration(note.voiceDuration)
        // The edited diary is shown folded again.
        note1.isUnfold = false
        note1.setParallelShowStatus(note.parallelShowStatus)
        note1.setLetterPaper(note.letterPaper)
        note1.setShading(note.shading)
        mAdapter!!.notifyItemChanged(position + mAdapter.headViewCount)
        EventBus.getDefault().post(DiarySearchEvent(note1,DiaryOperationType.TYPE_UPDATE))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request code 10017 are handled; a missing position defaults
        // to 0, and a missing or non-Note extra changes nothing.
        if (resultCode == RESULT_OK && requestCode == 10017) {
            var note: Note? = null
            val serializableExtra = data?.getSerializableExtra(Config.KEY.NOTE)
            if (serializableExtra is Note) {
                note = serializableExtra
            }
            var position = 0
            if (data != null) {
                position = data.getIntExtra(Config.KEY.POSITION, 0)
            }
            note?.let {
                update(it, position)
            }

        }
    }

    override fun addPraiseCallBack(likeCount: Int, opt: Int, diaryPosition: Int, commentPosition: Int) {
        EventBus.getDefault().post(DiarySearchEvent(mAdapter.getItem(diaryPosition),DiaryOperationType.TYPE_UPDATE))
    }

    /**
     * Only a visible, already-open row refreshes the reply at position, and only then is the
     * update event posted.
     */
    override fun updateComments(pIndex: Int, position: Int, diaryReply: DiaryReply?) {
        val viewHolder = mBind.recycler.findViewHolderForAdapterPosition(mAdapter!!.headViewCount + pIndex)
        if (viewHolder is DiaryAdapter.AlredyOpenHolder) {
            viewHolder.refreshReplay(position)
            EventBus.getDefault().post(DiarySearchEvent(mAdapter.getItem(pIndex),DiaryOperationType.TYPE_UPDATE))
        }
    }

    /**
     * After an audio comment is saved, the row is redrawn, the recording file is deleted and the
     * record presenter is reset so the next recording starts fresh.
     */
    override fun addAudioCallBack(bundleId: String?, pIndex: Int) {
            mAdapter.notifyItemChanged(pIndex)
            val file = File(
                ExternalStorageUtils.getAppVoiceDir(mActivity),
                "/diary_comment.mp3"
            )
            if (file.exists()) {
                file.delete()
            }
            if (hopeRecordPresenter != null) {
                hopeRecordPresenter!!.initData()
            }
        EventBus.getDefault().post(DiarySearchEvent(mAdapter.getItem(pIndex),DiaryOperationType.TYPE_UPDATE))

    }
    /**
     * These DiaryView callbacks do nothing on this screen.
     */
    override fun activateParallelCallBack(opt: Int) {
    }

    override fun getParallelLifeUserCallBack(parallelUser: ParallelUser?) {
    }

    override fun lightUpCallBack(lightStatus: LightStatus?, user: ParallelUser?, position: Int) {
    }

    override fun checkAddLifeCallBack(isMatch: Boolean?) {
    }

    override fun searchMatchListCallBack(parallelUser: MutableList<ParallelUser>?) {
    }

    override fun praise(hopeReply: HopeReply?, posotion: Int) {
    }

    override fun getDiaryCountCall(noteTypeCounts: List<NoteTypeCount>?) {
    }

    override fun getUnLockDiaryCall(note: Note?, position: Int) {
    }
}
