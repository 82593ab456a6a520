/*
 * RxJava function with three uses chosen by kind. Kind 0 maps a MovieService to a movie search
 * built from a MovieSearchRequest, using the language tag from the MovieApi. Kind 1 maps a
 * SeriesService to a series search and prefers the request's own language. Any other kind receives
 * a Boolean and returns a Maybe that starts a StreamRecorder recording into the RecordingTask's
 * output path. For searches, flag drops the year filter. For recording, flag chooses a delayed,
 * polled start.
 */
package unnamed;

import com.valneza.core.feature.tmdb.api.movies.MovieService;
import com.valneza.core.feature.tmdb.api.series.SeriesService;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TmdbSearchFunction implements Function {

    public final Object arg;

    public final Object context;

    /**
     * For kinds 0 and 1, a true flag stops the year from being sent. For any other kind, it
     * selects the interval-based start.
     */
    public final boolean flag;

    public final int kind;

    public TmdbSearchFunction(int kind, Object arg, Object context, boolean flag) {
        this.kind = kind;
        this.arg = arg;
        this.context = context;
        this.flag = flag;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {

        // n stays 1 unless the year filter is dropped, and it decides whether the year is sent.
        int n = 1;

        int kind = this.kind;

        boolean flag = this.flag;

        Object context = this.context;

        Object arg = this.arg;

        // s first holds the parameter name for the null check and is then reused for the query
        // text.
        String s = "s";

        switch (kind) {

            case 0:

                MovieService movieService = (MovieService) obj;

                Intrinsics.checkNotNullParameter(movieService, s);

                MovieSearchRequest movieRequest = (MovieSearchRequest) arg;

                s = movieRequest.query;

                String locale = ((MovieApi) context).languageProvider.getLanguageTag();
                String str = movieRequest.region;
                Integer year = movieRequest.year;

                // The year is sent only when it is positive and flag is false. Year 2010 with flag
                // false sends 2010, while year 0, or any year with flag true, sends null. A null
                // year throws when unboxed.
                n = ((year.intValue() > 0) && !(flag)) ? 1 : 0;

                // MovieSearchRequest holds no primary release year as 0: sent as none (TMDB would match year 0).
                Integer primaryReleaseYear = movieRequest.primaryReleaseYear > 0 ? movieRequest.primaryReleaseYear : null;
                return movieService.search(s, locale, str, (n != 0) ? year : null, primaryReleaseYear, movieRequest.includeAdult, movieRequest.page);

            case 1:

                SeriesService seriesService = (SeriesService) obj;

                Intrinsics.checkNotNullParameter(seriesService, "s");

                SeriesRequest seriesRequest = (SeriesRequest) arg;

                s = seriesRequest.query;

                String seriesLocale = seriesRequest.language;

                // The request's own language wins, and the SeriesApi language tag is used only
                // when the request has none.
                if (seriesLocale == null) {
                    seriesLocale = ((SeriesApi) context).languageProvider.getLanguageTag();
                }

                year = seriesRequest.year;

                // This follows the same rule as movies: a non-positive year or a true flag sends
                // no year.
                if (!(year.intValue() > 0) || flag) {
                    n = 0;
                }

                return seriesService.search(s, seriesLocale, (n != 0) ? year : null, seriesRequest.includeAdult, seriesRequest.page);
            default:

                ((Boolean) obj).booleanValue();

                StreamRecorder recorder = (StreamRecorder) arg;

                Path targetFile = ((RecordingTask) context).outputPath;

                List list = StreamRecorder.Companion.getHLS_EXTENSIONS();

                recorder.getClass();

                Maybe maybe;

                // Without flag, the player is asked once (sk2, a lambda in no file: the player's answer). With
                // flag, a timed Observable built from 12000 ms and 1000 ms feeds RecordingFunction instead, on the
                // first tick the player plays (sw6.Y, a stateless lambda in no file, is not known: left out).
                if (!(flag)) {

                    // Maybe.create runs the lambda on each subscription, so the recording starts
                    // only when the Maybe is subscribed. The player's answer becomes the single
                    // success value.
                    maybe = Maybe.create(emitter -> emitter.onSuccess(recorder.player.startRecording(targetFile, recorder)));
                    Intrinsics.checkNotNullExpressionValue(maybe, "create { emitter: MaybeE\u2026Success(ok)\n            }");

                } else {

                    AppLog.Logger logger = Log2.logger;

                    logger.getClass();

                    // Observable.interval first emits after 12000 ms and then once per second on
                    // RxJava's computation scheduler. firstElement takes the first tick that
                    // passes the filter and disposes the interval, so polling stops at that point.
                    // No timeout is set, so if no tick ever passes, polling continues until the
                    // subscription is disposed.
                    maybe = Observable.interval(12000L, 1000L, TimeUnit.MILLISECONDS).filter(new DelegatingHandler(recorder, 2)).firstElement()
                            .flatMap(new RecordingFunction(recorder, targetFile, 2));
                    Intrinsics.checkNotNullExpressionValue(maybe, "@WorkerThread\n    @Sched\u2026targetFile, this) }\n    }");
                }

                return maybe;
        }
    }
}
