package com.quatetia.getbuzz.core.grpc.impl

import io.reactivex.rxjava3.subjects.PublishSubject
import unnamed.ApiResult

/**
 * Keeps the session with the maker's service: startSession() opens one (a TokenSuccess holding its
 * token, or an ApiFailure when the service refuses it or cannot be reached), and the session states
 * that follow are published on getSessionEvents().
 */
interface IBuzzSessionManager {

    fun getSessionEvents(): PublishSubject<*>

    suspend fun startSession(): ApiResult<*>
}
