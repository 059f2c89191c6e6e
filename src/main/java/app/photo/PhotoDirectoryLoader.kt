/*
 * Merges every directory's f entries for the requested page into one list, sorts it with
 * PhotoComparator, posts it to the repository's photoLiveData, then calls
 * OrgTreeNode.onPhotosPosted with the same repository.
 */
package app.photo

import java.util.Collections

/**
 * 加载照片目录中的文件，排序后发布
 */
class PhotoDirectoryLoader(
    private val repository: OrgTreeNode,
    private val folder: String,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val mediaType: Int
) {
    suspend fun load(){
        val photoList: MutableList<String> = mutableListOf()
        val photoDirectory = repository.loadPhotoDirectories(folder, pageIndex, pageSize, mediaType)
        photoDirectory.forEach {
            photoList.addAll(it.f)
        }
        // Zero or one entries need no sorting, so the comparator is skipped for them.
        if (photoList.size > 1) {
            Collections.sort(photoList, PhotoComparator)
        }
        repository.photoLiveData.postValue(photoList)
        OrgTreeNode.onPhotosPosted(repository)
    }
}
