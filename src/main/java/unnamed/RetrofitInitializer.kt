package unnamed

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** Builds a streaming line API's Retrofit: at its server URI, on its HTTP client, JSON by Jackson, RxJava 3 calls. */
class RetrofitInitializer(private val api: BaseApiManager) : () -> Retrofit {
    override fun invoke(): Retrofit = Retrofit.Builder()
        .baseUrl(api.baseUri.toString())
        .client(api.getHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
}
