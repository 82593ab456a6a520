package com.valneza.core.feature.tmdb.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.valneza.core.feature.tmdb.api.movies.MovieService;
import com.valneza.core.feature.tmdb.api.people.PeopleService;
import com.valneza.core.feature.tmdb.api.search.SearchService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import unnamed.CastMember;
import unnamed.Credits;
import unnamed.MovieDetails;
import unnamed.PagedItem;
import unnamed.PagedResponse;
import unnamed.PagedResults;
import unnamed.PersonDto;
import unnamed.TmdbConfiguration;

/** The TMDB requests of the movie info and search screens, against the TMDB stand-in (stubs/server/tmdb). */
@RunWith(RobolectricTestRunner.class)
public class TmdbServicesTest {
    private static Process server;
    private static Retrofit retrofit;

    @BeforeClass
    public static void startStandIn() throws Exception {
        File dir = new File("stubs/server/tmdb");
        if (!dir.isDirectory()) dir = new File("../stubs/server/tmdb");
        String java = System.getProperty("java.home") + "/bin/java";
        server = new ProcessBuilder(java, new File(dir, "TmdbServer.java").getPath(), "0", dir.getPath())
                .redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // The setting that points the app's TMDB client (TmdbConfigProvider) at another host.
        System.setProperty("tmdb_api_url", "http://127.0.0.1:" + Integer.parseInt(port.trim()) + "/3/");
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("tmdb_api_url", "https://api.themoviedb.org/3/"))
                .addConverterFactory(JacksonConverterFactory.create(JsonMapper.builder()
                        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("tmdb_api_url");
        server.destroy();
    }

    @Test
    public void movieDetailsComeWithTheirActors() {
        TmdbConfiguration configuration = retrofit.create(TmdbService.class).getConfiguration().blockingGet();
        MovieDetails heat = retrofit.create(MovieService.class).details(949L, "en-US", "credits", "en,null").blockingGet();

        assertTrue(configuration.images.baseUrl.startsWith("http://127.0.0.1:"));
        assertEquals("Heat", heat.title);
        CastMember lead = (CastMember) heat.credits.cast.get(0);
        assertEquals("Al Pacino", lead.name);
        assertEquals("Vincent Hanna", lead.character);
    }

    @Test
    public void aMovieTmdbDoesNotKnowFailsWithNotFound() {
        HttpException error = null;
        try {
            retrofit.create(MovieService.class).details(1L, "en-US", "credits", "en,null").blockingGet();
        } catch (HttpException e) {
            error = e;
        }
        assertEquals(404, error.code());
    }

    @Test
    public void movieSearchKeepsTheYearAndAnEmptyQueryFindsNothing() {
        MovieService movies = retrofit.create(MovieService.class);

        PagedResponse matrix1999 = movies.search("matrix", "en-US", null, 1999, null, false, 1).blockingGet();
        PagedResponse matrixAll = movies.search("MATRIX", "en-US", null, null, null, false, 1).blockingGet();
        PagedResponse empty = movies.search("", "en-US", null, null, null, false, 1).blockingGet();

        assertEquals(1, matrix1999.results.size());
        assertEquals("The Matrix", ((PagedItem) matrix1999.results.get(0)).title);
        assertEquals(2, matrixAll.results.size());
        assertTrue(empty.results.isEmpty());
    }

    @Test
    public void actorsAreFoundByNameWithTheirMovies() {
        PagedResults found = retrofit.create(SearchService.class).searchPerson("reeves", null, "en-US", 1, false).blockingGet();
        PersonDto keanu = (PersonDto) found.results.get(0);
        Credits roles = retrofit.create(PeopleService.class).movieCredits(keanu.id, "en-US").blockingGet();

        assertEquals(6384, keanu.id);
        assertEquals(2, roles.cast.size());
    }
}
