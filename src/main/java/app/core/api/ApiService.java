/*
 * Relative paths, resolved against the client's base address; both calls decode the same {"urls":
 * [...]} shape into UrlResponse.
 */
package app.core.api;

import app.core.model.UrlResponse;
import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {

    @GET("urls")
    Call<UrlResponse> fetchUrls();

    @GET("backup-urls")
    Call<UrlResponse> fetchBackupUrls();
}
