package com.quatetia.core.ui.views.pvr

import unnamed.TaskStateData

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

/** A value of a stream, or the error that ended it. */
sealed class Result<out T> {
    class Success<T>(val data: T) : Result<T>()
    class Error(val error: Throwable) : Result<Nothing>()
}

/** The recording icon's stream of the manager's task states. */
typealias ResultStream = Flow<Result<TaskStateData>>

/** The observable's values as a flow of [Result.Success], ended by a [Result.Error] on an error. */
fun <T : Any> Observable<T>.toResult(): Flow<Result<T>> = asFlow().map<T, Result<T>> { Result.Success(it) }.catch { emit(Result.Error(it)) }
