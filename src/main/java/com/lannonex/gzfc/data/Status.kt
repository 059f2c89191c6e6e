package com.lannonex.gzfc.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * State of one request as the screens observe it.
 */
sealed class Status {
    object Loading : Status()
    object Complete : Status()
    data class Success<T>(val data: T) : Status()
    data class Error(val error: String) : Status()
}

/**
 * Holds the latest [Status] of one request for observers.
 */
class StatusData<T> {
    private val status = MutableLiveData<Status>()
    val liveStatus: LiveData<Status> = status

    /** The data of the last Success, kept after the Complete that follows it. */
    var data: T? = null

    fun setStatus(value: Status) {
        @Suppress("UNCHECKED_CAST")
        if (value is Status.Success<*>) data = value.data as T?
        status.value = value
    }
}

/**
 * State of one request, typed by the data a success carries.
 */
sealed class NetStatus<out T> {
    object Loading : NetStatus<Nothing>()
    object Complete : NetStatus<Nothing>()
    data class Success<T>(val data: T) : NetStatus<T>()
    data class Failure(val error: String) : NetStatus<Nothing>()
    data class Message(val msg: String) : NetStatus<Nothing>()
    data class TextFailure(val errorMessage: String) : NetStatus<Nothing>()
}
