package unnamed

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit service methods return ApiResult<T>: an HTTP error status or an IOException
 * becomes a failed ApiResult instead of an exception.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }

    private class ApiResultCall<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {

        private fun toResult(response: Response<T>): ApiResult<T> =
            if (response.isSuccessful) {
                ApiResult.success(response.body())
            } else {
                ApiResult.failure("HTTP ${response.code()} ${response.message()}")
            }

        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    if (t is IOException) {
                        callback.onResponse(this@ApiResultCall, Response.success(ApiResult.failure(t.toString())))
                    } else {
                        callback.onFailure(this@ApiResultCall, t)
                    }
                }
            })
        }

        override fun execute(): Response<ApiResult<T>> =
            try {
                Response.success(toResult(delegate.execute()))
            } catch (e: IOException) {
                Response.success(ApiResult.failure(e.toString()))
            }

        override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
