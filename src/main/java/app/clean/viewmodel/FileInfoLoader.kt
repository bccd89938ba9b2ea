/*
 * Looks up each folder's subtree by name and, for every match, loads that folder's file info in
 * the view model's scope. It then republishes the whole folder list. Folders with no matching
 * subtree are skipped.
 */
package app.clean.viewmodel

import androidx.lifecycle.viewModelScope
import app.files.FileInfo
import documentfile.FolderTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * Loads the file info of every folder found in the folder tree
 * and publishes the updated folder list.
 */
class FileInfoLoader (private val folders: List<FileInfo>,private val folderTree: FolderTree,
                      private val viewModel: CleanViewModel) {

    suspend fun load(){
       withContext(Dispatchers.IO) {
           for (folder in folders) {
               AppLogger.log("file info folder name = ${folder.folderName}")
               val subTree = folderTree.findFolder(folder.folderName)
               if (subTree != null) {
                   // These coroutines run in the view model's scope, so load returns without
                   // waiting for them.
                   viewModel.viewModelScope.launch {
                       withContext(Dispatchers.IO) {
                           folder.loading = true
                           viewModel.repository.loadFileInfo(subTree, folder)
                       }
                       // Runs on the scope's main dispatcher once the IO block ends, publishing a
                       // fresh copy after each folder loads.
                       viewModel.fileInfoLiveData.value = folders.toMutableList()
                   }
               }
           }
       }
    }
}
