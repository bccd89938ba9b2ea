package app.clean.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.files.FileDetail
import com.free.fast.whatsweb.evt.UpdateDataEvt
import common.PreferenceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.greenrobot.eventbus.EventBus

class FileDetailViewModel(application: Application) : AndroidViewModel(application) {
    // MutableLiveData holding a count.
    val countLiveData = MutableLiveData<Int>()

    init {
        Transformations.map(countLiveData) { count -> count > 0 }
    }

    // Repository instance for loading file details
    private val repository = FileRepository()

    // Lazy initialization for media list LiveData
    private val mediaLazy = lazy { MutableLiveData<List<FileDetail>>() }

    // Lazy initialization for document list LiveData
    private val documentLazy = lazy { MutableLiveData<List<FileDetail>>() }

    // MutableLiveData for holding lists of files of a specific type.
    val mediaListLiveData = getMediaList()
    /**
     * These run during construction and read mediaLazy and documentLazy, so those fields must stay
     * declared above them.
     */
    val documentListLiveData = getDocumentList()

    // Sort type, empty until one is set
    val sortTypeLiveData = MutableLiveData<String>()

    /**
     * Same instance as sortTypeLiveData, not a copy.
     */
    val selectedSortLiveData = sortTypeLiveData

    fun getMediaList(): MutableLiveData<List<FileDetail>> {
        return mediaLazy.value
    }

    fun getDocumentList(): MutableLiveData<List<FileDetail>> {
        return documentLazy.value
    }

    /**
     * Deletes the files of the selected items and removes them from the list.
     *
     * @param isDocument - true to remove selected items from document list,
     *                   otherwise from media list
     */
    fun removeSelectedItems(isDocument: Boolean) {
        val list: MutableLiveData<List<FileDetail>> = if (isDocument) getDocumentList() else getMediaList()
        // A list with no value is treated as empty, so an empty list gets published.
        val mList = list.value?.toMutableList() ?: mutableListOf<FileDetail>()

        // filter builds a separate list, so removing from mList here does not change the list
        // being iterated.
        mList.filter { it.selected }.forEach {
            it.documentFile.delete()
            mList.remove(it)
        }

        list.value = mList
        EventBus.getDefault().post(UpdateDataEvt())
    }

    /**
     * Load the file details from the saved media uri
     * into the document or media list.
     */
    fun loadFileDetails(isDocument: Boolean) {
        AppLogger.log("load file detail type is null = ${sortTypeLiveData.value == null}, value = ${sortTypeLiveData.value}")
        val prefs = PreferenceHolder.getInstance().prefs
        val uriString = prefs.getString("key_wa_media_uri", "")
        // A missing or empty saved uri means nothing is loaded.
        val uri = if (TextUtils.isEmpty(uriString)) null else Uri.parse(uriString)
        if (uri != null) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // When no sort type is set yet, an empty string is passed.
                    repository.fetchFileDetails(getApplication(), uri, sortTypeLiveData.value ?: "", isDocument)
                }
                if (result is LoadResult.Success) {
                    val liveData = if (isDocument) getDocumentList() else getMediaList()
                    liveData.postValue(result.items)
                } else {
                    AppLogger.error("load file detail list failed.")
                }
            }
        }
    }

    /**
     * Sorts the file list by type.
     *
     * @param type     the type of sorting
     * @param document true to sort document list
     */
    fun sortByType(type: String = "name", document: Boolean = false) {
        viewModelScope.launch {
            val liveData = if (document) getDocumentList() else getMediaList()
            val sorted = withContext(Dispatchers.IO) {
                val list = (if (document) getDocumentList().value else getMediaList().value)?.toMutableList()
                list?.apply {
                    // Lists of zero or one item are left as they are.
                    if (size > 1) {
                        // Name sorts ascending, date sorts newest first, and any other type sorts
                        // largest first.
                        val comparator = when (type) {
                            "name" -> Comparator<FileDetail> { d1, d2 -> ComparisonUtils.compare(d1.name, d2.name) }
                            "date" -> Comparator<FileDetail> { d1, d2 -> ComparisonUtils.compare(d2.lastModified, d1.lastModified) }
                            else -> Comparator<FileDetail> { d1, d2 -> ComparisonUtils.compare(d2.size, d1.size) }
                        }
                        sortWith(comparator)
                    }
                }
            }
            // Null when the list has no value yet.
            liveData.value = sorted
        }
    }
}
